/*
 * Fills the sharedPref field of a SinglePlayFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers asks it for a SharedPref on every call and passes the result to
 * injectSharedPref.
 */
package com.renravex.app.ui.singlePlay;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SinglePlayFragment_MembersInjector implements MembersInjector<SinglePlayFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SinglePlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SinglePlayFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new SinglePlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SinglePlayFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SinglePlayFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref must stay non-private; code that reads it before
    // injection runs does not see this value.
    instance.sharedPref = sharedPref;
  }
}
