/*
 * Declares the single method that injects members into a DepositMoneyFragment.
 */
package com.renravex.app.ui.addMoney;

public interface DepositMoneyFragment_GeneratedInjector {
  void injectDepositMoneyFragment(DepositMoneyFragment depositMoneyFragment);
}
