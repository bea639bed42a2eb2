package com.renravex.app.ui.digitDigitJodiPlay

import android.util.Log
import android.view.View
import android.widget.AdapterView

/**
 * Whenever a game is picked, all pending bids are dropped, so bids never carry over from one game
 * to another.
 */
class GameTypeSelectionListener(private val fragment: DigitDigitJodiPlayFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Update selectedGame and selectedGameId based on the selected game in the spinner
        fragment.selectedGame = fragment.gameList[position].game_name!!
        fragment.selectedGameId = fragment.gameList[position].game_id!!
        Log.d("GameType", "Selected Game Type=> ${fragment.selectedGame}")

        // Clear the bet list as the game selection has changed
        fragment.betList.clear()
        // If no adapter is set yet, the list is still cleared and only the refresh is skipped.
        fragment.betListAdapter?.notifyDataSetChanged()

        // Hide the list header view
        fragment.binding.clListHeader.visibility = View.GONE

        // Reset the submit button text and total bet amount
        fragment.binding.btnSubmit.text = "Submit"
        fragment.betTotalAmount = 0.0
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // No action when nothing is selected
    }
}
