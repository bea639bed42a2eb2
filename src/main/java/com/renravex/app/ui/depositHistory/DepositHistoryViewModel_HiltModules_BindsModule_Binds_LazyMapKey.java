/*
 * Holds the deposit history view model's fully qualified name, used as the lazy key for the binds
 * entry.
 */
package com.renravex.app.ui.depositHistory;

public final class DepositHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.depositHistory.DepositHistoryViewModel";

  static DepositHistoryViewModel keepFieldType;
}
