/*
 * Fills a BidHistoryFragment's only injected field, its shared preferences object, from a single
 * provider. No base-class field is touched.
 */
package com.renravex.app.ui.bidHistory;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BidHistoryFragment_MembersInjector implements MembersInjector<BidHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public BidHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BidHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new BidHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(BidHistoryFragment instance) {
    // One provider call per injection.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a SharedPref already in hand can be set directly. The target field cannot be
   * private.
   */
  public static void injectSharedPref(BidHistoryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
