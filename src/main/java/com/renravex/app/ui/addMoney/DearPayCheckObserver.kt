/*
 * Feeds the ViewModel's payment-check states to a DearPayCheckCollector, suspending until
 * collection ends.
 */
package com.renravex.app.ui.addMoney

internal class DearPayCheckObserver(private val depositFragment: DepositMoneyFragment) {
    suspend fun observe() {
        depositFragment.getViewModel().getDearPayCheckState()
            .collect(DearPayCheckCollector(depositFragment))
    }
}
