/*
 * Supplies KeyModule's marker boolean as a Factory. create always returns one shared instance. get
 * boxes the value from provide, which delegates to KeyModule.provide.
 */
package com.renravex.app.ui.withdrawal;

import dagger.internal.Factory;

public final class WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class builds INSTANCE the first time create reads it, and class
   * initialization makes that safe across threads.
   */
  private static final class InstanceHolder {
    static final WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
