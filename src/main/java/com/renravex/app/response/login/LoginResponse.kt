package com.renravex.app.response.login

/**
 * Reply to verifying an OTP; data holds the signed-in user's session.
 */
data class LoginResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
