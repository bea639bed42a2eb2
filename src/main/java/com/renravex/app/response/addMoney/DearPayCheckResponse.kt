package com.renravex.app.response.addMoney

/**
 * The reply to a gateway order status check. order_status is PENDING, SUCCESS or FAILURE.
 */
data class DearPayCheckResponse(
    val status: String?,
    val message: String?,
    val order_id: String?,
    val order_status: String?
)
