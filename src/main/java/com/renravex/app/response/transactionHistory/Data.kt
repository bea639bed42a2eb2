package com.renravex.app.response.transactionHistory

/**
 * One wallet transaction; type names the kind ("add", ...). The amount and the charges are
 * numbers sent as text.
 */
data class Data(
    val current_amount: String?,
    val date_time: String?,
    val digit: String?,
    val game_name: String?,
    val game_type_name: String?,
    val player_mobile: String?,
    val player_name: String?,
    val remarks: String?,
    val transaction_amount: String?,
    val transaction_charges: String?,
    val transaction_id: String?,
    val type: String?
)
