/*
 * Declares the method a component implements to fill a WithdrawHistoryFragment's fields.
 */
package com.renravex.app.ui.withdrawHistory;

public interface WithdrawHistoryFragment_GeneratedInjector {
  void injectWithdrawHistoryFragment(WithdrawHistoryFragment withdrawHistoryFragment);
}
