/*
 * Sets the deposit history fragment's shared preferences field from one provider. Each
 * injectMembers call reads one value and hands it to injectSharedPref.
 */
package com.renravex.app.ui.depositHistory;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepositHistoryFragment_MembersInjector implements MembersInjector<DepositHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public DepositHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DepositHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new DepositHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DepositHistoryFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * A plain field write, so sharedPref must stay non-private and in this package; a caller can
   * also pass a value directly.
   */
  public static void injectSharedPref(DepositHistoryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
