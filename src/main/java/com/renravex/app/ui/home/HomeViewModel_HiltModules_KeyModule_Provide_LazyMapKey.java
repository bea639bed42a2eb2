/*
 * Holds the class-name string that the key-set entry uses as its lazy map key.
 */
package com.renravex.app.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renravex.app.ui.home.HomeViewModel";
}
