/*
 * Gives Dagger the Boolean that LoginViewModel_HiltModules.KeyModule.provide() returns: get()
 * boxes the static provide() result, and create() hands back one shared factory.
 */
package com.renravex.app.ui.authentication.login;

import dagger.internal.Factory;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM sets up this holder only when create() first reads INSTANCE, so the single factory is
   * built lazily and once, with no locking.
   */
  private static final class InstanceHolder {
    static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
