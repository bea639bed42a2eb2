package com.renravex.app.response.loto

/**
 * One placed Loto bet. status is "pending" until its round is drawn, then "won" or "lost";
 * result is the drawn digit (empty while pending) and win_amount what a win paid. Any field may
 * be null.
 */
data class LotoHistoryRow(
    val round_short: String?,
    val digit: String?,
    val amount: String?,
    val result: String?,
    val status: String?,
    val win_amount: String?,
    val date: String?,
    val time: String?
)
