/*
 * Dagger factory for the splash key flag; get boxes KeyModule.provide's value and create reuses
 * one instance.
 */
package com.renravex.app.ui.splash;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Made on the holder's first load, from the first create call, and kept as the only instance.
   */
  private static final class InstanceHolder {
    static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
