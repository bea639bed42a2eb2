/*
 * Builds the Apis service by passing a Retrofit from the injected provider into
 * AppModule.INSTANCE.provideRetrofitService. Unlike the parameterless factories, each create()
 * call makes a new factory, because each one holds its own provider.
 */
package com.renravex.app.di;

import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<Apis> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    // Asks retrofitProvider for a Retrofit on every call and keeps nothing, so whether repeated
    // calls share one Apis depends on how that provider is scoped.
    return provideRetrofitService(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  /**
   * A null service from the module throws here instead of reaching callers.
   */
  public static Apis provideRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
