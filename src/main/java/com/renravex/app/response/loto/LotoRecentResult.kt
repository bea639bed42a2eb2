/*
 * One past draw: round code, drawn digit and time, each nullable.
 */
package com.renravex.app.response.loto

data class LotoRecentResult(
    val round_code: String?,
    val digit: String?,
    val time: String?
)
