/*
 * Holds AddMoneyViewModel's fully qualified name as the string key for the binding.
 */
package com.renravex.app.ui.addMoney;

public final class AddMoneyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddMoneyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renravex.app.ui.addMoney.AddMoneyViewModel";
}
