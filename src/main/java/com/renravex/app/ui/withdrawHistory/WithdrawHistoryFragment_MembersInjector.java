/*
 * Fills the sharedPref field of a WithdrawHistoryFragment from a SharedPref Provider. The provider
 * is stored unresolved when the injector is built. Each injectMembers call resolves it and passes
 * the value to injectSharedPref.
 */
package com.renravex.app.ui.withdrawHistory;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawHistoryFragment_MembersInjector implements MembersInjector<WithdrawHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public WithdrawHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<WithdrawHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new WithdrawHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(WithdrawHistoryFragment instance) {
    // The provider is resolved on each call, so whether fragments share one SharedPref depends on
    // its binding.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(WithdrawHistoryFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref must stay non-private and package-visible.
    instance.sharedPref = sharedPref;
  }
}
