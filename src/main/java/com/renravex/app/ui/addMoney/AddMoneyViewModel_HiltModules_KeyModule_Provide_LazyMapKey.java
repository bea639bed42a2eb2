/*
 * Holds AddMoneyViewModel's fully qualified name as the string key for the key set entry.
 */
package com.renravex.app.ui.addMoney;

public final class AddMoneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddMoneyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renravex.app.ui.addMoney.AddMoneyViewModel";
}
