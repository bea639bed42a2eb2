package com.renravex.app.di

import javax.inject.Qualifier

/**
 * Marks AppModule's second OkHttpClient and Apis, the ones built for the client that adds the
 * request headers, so the unqualified Apis that the view models receive stays unique.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WithHeaders
