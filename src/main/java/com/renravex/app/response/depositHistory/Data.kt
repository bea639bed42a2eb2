package com.renravex.app.response.depositHistory

/**
 * One deposit or withdrawal. status is "Approved", "Pending" or "Reject"; the amount and the
 * charges are numbers sent as text.
 */
data class Data(
    val name: String?,
    val date_time: String?,
    val transaction_id: String?,
    val status: String?,
    val transaction_amount: String?,
    val transaction_charges: String?
)
