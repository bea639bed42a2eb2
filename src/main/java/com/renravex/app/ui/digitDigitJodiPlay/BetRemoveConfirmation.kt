package com.renravex.app.ui.digitDigitJodiPlay

import android.view.View
import com.renravex.app.response.betListItem.BetListItem

/**
 * Refreshes the submit button and list header after a confirmed removal, reading betList and
 * betTotalAmount as the dialog left them.
 */
class BetRemoveConfirmation(
    private val fragment: DigitDigitJodiPlayFragment,
    private val betListItem: BetListItem,
    private val position: Int
) {
    // Method to handle confirmation of bet removal
    suspend fun confirmRemoval() {
        // Show a dialog to confirm removal of the bet item
        val isConfirmed = fragment.showDialogBetRemoveConfirmation(betListItem, position)

        if (isConfirmed) {
            // Check if the bet list is now empty
            if (fragment.betList.isEmpty()) {
                // Reset button text and clear total amount since no bets remain
                fragment.binding.btnSubmit.text = "Submit"
                // An empty list always resets the total to zero.
                fragment.betTotalAmount = 0.0
                // Hide the list header view
                fragment.binding.clListHeader.visibility = View.GONE
            } else {
                // Update the button text with the current bet count and total amount
                fragment.binding.btnSubmit.text =
                    "Submit - (${fragment.betList.size} Bids) Rs. ${fragment.betTotalAmount}"
                // Show the list header view
                fragment.binding.clListHeader.visibility = View.VISIBLE
            }
        }
    }
}
