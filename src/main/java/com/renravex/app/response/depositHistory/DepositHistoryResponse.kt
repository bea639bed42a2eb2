/*
 * Wraps the transaction records in data, together with total_count.
 */
package com.renravex.app.response.depositHistory

data class DepositHistoryResponse(
    val status: String?,
    val message: String?,
    val data: List<Data>?,
    val total_count: Int?
)
