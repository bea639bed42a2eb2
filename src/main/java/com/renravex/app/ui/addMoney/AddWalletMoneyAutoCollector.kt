/*
 * Turns each state of the automatic add-money flow into fragment UI: a loading spinner toggle, an
 * error dialog, a no-internet alert or a payment response dialog. The fragment passed in owns
 * every UI call, and each emitted state is handled on its own, with nothing kept between
 * emissions.
 */
package com.renravex.app.ui.addMoney

import com.renravex.app.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

internal class AddWalletMoneyAutoCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.AddWalletMoneyAutoStates> {
    override suspend fun emit(states: AddMoneyViewModel.AddWalletMoneyAutoStates) {
        when (states) {
            is AddMoneyViewModel.AddWalletMoneyAutoStates.Failure -> {
                depositFragment.hideLoading()
                AppUtil.showAlertDialog(
                    depositFragment.requireContext(),
                    states.message,
                    "Error"
                )
                // The message is compared exactly, case included, so only these two texts force a
                // logout. The logout runs after the error dialog has been shown. Any other failure
                // text leaves the session alone.
                if (states.message == "Authentication failed") {
                    depositFragment.forceLogout(depositFragment.getSharedPref())
                }
                else if (states.message == "Authentication required") {
                    depositFragment.forceLogout(depositFragment.getSharedPref())
                }
            }

            is AddMoneyViewModel.AddWalletMoneyAutoStates.Loading -> {
                if (states.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            AddMoneyViewModel.AddWalletMoneyAutoStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.showNoInternetAlert()
            }

            is AddMoneyViewModel.AddWalletMoneyAutoStates.Success -> {
                depositFragment.hideLoading()
                depositFragment.dialogPaymentResponse(states.data!!.msg, "success")
            }
        }

    }
}
