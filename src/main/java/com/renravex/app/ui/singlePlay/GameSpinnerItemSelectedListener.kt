/*
 * Handles a game chosen in the game type spinner by recording the game's name and id on the
 * fragment. It then resets the pending bets, their API payload and the bet summary to the empty
 * state.
 */
package com.renravex.app.ui.singlePlay

import android.util.Log
import android.view.View
import android.widget.AdapterView

class GameSpinnerItemSelectedListener(private val fragment: SinglePlayFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position indexes the same gameList the adapter was built from, and the game's name and
        // id must be non-null.
        fragment.selectedGame = fragment.gameList[position].game_name!!
        fragment.selectedGameId = fragment.gameList[position].game_id!!
        Log.d("GameType", "Selected Game Type=> ${fragment.selectedGame}")
        // This reset matches the state BetRemoveConfirmation sets when the last bet is removed.
        fragment.betList.clear()
        fragment.betListApiPayload.clear()
        fragment.betListAdapter?.notifyDataSetChanged()
        fragment.binding.clListHeader.visibility = View.GONE
        fragment.binding.btnSubmit.text = "Submit"
        fragment.betTotalAmount = 0.0

        // The template turns the stored value into text, so only a value that reads 3 also clears
        // the ten amount fields.
        if ("${fragment.sharedPref.getData("USER_TYPE", "")}" == "3"){
            fragment.binding.etAmount0.setText("")
            fragment.binding.etAmount1.setText("")
            fragment.binding.etAmount2.setText("")
            fragment.binding.etAmount3.setText("")
            fragment.binding.etAmount4.setText("")
            fragment.binding.etAmount5.setText("")
            fragment.binding.etAmount6.setText("")
            fragment.binding.etAmount7.setText("")
            fragment.binding.etAmount8.setText("")
            fragment.binding.etAmount9.setText("")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Nothing implementation
    }
}
