/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * from a nested holder class, which the JVM initialises on first access.
 */
package com.renravex.app.ui.referEarn;

import dagger.internal.Factory;

public final class ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferEarnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
