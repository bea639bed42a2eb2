/*
 * Fills the sharedPref field of a SettingsFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers asks it for a SharedPref on every call and passes the result to
 * injectSharedPref.
 */
package com.renravex.app.ui.settings;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new SettingsFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SettingsFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref must stay non-private; code that reads it before
    // injection runs does not see this value.
    instance.sharedPref = sharedPref;
  }
}
