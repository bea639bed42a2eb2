/*
 * Turns each state emitted during a bet submission into UI on the fragment: a loading indicator, a
 * result dialog, an error alert or the offline alert. Each branch hides the loading indicator,
 * except Loading with isLoading true, which shows it. Authentication failures also log the user
 * out through the fragment.
 */
package com.renravex.app.ui.singlePlay

import com.renravex.app.utils.AppUtil

import kotlinx.coroutines.flow.FlowCollector

class GameAddCollector(private val fragment: SinglePlayFragment) : FlowCollector<SinglePlayViewModel.GameAddStates>{
    override suspend fun emit(value: SinglePlayViewModel.GameAddStates) {
        when (value) {
            is SinglePlayViewModel.GameAddStates.Loading -> {
                if (value.isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }

            is SinglePlayViewModel.GameAddStates.Success -> {
                fragment.hideLoading()
                // The wallet balance is saved before any dialog opens, and a missing response
                // passes null under WALLET_BAL.
                fragment.sharedPref.saveData("WALLET_BAL", value.data?.currentWallet)
                // A non-empty link opens the dialog with the link and invoice number; a missing or
                // empty one shows only the message.
                if (!value.data?.pdfLink.isNullOrEmpty()){
                    fragment.openDialogPaymentStatusForSecondUserType(value.data?.msg, value.data?.pdfLink, value.data?.invoice_no)
                }else{
                    fragment.openDialogPaymentStatus(value.data?.msg)
                }

            }

            is SinglePlayViewModel.GameAddStates.Failure -> {
                fragment.hideLoading()
                // The error alert is shown before any forced logout. Both listed authentication
                // messages lead to the same logout, and any other message only shows the alert.
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")
                if (value.message == "Authentication failed") {
                    fragment.forceLogout(fragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref)
                }

            }

            is SinglePlayViewModel.GameAddStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }

            else -> {
                fragment.hideLoading()
            }
        }
    }

}
