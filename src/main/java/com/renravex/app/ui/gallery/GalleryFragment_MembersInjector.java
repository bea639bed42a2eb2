/*
 * Fills a GalleryFragment's sharedPref field from a SharedPref provider. injectMembers fetches one
 * value per call and passes it to the static injectSharedPref, which writes the field directly and
 * can also be called without an injector instance.
 */
package com.renravex.app.ui.gallery;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public GalleryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new GalleryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // The provider is asked on every injection, so whether fragments share one SharedPref depends
    // on how that provider is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(GalleryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
