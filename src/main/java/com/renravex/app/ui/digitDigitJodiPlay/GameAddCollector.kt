package com.renravex.app.ui.digitDigitJodiPlay

import com.renravex.app.ui.singlePlay.SinglePlayViewModel
import com.renravex.app.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of placing bids. It stores the returned wallet balance, then shows a
 * payment-status dialog.
 */
class GameAddCollector(private val fragment: DigitDigitJodiPlayFragment) :
    FlowCollector<SinglePlayViewModel.GameAddStates> {

    override suspend fun emit(value: SinglePlayViewModel.GameAddStates) {
        when (value) {
            // Handle loading state
            is SinglePlayViewModel.GameAddStates.Loading -> {
                if (value.isLoading) {
                    // Show loading indicator
                    fragment.showLoading()
                } else {
                    // Hide loading indicator
                    fragment.hideLoading()
                }
            }

            // Handle successful addition of game data
            is SinglePlayViewModel.GameAddStates.Success -> {
                fragment.hideLoading()
                // Update shared preferences with new wallet balance
                // The balance is stored before any dialog opens. It may be null when data is null.
                fragment.sharedPref.saveData("WALLET_BAL", value.data?.currentWallet)

                // Handle payment status display based on PDF link availability
                if (!value.data?.pdfLink.isNullOrEmpty()) {
                    fragment.openDialogPaymentStatusForSecondUserType(
                        value.data?.msg,
                        value.data?.pdfLink, value.data?.invoice_no
                    )

                } else {
                    fragment.openDialogPaymentStatus(value.data?.msg)
                }
            }

            // Handle failure in adding game data
            is SinglePlayViewModel.GameAddStates.Failure -> {
                fragment.hideLoading()
                // Show an alert with the error message
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")

                // Handle specific error messages for authentication
                if (value.message == "Authentication failed") {
                    // These are the same two authentication messages as for the game list: both
                    // force a logout, and other failures only alert.
                    fragment.forceLogout(fragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref)
                }
            }

            // Handle no internet connection
            is SinglePlayViewModel.GameAddStates.NoInternet -> {
                fragment.hideLoading()
                // Show a no internet alert
                fragment.showNoInternetAlert()
            }
        }
    }
}
