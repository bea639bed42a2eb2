package com.renravex.app.response.login

/**
 * Reply to sending an OTP and to registering. is_registered is false when the mobile number has
 * no account yet, so the number must be registered first.
 */
data class OtpResponse(
    val status: String?,
    val message: String?,
    val is_registered: Boolean?
)
