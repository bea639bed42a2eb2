/*
 * Carries a list of bids; status is non-null in type only, because Gson skips Kotlin's null
 * checks.
 */
package com.renravex.app.response.bidHistory

data class BidHistoryResponse(
    val status: String,
    val message: String?,
    val data: List<Data>?,
    val total_count: Int?
)
