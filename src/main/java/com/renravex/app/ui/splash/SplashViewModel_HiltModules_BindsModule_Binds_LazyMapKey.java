/*
 * Holds SplashViewModel's fully qualified name as the string form of the Binds lazy key.
 */
package com.renravex.app.ui.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
