package com.renravex.app.response.addMoney

/**
 * The reply to a manual deposit (amount, UTR number and proof) and to an automatic UPI credit
 * request. msg is the text shown to the user.
 */
data class AddMoneyResponse(
    val status: String?,
    val message: String?,
    val msg: String?
)
