/*
 * Declares the method a component calls to fill BidHistoryFragment's injected fields.
 */
package com.renravex.app.ui.bidHistory;

public interface BidHistoryFragment_GeneratedInjector {
  void injectBidHistoryFragment(BidHistoryFragment bidHistoryFragment);
}
