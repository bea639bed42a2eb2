/*
 * Fills a HomeFragment's sharedPref field from a SharedPref provider. injectMembers fetches one
 * value per call and passes it to the static injectSharedPref, which writes the field directly and
 * can be called on its own.
 */
package com.renravex.app.ui.home;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HomeFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new HomeFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked on each injection, so instance sharing follows the provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(HomeFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
