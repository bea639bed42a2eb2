/*
 * Holds the class name that serves as the lazy map key for the KeyModule entry of
 * SettingsViewModel.
 */
package com.renravex.app.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
