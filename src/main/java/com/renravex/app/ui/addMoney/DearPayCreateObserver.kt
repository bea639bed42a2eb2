/*
 * Feeds the ViewModel's payment-create states to a DearPayCreateCollector, suspending until
 * collection ends.
 */
package com.renravex.app.ui.addMoney

internal class DearPayCreateObserver(private val depositFragment: DepositMoneyFragment) {
    suspend fun observe() {
        depositFragment.getViewModel().getDearPayCreateState()
            .collect(DearPayCreateCollector(depositFragment))
    }
}
