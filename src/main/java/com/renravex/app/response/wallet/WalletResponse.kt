/*
 * Reply to a wallet request; currentWallet holds the balance as text.
 */
package com.renravex.app.response.wallet

data class WalletResponse(
    val status: String?,
    val message: String?,
    val currentWallet: String?
)
