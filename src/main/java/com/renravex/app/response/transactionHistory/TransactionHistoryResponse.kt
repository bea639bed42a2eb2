/*
 * Reply listing wallet transactions in data, with a total_count number beside them.
 */
package com.renravex.app.response.transactionHistory

data class TransactionHistoryResponse(
    val status: String?,
    val message: String?,
    val data: List<Data>?,
    val total_count: Int?
)
