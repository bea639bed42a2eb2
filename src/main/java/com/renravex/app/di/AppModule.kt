/*
 * Supplies app-wide networking singletons through Hilt. These are a lenient Gson, two
 * OkHttpClients with 60-second connect, read and write timeouts, and a Retrofit built on the
 * @WithHeaders client and that Gson. From that Retrofit come two Apis, and a SplashRepository is
 * built on the unqualified Apis. Hilt fills each provider's parameters from the other providers,
 * so Gson and the qualified client are created before Retrofit, and Retrofit before either Apis.
 */
package com.renravex.app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renravex.app.repository.SplashRepository
import com.renravex.app.utils.Constant
import com.renravex.app.utils.retrofit.Apis

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * setLenient lets Gson accept some malformed JSON, such as unquoted names, instead of failing
     * the parse.
     */
    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson = GsonBuilder().setLenient().create()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * The client the app's Retrofit uses: it asks for JSON replies. The token travels in the
     * request bodies, not in a header.
     */
    @Provides
    @Singleton
    @WithHeaders
    fun provideOkHttpClientWithHeaders(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        }
        .build()

    /**
     * Retrofit.Builder rejects a base URL whose path does not end in a slash, so Constant.BASE_URL
     * must end with one.
     */
    @Provides
    @Singleton
    fun provideRetrofitWithHeader(@WithHeaders okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /** The Apis every view model receives. */
    @Provides
    @Singleton
    fun provideRetrofitService(retrofit: Retrofit): Apis = retrofit.create(Apis::class.java)

    /**
     * Created from the same Retrofit as the unqualified Apis, so both use the same client and base
     * URL.
     */
    @Provides
    @Singleton
    @WithHeaders
    fun provideRetrofitServiceWithHeaders(retrofit: Retrofit): Apis = retrofit.create(Apis::class.java)

    @Provides
    @Singleton
    fun provideSplashRepository(apis: Apis): SplashRepository = SplashRepository(apis)
}
