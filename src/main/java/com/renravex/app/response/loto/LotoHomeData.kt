/*
 * Holds one snapshot of a loto round: settings, bet limits, countdowns, wallet balance, the user's
 * bets and recent draws. Every scalar is a nullable String, so callers must parse numbers and
 * flags themselves and handle null.
 */
package com.renravex.app.response.loto

data class LotoHomeData(
    val is_enabled: String?,
    val payout_rate: String?,
    val min_bet: String?,
    val max_bet_per_digit: String?,
    val round_id: String?,
    val round_code: String?,
    val round_short: String?,
    val seconds_left: String?,
    val bet_seconds_left: String?,
    val bet_open: String?,
    val wallet_balance: String?,
    val my_bets: List<LotoMyBet>?,
    val last_result: String?,
    val prev_pending: String?,
    val recent_results: List<LotoRecentResult>?
)
