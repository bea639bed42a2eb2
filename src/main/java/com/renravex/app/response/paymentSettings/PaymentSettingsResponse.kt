/*
 * Pairs the required payment settings with message and status strings, none nullable.
 */
package com.renravex.app.response.paymentSettings

data class PaymentSettingsResponse(
    val data: Data,
    val message: String,
    val status: String
)
