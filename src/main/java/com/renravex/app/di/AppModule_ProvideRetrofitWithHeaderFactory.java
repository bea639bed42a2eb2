/*
 * Assembles a Retrofit from two injected dependencies, an OkHttpClient and a Gson, by handing both
 * to AppModule.INSTANCE.provideRetrofitWithHeader. The factory keeps only the two providers and
 * creates nothing until get() runs. Each create() call yields a new factory.
 */
package com.renravex.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitWithHeaderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitWithHeaderFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is fetched before the Gson; both
    // providers are queried afresh on every get().
    return provideRetrofitWithHeader(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitWithHeaderFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitWithHeaderFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null instead of a Retrofit.
   */
  public static Retrofit provideRetrofitWithHeader(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitWithHeader(okHttpClient, gson));
  }
}
