package com.renravex.app.response.gameAdd

/**
 * The reply to placed bids: the wallet after them, and for an agent the invoice number and link
 * (pdfLink is "" when there is no invoice).
 */
data class GameAddResponse(
    val status: String?,
    val message: String?,
    val msg: String?,
    val currentWallet: String?,
    val pdfLink: String?,
    val invoice_no: String?
)
