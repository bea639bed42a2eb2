/*
 * Fills the sharedPref field of a ReferAndEarnFragment. injectMembers gets a value from the
 * provider each time and passes it on to injectSharedPref, which can also be called directly.
 */
package com.renravex.app.ui.referEarn;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReferAndEarnFragment_MembersInjector implements MembersInjector<ReferAndEarnFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ReferAndEarnFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ReferAndEarnFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new ReferAndEarnFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ReferAndEarnFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(ReferAndEarnFragment instance, SharedPref sharedPref) {
    // This is a direct field write from another class, so the fragment's sharedPref must stay
    // non-private.
    instance.sharedPref = sharedPref;
  }
}
