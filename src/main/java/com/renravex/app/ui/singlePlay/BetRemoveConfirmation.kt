/*
 * Asks the fragment to confirm removing one bet and, when it reports a deletion, brings the submit
 * button text, total and list header in line with the fragment's remaining bet list.
 */
package com.renravex.app.ui.singlePlay

import android.view.View

import com.renravex.app.response.betListItem.BetListItem

class BetRemoveConfirmation(
    private val fragment: SinglePlayFragment,
    private val betListItem: BetListItem,
    private val position: Int,
) {

    suspend operator fun invoke() {
        val isDeleted = fragment.showDialogBetRemoveConfirmation(betListItem, position)
        if (isDeleted) {
            if (fragment.betList.isEmpty()) {
                fragment.binding.btnSubmit.text = "Submit"
                fragment.betTotalAmount = 0.0
                fragment.binding.clListHeader.visibility = View.GONE
            } else {
                // With 3 bids and a total of 150.0, the button reads Submit - (3 Bids) Rs. 150.0.
                fragment.binding.btnSubmit.text = "Submit - (" + fragment.betList.size + " Bids) Rs. " + fragment.betTotalAmount
                fragment.binding.clListHeader.visibility = View.VISIBLE
            }
        }
    }

}
