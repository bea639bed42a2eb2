package com.renravex.app.response.withdrawal

/**
 * Both the withdrawal details and a withdraw request answer with this shape; after a request the
 * data holds the balances that are left.
 */
data class WithdrawalResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
