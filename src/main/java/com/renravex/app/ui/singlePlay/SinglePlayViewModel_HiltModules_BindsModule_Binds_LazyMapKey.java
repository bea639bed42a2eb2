/*
 * Holds the class name that serves as the lazy map key for the BindsModule binding of
 * SinglePlayViewModel.
 */
package com.renravex.app.ui.singlePlay;

public final class SinglePlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.singlePlay.SinglePlayViewModel";

  static SinglePlayViewModel keepFieldType;
}
