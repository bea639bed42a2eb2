package com.renravex.app.response.home

/**
 * game_enable_disable is "yes" or "no"; game_status is "open" or "close".
 */
data class GameItem(
    val result_link: String?,
    val j_result_link: String?,
    val m_result_link: String?,
    val winner_bid_number: String?,
    val bid_status: String?,
    val game_enable_disable: String?,
    val game_status: String?,
    val game_info: List<GameInfo?>?
)
