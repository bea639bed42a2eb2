/*
 * Supplies the app's Gson by calling AppModule.INSTANCE.provideGsonBuilder;
 * checkNotNullFromProvides throws if that returns null, so it is never passed on.
 */
package com.renravex.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static AppModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonBuilder());
  }

  /**
   * The factory is created lazily on the first create() call, and JVM class initialisation keeps
   * it a single instance.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();
  }
}
