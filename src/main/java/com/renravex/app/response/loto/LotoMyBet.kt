/*
 * One placed bet: a digit and its amount, both nullable strings.
 */
package com.renravex.app.response.loto

data class LotoMyBet(
    val digit: String?,
    val amount: String?
)
