package com.renravex.app.response.referEarn

/**
 * The amounts are numbers sent as text, e.g. "100.00".
 */
data class Data(
    val friends_get_amount: String?,
    val your_get_amount: String?,
    val commission_percent: String?,
    val referal_code: String?,
    val referal_link: String?
)
