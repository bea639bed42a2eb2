/*
 * Handles each state of the game list request: it toggles loading, fills the game type spinner
 * from a successful result, or shows error and offline alerts. A successful load replaces the
 * fragment's gameList, which GameSpinnerItemSelectedListener later indexes by spinner position, so
 * the adapter and the listener are set together from the same list.
 */
package com.renravex.app.ui.singlePlay

import com.renravex.app.utils.AppUtil

import kotlinx.coroutines.flow.FlowCollector

class GameListCollector(private val fragment: SinglePlayFragment) :
    FlowCollector<SinglePlayViewModel.GameListStates> {
    override suspend fun emit(value: SinglePlayViewModel.GameListStates) {
        when (value) {
            is SinglePlayViewModel.GameListStates.Loading -> {
                if (value.isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }

            }

            is SinglePlayViewModel.GameListStates.Success -> {
                fragment.hideLoading()
                // Requires both the response and its inner data to be non-null; the !! throws
                // otherwise.
                fragment.gameList = value.data?.data!!
                if (fragment.gameList.isEmpty()) {
                    // An empty list still gets an adapter and a listener after the
                    // closed-for-today alert.
                    fragment.alertDialog("Game is closed for today!", "Alert")
                }
                fragment.binding.spinnerGameType.adapter = GameTypeAdapter(
                    fragment.requireContext(),
                    fragment.gameList
                )

                // Set a listener to handle item selection
                fragment.binding.spinnerGameType.onItemSelectedListener =
                    GameSpinnerItemSelectedListener(fragment)
            }

            is SinglePlayViewModel.GameListStates.Failure -> {
                fragment.hideLoading()
                // Same handling as GameAddCollector: the alert shows first, then either
                // authentication message forces a logout.
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")
                if (value.message == "Authentication failed") {
                    fragment.forceLogout(fragment.sharedPref)
                }else if (value.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref )
                }
            }

            is SinglePlayViewModel.GameListStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }

            else -> {
                fragment.hideLoading()
            }
        }
    }
}
