package com.renravex.app.response.loto

/**
 * The user's Loto bets, newest first. The data list and each row may be null.
 */
data class LotoHistoryResponse(
    val status: String?,
    val message: String?,
    val data: List<LotoHistoryRow>?
)
