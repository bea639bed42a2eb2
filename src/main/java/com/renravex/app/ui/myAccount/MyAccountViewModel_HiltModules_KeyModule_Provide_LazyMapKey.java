/*
 * Holds the class name used as the key-set entry's lazy map key, plus a field typed to that
 * ViewModel.
 */
package com.renravex.app.ui.myAccount;

public final class MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.myAccount.MyAccountViewModel";

  static MyAccountViewModel keepFieldType;
}
