package com.renravex.app.response.betListItem

/**
 * One bet added on a bet entry screen before it is submitted.
 */
data class BetListItem(
    val digit: String?,
    val amount: String?,
    val bid_type: String?
)
