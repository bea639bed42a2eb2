/*
 * Withdrawal details: balances, withdraw_time and charges as text, plus amounts as a list of
 * strings.
 */
package com.renravex.app.response.withdrawal

data class Data(
    val wallet_balance: String?,
    val commission_balance: String?,
    val withdrawable_balance: String?,
    val withdraw_time: String?,
    val transaction_charges: String?,
    val amounts: List<String>?
)
