package com.renravex.app.response.gameList

/**
 * The open sessions of one game; an empty data list means the game is closed for today.
 */
data class GameListResponse(
    val status: String?,
    val message: String?,
    val data: List<Data>?
)
