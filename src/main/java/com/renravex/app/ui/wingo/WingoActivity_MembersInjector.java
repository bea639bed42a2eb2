/*
 * Fills the pref field of a WingoActivity from a SharedPref Provider. create or the constructor
 * keeps the provider, and injectMembers resolves it and assigns the result through injectPref.
 */
package com.renravex.app.ui.wingo;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WingoActivity_MembersInjector implements MembersInjector<WingoActivity> {
  private final Provider<SharedPref> prefProvider;

  public WingoActivity_MembersInjector(Provider<SharedPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<WingoActivity> create(Provider<SharedPref> prefProvider) {
    return new WingoActivity_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(WingoActivity instance) {
    // The provider is resolved once per injection, so its binding controls whether instances are
    // shared.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(WingoActivity instance, SharedPref pref) {
    // Assigns the field directly, so pref must not be private.
    instance.pref = pref;
  }
}
