/*
 * Hands the KeyModule boolean to Dagger as a Factory. create returns one shared instance kept in a
 * nested holder class, and get passes through provide to KeyModule.provide.
 */
package com.renravex.app.ui.singlePlay;

import dagger.internal.Factory;

public final class SinglePlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, because Factory works with Boolean objects.
    return provide();
  }

  public static SinglePlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SinglePlayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization runs that construction only once, even when callers arrive concurrently.
   */
  private static final class InstanceHolder {
    static final SinglePlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
