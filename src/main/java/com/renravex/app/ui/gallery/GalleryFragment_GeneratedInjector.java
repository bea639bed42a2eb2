/*
 * Declares the single entry point through which a GalleryFragment receives its injected members.
 */
package com.renravex.app.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
