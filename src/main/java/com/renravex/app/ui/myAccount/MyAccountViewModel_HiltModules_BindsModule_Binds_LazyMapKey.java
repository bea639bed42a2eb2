/*
 * Holds the ViewModel's fully qualified class name as the bind entry's lazy map key, plus a typed
 * field that keeps the class referenced.
 */
package com.renravex.app.ui.myAccount;

public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.myAccount.MyAccountViewModel";

  static MyAccountViewModel keepFieldType;
}
