/*
 * Declares the single method that injects members into an AddMoneyManualFragment.
 */
package com.renravex.app.ui.addMoney;

public interface AddMoneyManualFragment_GeneratedInjector {
  void injectAddMoneyManualFragment(AddMoneyManualFragment addMoneyManualFragment);
}
