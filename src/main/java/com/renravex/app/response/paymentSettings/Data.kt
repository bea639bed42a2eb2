/*
 * Carries deposit limits, payment options and contact links as required strings; only the two
 * integer status flags can be omitted at construction.
 */
package com.renravex.app.response.paymentSettings

data class Data(
    val deposite_status: String,
    val minimum_deposite_money: String,
    val maximum_deposite_money: String,
    val scan_payment: String,
    val upi_payment: String,
    val upi_payment_type: String,
    val whatsapp: String,
    val youtube_link: String,
    val active_payment_method: String,
    // Both default to 1.
    val auto_upi_status: Int = 1,
    val online_gateway_status: Int = 1
)
