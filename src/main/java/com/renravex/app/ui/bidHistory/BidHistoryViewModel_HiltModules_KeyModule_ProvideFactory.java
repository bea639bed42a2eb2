/*
 * Supplies the key-set flag for BidHistoryViewModel as a Boolean from one shared factory; get()
 * and provide() both defer to the module's provide().
 */
package com.renravex.app.ui.bidHistory;

import dagger.internal.Factory;

public final class BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BidHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, and
   * class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
