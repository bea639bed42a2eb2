/*
 * Reply to signing out: status plus the message and msg texts.
 */
package com.renravex.app.response.logout

data class LogoutResponse(
    val status: String?,
    val message: String?,
    val msg: String?
)
