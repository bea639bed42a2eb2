/*
 * Declares the method a component implements to fill a WithdrawalFragment's fields.
 */
package com.renravex.app.ui.withdrawal;

public interface WithdrawalFragment_GeneratedInjector {
  void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment);
}
