/*
 * Declares the method a component implements to fill a TransactionHistoryFragment's fields.
 */
package com.renravex.app.ui.transactionHistory;

public interface TransactionHistoryFragment_GeneratedInjector {
  void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);
}
