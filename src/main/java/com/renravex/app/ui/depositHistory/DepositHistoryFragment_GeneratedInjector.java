/*
 * Declares the hook that injects the deposit history fragment's fields.
 */
package com.renravex.app.ui.depositHistory;

public interface DepositHistoryFragment_GeneratedInjector {
  void injectDepositHistoryFragment(DepositHistoryFragment depositHistoryFragment);
}
