/*
 * Holds the class-name string that the binds entry uses as its lazy map key.
 */
package com.renravex.app.ui.gallery;

public final class GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GalleryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renravex.app.ui.gallery.GalleryViewModel";
}
