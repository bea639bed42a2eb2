/*
 * Holds LotoViewModel's fully qualified name as the bind entry's lazy key, with a field keeping
 * the type referenced.
 */
package com.renravex.app.ui.loto;

public final class LotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.loto.LotoViewModel";

  static LotoViewModel keepFieldType;
}
