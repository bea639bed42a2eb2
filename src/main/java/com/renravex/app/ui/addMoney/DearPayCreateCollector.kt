/*
 * Handles the results of creating a gateway payment order. On success it stores the order id and
 * opens GatewayWebViewActivity with the payment URL, order id and access token; otherwise it shows
 * an error or no-internet alert. Loading states only toggle the fragment's spinner. Each result
 * state resets the create state in the ViewModel once handled, and the stored order id is what
 * DearPayCheckCollector later reads.
 */
package com.renravex.app.ui.addMoney

import android.content.Intent
import com.renravex.app.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

internal class DearPayCreateCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.DearPayCreateStates> {

    override suspend fun emit(states: AddMoneyViewModel.DearPayCreateStates) {
        when (states) {

            is AddMoneyViewModel.DearPayCreateStates.Idle -> {}

            is AddMoneyViewModel.DearPayCreateStates.Loading -> {
                if (states.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            is AddMoneyViewModel.DearPayCreateStates.Success -> {
                depositFragment.hideLoading()
                val orderId = states.data.order_id.orEmpty()
                val paymentUrl = states.data.payment_url.orEmpty()
                // Null fields become empty strings. A response missing either the order id or the
                // payment URL therefore shows the error dialog and opens nothing.
                if (orderId.isNotEmpty() && paymentUrl.isNotEmpty()) {
                    // The id is saved before the activity starts, so it is already stored when the
                    // gateway screen opens and can be checked afterwards.
                    depositFragment.getSharedPref()
                        .saveData("PENDING_GATEWAY_ORDER_ID", orderId)
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when this state arrives.
                    val intent = Intent(depositFragment.requireContext(), GatewayWebViewActivity::class.java).apply {
                        putExtra("extra_payment_url", paymentUrl)
                        putExtra("extra_order_id", orderId)
                        putExtra(
                            "extra_token",
                            depositFragment.getSharedPref().getData("ACCESS_TOKEN", "").toString()
                        )
                    }
                    depositFragment.startActivity(intent)
                } else {
                    AppUtil.showAlertDialog(
                        depositFragment.requireContext(),
                        "Could not start payment. Please try again.",
                        "Error"
                    )
                }
                depositFragment.getViewModel().resetDearPayCreateState()
            }

            is AddMoneyViewModel.DearPayCreateStates.Failure -> {
                depositFragment.hideLoading()
                AppUtil.showAlertDialog(
                    depositFragment.requireContext(),
                    states.message,
                    "Error"
                )
                if (states.message == "Authentication failed" || states.message == "Authentication required") {
                    depositFragment.forceLogout(depositFragment.getSharedPref())
                }
                depositFragment.getViewModel().resetDearPayCreateState()
            }

            AddMoneyViewModel.DearPayCreateStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.showNoInternetAlert()
                depositFragment.getViewModel().resetDearPayCreateState()
            }
        }
    }
}
