/*
 * Produces the SplashRepository via AppModule.INSTANCE.provideSplashRepository, given an Apis from
 * the injected provider. The factory holds only that provider and builds nothing until get() is
 * called.
 */
package com.renravex.app.di;

import com.renravex.app.repository.SplashRepository;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<Apis> apisProvider;

  public AppModule_ProvideSplashRepositoryFactory(Provider<Apis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public SplashRepository get() {
    // Each call fetches Apis from the provider again and passes it straight to the module; no
    // repository is cached here.
    return provideSplashRepository(apisProvider.get());
  }

  public static AppModule_ProvideSplashRepositoryFactory create(Provider<Apis> apisProvider) {
    return new AppModule_ProvideSplashRepositoryFactory(apisProvider);
  }

  /**
   * A null repository from the module throws through checkNotNullFromProvides.
   */
  public static SplashRepository provideSplashRepository(Apis apis) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSplashRepository(apis));
  }
}
