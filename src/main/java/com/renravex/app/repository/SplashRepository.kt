package com.renravex.app.repository

import com.renravex.app.utils.retrofit.Apis

/**
 * Bound by AppModule.provideSplashRepository; the constructor carries no @Inject so the graph has
 * one binding for it.
 */
class SplashRepository(val apiClient: Apis)
