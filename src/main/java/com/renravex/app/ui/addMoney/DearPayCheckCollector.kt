/*
 * Handles the results of checking a gateway payment order. It shows or hides loading, and for a
 * reported status it refreshes the wallet balance, shows an outcome dialog or keeps the order
 * pending. The pending order id lives in shared preferences under PENDING_GATEWAY_ORDER_ID,
 * written by DearPayCreateCollector before the gateway screen opens. Every result state ends by
 * resetting the check state in the ViewModel.
 */
package com.renravex.app.ui.addMoney

import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

internal class DearPayCheckCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.DearPayCheckStates> {

    override suspend fun emit(states: AddMoneyViewModel.DearPayCheckStates) {
        when (states) {

            is AddMoneyViewModel.DearPayCheckStates.Idle -> {}

            is AddMoneyViewModel.DearPayCheckStates.Loading -> {
                if (states.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            is AddMoneyViewModel.DearPayCheckStates.Success -> {
                depositFragment.hideLoading()
                // A null status becomes an empty string and matches no branch. Case is folded, so
                // "success" reaches the SUCCESS branch.
                val status = states.data.order_status.orEmpty().uppercase()
                val pendingOrderId = depositFragment.getSharedPref().getData("PENDING_GATEWAY_ORDER_ID", "").toString()
                // The key is cleared for every status, so an unknown or empty status also drops
                // the pending order. Only PENDING writes back the id read just above.
                depositFragment.getSharedPref().clearData("PENDING_GATEWAY_ORDER_ID")
                when (status) {
                    "SUCCESS" -> {
                        (depositFragment.activity as? HomeActivity)?.refreshWalletBalance(depositFragment.getBinding().walletBal)
                        AppUtil.showAlertDialog(depositFragment.requireContext(), "Payment successful. Wallet credited.", "Success")
                    }
                    "FAILURE" -> {
                        AppUtil.showAlertDialog(depositFragment.requireContext(), "Payment failed.", "Error")
                    }
                    "PENDING" -> {
                        // keep the pending order id
                        depositFragment.getSharedPref().saveData("PENDING_GATEWAY_ORDER_ID", pendingOrderId)
                    }
                }
                depositFragment.getViewModel().resetDearPayCheckState()
            }

            is AddMoneyViewModel.DearPayCheckStates.Failure -> {
                depositFragment.hideLoading()
                depositFragment.getViewModel().resetDearPayCheckState()
            }

            AddMoneyViewModel.DearPayCheckStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.getViewModel().resetDearPayCheckState()
            }
        }
    }
}
