/*
 * Asks the fragment to confirm removing one bet, then refreshes the submit button and the list
 * header from the bets that remain.
 */
package com.renravex.app.ui.CPDPPlay

import android.view.View

import com.renravex.app.response.betListItem.BetListItem

class RemoveBetAction(
    private val fragment: CPDPPlayFragment,
    private val betListItem: BetListItem,
    private val position: Int
) {
    suspend fun confirmRemove() {
        val removed = fragment.showDialogBetRemoveConfirmation(betListItem, position)
        // If nothing was removed the UI stays as it is. An empty list resets the total and hides
        // the header. Otherwise 2 bids totalling 50.0 read "Submit - (2 Bids) Rs. 50.0".
        if (removed) {
            if (fragment.betList.isEmpty()) {
                fragment.binding.btnSubmit.text = "Submit"
                fragment.betTotalAmount = 0.0
                fragment.binding.clListHeader.visibility = View.GONE
            } else {
                fragment.binding.btnSubmit.text =
                    "Submit - (${fragment.betList.size} Bids) Rs. ${fragment.betTotalAmount}"
                fragment.binding.clListHeader.visibility = View.VISIBLE
            }
        }
    }
}
