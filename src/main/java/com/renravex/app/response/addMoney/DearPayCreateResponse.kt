package com.renravex.app.response.addMoney

/**
 * The reply to a gateway order: the order's id and the gateway page the user pays on.
 */
data class DearPayCreateResponse(
    val status: String?,
    val message: String?,
    val order_id: String?,
    val payment_url: String?
)
