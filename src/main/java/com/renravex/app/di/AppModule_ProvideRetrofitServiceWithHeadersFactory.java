/*
 * Builds the Apis service from AppModule.INSTANCE.provideRetrofitServiceWithHeaders, using
 * whatever Retrofit the injected provider yields. Each create() call returns a fresh factory
 * holding that provider.
 */
package com.renravex.app.di;

import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceWithHeadersFactory implements Factory<Apis> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceWithHeadersFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    // The provider is queried again on each get(); this factory caches neither the Retrofit nor
    // the resulting Apis.
    return provideRetrofitServiceWithHeaders(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceWithHeadersFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceWithHeadersFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null Apis never reaches the
   * caller.
   */
  public static Apis provideRetrofitServiceWithHeaders(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitServiceWithHeaders(retrofit));
  }
}
