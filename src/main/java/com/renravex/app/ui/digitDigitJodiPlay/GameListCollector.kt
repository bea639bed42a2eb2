package com.renravex.app.ui.digitDigitJodiPlay

import com.renravex.app.ui.singlePlay.GameTypeAdapter
import com.renravex.app.ui.singlePlay.SinglePlayViewModel
import com.renravex.app.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps game-list states from SinglePlayViewModel onto the fragment's loader, game spinner and
 * alerts.
 */
class GameListCollector(private val fragment: DigitDigitJodiPlayFragment) :
    FlowCollector<SinglePlayViewModel.GameListStates> {

    override suspend fun emit(value: SinglePlayViewModel.GameListStates) {
        when (value) {
            // Handle loading state
            is SinglePlayViewModel.GameListStates.Loading -> {
                if (value.isLoading) {
                    // Show loading indicator
                    fragment.showLoading()
                } else {
                    // Hide loading indicator
                    fragment.hideLoading()
                }
            }

            // Handle successful fetching of game list
            is SinglePlayViewModel.GameListStates.Success -> {
                fragment.hideLoading()
                // Update the gameList with the fetched data
                fragment.gameList = value.data?.data!!

                // Show an alert if the game list is empty
                if (fragment.gameList.isEmpty()) {
                    // The spinner is still built with the empty list after this alert.
                    fragment.alertDialog("Game is closed for today!", "Alert")
                }

                // Initialize GameTypeAdapter with the fetched game list
                val adapter = GameTypeAdapter(fragment.requireContext(), fragment.gameList)

                // Set the adapter and listener for the game type spinner
                fragment.binding.spinnerGameType.adapter = adapter
                // Each Success installs a fresh listener. Every selection it reports clears any
                // bids already entered.
                fragment.binding.spinnerGameType.onItemSelectedListener =
                    GameTypeSelectionListener(fragment)
            }

            // Handle failure in fetching game list
            is SinglePlayViewModel.GameListStates.Failure -> {
                fragment.hideLoading()
                // Show an alert with the error message
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")
                // Handle specific error messages for authentication
                if (value.message == "Authentication failed") {
                    // Both authentication messages end the session; any other failure only shows
                    // the alert.
                    fragment.forceLogout(fragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref)
                }
            }

            // Handle no internet connection
            is SinglePlayViewModel.GameListStates.NoInternet -> {
                fragment.hideLoading()
                // Show a no internet alert
                fragment.showNoInternetAlert()
            }
        }
    }
}
