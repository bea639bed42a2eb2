/*
 * Holds the view model's fully qualified class name, used as the lazy map key for the binds entry.
 */
package com.renravex.app.ui.cms;

public final class CommonCMSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.cms.CommonCMSViewModel";

  static CommonCMSViewModel keepFieldType;
}
