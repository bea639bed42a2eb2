/*
 * Sets a DepositMoneyFragment's sharedPref field from the injected provider. injectMembers fetches
 * a value on every call and delegates to injectSharedPref, which can also be given a value
 * directly.
 */
package com.renravex.app.ui.addMoney;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepositMoneyFragment_MembersInjector implements MembersInjector<DepositMoneyFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public DepositMoneyFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DepositMoneyFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new DepositMoneyFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DepositMoneyFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPref on DepositMoneyFragment must stay reachable from
   * this package.
   */
  public static void injectSharedPref(DepositMoneyFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
