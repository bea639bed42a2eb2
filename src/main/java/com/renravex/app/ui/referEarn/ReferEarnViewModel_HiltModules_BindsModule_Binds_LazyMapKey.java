package com.renravex.app.ui.referEarn;

public final class ReferEarnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal ReferEarnViewModel's fully qualified name, or the lazy key lookup fails.
   */
  public static String lazyClassKeyName = "com.renravex.app.ui.referEarn.ReferEarnViewModel";

  /**
   * Keeps a reference to the key type.
   */
  static ReferEarnViewModel keepFieldType;
}
