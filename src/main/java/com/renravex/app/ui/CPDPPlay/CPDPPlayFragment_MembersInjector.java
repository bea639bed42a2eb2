/*
 * Sets a CPDPPlayFragment's sharedPref field from the injected provider. injectMembers fetches the
 * value and delegates to the static injectSharedPref, which also accepts a value supplied
 * directly.
 */
package com.renravex.app.ui.CPDPPlay;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CPDPPlayFragment_MembersInjector implements MembersInjector<CPDPPlayFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public CPDPPlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CPDPPlayFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new CPDPPlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(CPDPPlayFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Writes the field directly, so sharedPref on CPDPPlayFragment must remain non-private and
   * reachable from this package.
   */
  public static void injectSharedPref(CPDPPlayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
