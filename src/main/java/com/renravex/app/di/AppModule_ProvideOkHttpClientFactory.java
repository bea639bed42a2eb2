/*
 * Supplies an OkHttpClient from AppModule.INSTANCE.provideOkHttpClient and throws through
 * checkNotNullFromProvides rather than hand on a null client.
 */
package com.renravex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static AppModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * The factory holds no state, so one instance is shared, created when create() first touches
   * this holder.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideOkHttpClientFactory INSTANCE = new AppModule_ProvideOkHttpClientFactory();
  }
}
