/*
 * Builds a SplashRepository by calling its constructor with an Apis taken from the injected
 * provider, each get() producing a new repository.
 */
package com.renravex.app.repository;

import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<Apis> apiClientProvider;

  public SplashRepository_Factory(Provider<Apis> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static SplashRepository_Factory create(Provider<Apis> apiClientProvider) {
    return new SplashRepository_Factory(apiClientProvider);
  }

  /**
   * A constructor cannot return null, so unlike the AppModule factories no null check is applied.
   */
  public static SplashRepository newInstance(Apis apiClient) {
    return new SplashRepository(apiClient);
  }
}
