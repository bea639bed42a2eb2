/*
 * Name, play time and result time of one game_info entry; all three are nullable.
 */
package com.renravex.app.response.home

data class GameInfo(
    val game_name: String?,
    val play_time: String?,
    val result_time: String?
)
