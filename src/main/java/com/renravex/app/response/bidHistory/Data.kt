package com.renravex.app.response.bidHistory

/**
 * One bid. wining_status is "not_published", "failed" or "success"; player_name and
 * player_mobile are shown to agents (user type "3").
 */
data class Data(
    val bid_type: String?,
    val amount: String?,
    val bid_date: String?,
    val game_name: String?,
    val digit: String?,
    val wining_status: String?,
    val player_name: String?,
    val player_mobile: String?
)
