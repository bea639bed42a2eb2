/*
 * Handles GameListStates values to fill the game type spinner and to react to loading, failure and
 * offline states. On success it stores the list on the fragment and warns when it is empty. It
 * then installs an adapter and a selection listener that records the chosen game and clears
 * pending bets. The listener indexes fragment.gameList when an item is picked, while the adapter
 * keeps the list it was built with. That field must therefore not be reassigned without rebuilding
 * the adapter.
 */
package com.renravex.app.ui.CPDPPlay

import android.util.Log

import com.renravex.app.ui.singlePlay.GameTypeAdapter
import com.renravex.app.ui.singlePlay.SinglePlayViewModel.GameListStates
import com.renravex.app.utils.AppUtil

import kotlinx.coroutines.flow.FlowCollector

class GameListCollector(private val fragment: CPDPPlayFragment) : FlowCollector<GameListStates> {
    override suspend fun emit(value: GameListStates) {
        when (value) {
            is GameListStates.Loading -> if (value.isLoading) fragment.showLoading() else fragment.hideLoading()
            is GameListStates.Success -> {
                fragment.hideLoading()
                // The !! throws if the response or its data list is null.
                fragment.gameList = value.data?.data!!

                if (fragment.gameList.isEmpty()) {
                    // An empty list still gets the adapter and listener installed below.
                    fragment.alertDialog("Game is closed for today!", "Alert")
                }

                val adapter = GameTypeAdapter(fragment.requireContext(), fragment.gameList)
                fragment.binding.spinnerGameType.setAdapter(adapter)
                fragment.binding.spinnerGameType.onItemSelectedListener =
                    object : android.widget.AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: android.widget.AdapterView<*>, view: android.view.View?, position: Int, id: Long) {
                            fragment.selectedGame = fragment.gameList[position].game_name!!
                            fragment.selectedGameId = fragment.gameList[position].game_id!!
                            Log.d("GameType", "Selected Game Type=> ${fragment.selectedGame}")
                            // Choosing a game empties the bet list, hides its header, restores the
                            // plain button text and zeroes the running total, so bets placed for
                            // one game are not kept for the next.
                            fragment.betList.clear()
                            fragment.betListAdapter?.notifyDataSetChanged()
                            fragment.binding.clListHeader.visibility = android.view.View.GONE
                            fragment.binding.btnSubmit.text = "Submit"
                            fragment.betTotalAmount = 0.0
                        }
                        override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
                    }
            }
            is GameListStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")
                if (value.message == "Authentication failed") fragment.forceLogout(fragment.sharedPref)
                else if (value.message == "Authentication required") fragment.forceLogout(fragment.sharedPref)
            }
            is GameListStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }
        }
    }
}
