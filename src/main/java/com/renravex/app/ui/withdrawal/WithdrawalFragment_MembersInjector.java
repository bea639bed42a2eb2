/*
 * Fills the sharedPref field of a WithdrawalFragment from a SharedPref Provider. The constructor
 * or create keeps the provider unresolved. injectMembers fetches a value on each call and assigns
 * it through injectSharedPref.
 */
package com.renravex.app.ui.withdrawal;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawalFragment_MembersInjector implements MembersInjector<WithdrawalFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public WithdrawalFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<WithdrawalFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new WithdrawalFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(WithdrawalFragment instance) {
    // A fresh get() runs on each injection, so the provider's binding decides whether instances
    // are shared.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(WithdrawalFragment instance, SharedPref sharedPref) {
    // Writes the field directly, so sharedPref must not be private.
    instance.sharedPref = sharedPref;
  }
}
