/*
 * Holds WithdrawalViewModel's fully qualified name as the string form of the KeyModule lazy map
 * key.
 */
package com.renravex.app.ui.withdrawal;

public final class WithdrawalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.withdrawal.WithdrawalViewModel";

  static WithdrawalViewModel keepFieldType;
}
