/*
 * Supplies the key set's true value for AddMoneyViewModel, boxing the boolean that
 * KeyModule.provide returns.
 */
package com.renravex.app.ui.addMoney;

import dagger.internal.Factory;

public final class AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddMoneyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so one instance is shared, created when create() first runs.
   */
  private static final class InstanceHolder {
    static final AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
