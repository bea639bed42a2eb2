/*
 * One result row, with round codes, digit, date and time as nullable strings.
 */
package com.renravex.app.response.loto

data class LotoResultRow(
    val round_code: String?,
    val round_short: String?,
    val digit: String?,
    val date: String?,
    val time: String?
)
