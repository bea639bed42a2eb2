/*
 * Handles each GameAddStates value from the game add flow by driving the fragment's loading
 * indicator, wallet balance and dialogs. Loading toggles the indicator. Success saves the wallet
 * balance and picks a payment dialog. Failure shows an error alert and may log the user out.
 * NoInternet shows the offline alert. Every branch other than Loading hides the indicator first.
 */
package com.renravex.app.ui.CPDPPlay

import com.renravex.app.ui.singlePlay.SinglePlayViewModel.GameAddStates
import com.renravex.app.utils.AppUtil

import kotlinx.coroutines.flow.FlowCollector

class GameAddCollector(private val fragment: CPDPPlayFragment) : FlowCollector<GameAddStates> {
    override suspend fun emit(value: GameAddStates) {
        when (value) {
            is GameAddStates.Loading -> if (value.isLoading) fragment.showLoading() else fragment.hideLoading()
            is GameAddStates.Success -> {
                fragment.hideLoading()
                fragment.sharedPref.saveData("WALLET_BAL", value.data?.currentWallet)
                // A non-empty pdfLink selects the dialog that also gets the link and invoice
                // number; a null or empty link falls back to the dialog that shows only the
                // message.
                if (!value.data?.pdfLink.isNullOrEmpty()) fragment.openDialogPaymentStatusForSecondUserType(value.data?.msg,value.data?.pdfLink,value.data?.invoice_no)
                else fragment.openDialogPaymentStatus(value.data?.msg)

            }
            is GameAddStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")
                // Either authentication message forces a logout right after the error alert is
                // shown.
                if (value.message == "Authentication failed") fragment.forceLogout(fragment.sharedPref)
                else if (value.message == "Authentication required") fragment.forceLogout(fragment.sharedPref)
            }
            is GameAddStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }
        }
    }
}
