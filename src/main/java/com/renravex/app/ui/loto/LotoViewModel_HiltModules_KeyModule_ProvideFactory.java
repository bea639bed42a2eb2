package com.renravex.app.ui.loto;

import dagger.internal.Factory;

public final class LotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LotoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    static final LotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
