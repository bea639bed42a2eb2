package com.renravex.app.response.gameList

/**
 * One session of a game: game_id is sent with its bids, game_name is shown in the spinner.
 */
data class Data(
    val game_id: String?,
    val game_name: String?
)
