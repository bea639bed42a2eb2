/*
 * Supplies the OkHttpClient from AppModule.INSTANCE.provideOkHttpClientWithHeaders, a separate
 * binding from the plain provideOkHttpClient; a null result throws through
 * checkNotNullFromProvides.
 */
package com.renravex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientWithHeadersFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithHeaders();
  }

  public static AppModule_ProvideOkHttpClientWithHeadersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientWithHeaders() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientWithHeaders());
  }

  /**
   * The factory holds no state, so a single instance is shared, built when create() first reaches
   * this holder.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideOkHttpClientWithHeadersFactory INSTANCE = new AppModule_ProvideOkHttpClientWithHeadersFactory();
  }
}
