/*
 * Fills the sharedPref field of a TransactionHistoryFragment from a SharedPref Provider. The
 * provider is stored when the injector is built. Each injectMembers call then resolves it once and
 * passes the result to injectSharedPref.
 */
package com.renravex.app.ui.transactionHistory;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public TransactionHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new TransactionHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    // The provider is resolved on every injection, so fragments recreated later receive whatever
    // its binding returns at that moment.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(TransactionHistoryFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref must stay non-private and visible to this package.
    instance.sharedPref = sharedPref;
  }
}
