/*
 * Repeats the class-name key for the key-set entry; it matches the binds entry's name, so both
 * entries share one key.
 */
package com.renravex.app.ui.depositHistory;

public final class DepositHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.depositHistory.DepositHistoryViewModel";

  static DepositHistoryViewModel keepFieldType;
}
