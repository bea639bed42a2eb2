/*
 * Sets the SharedPref dependency on an AndarBaharActivity. The constructor or create stores a
 * provider, then injectMembers asks it for a value and passes it to the static injectPref, which
 * writes the activity's pref field.
 */
package com.renravex.app.ui.andarbahar;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AndarBaharActivity_MembersInjector implements MembersInjector<AndarBaharActivity> {
  private final Provider<SharedPref> prefProvider;

  public AndarBaharActivity_MembersInjector(Provider<SharedPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<AndarBaharActivity> create(Provider<SharedPref> prefProvider) {
    return new AndarBaharActivity_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(AndarBaharActivity instance) {
    // Queries the provider on each call, so injecting an activity again reassigns pref.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(AndarBaharActivity instance, SharedPref pref) {
    instance.pref = pref;
  }
}
