package com.renravex.app.response.login

/**
 * The session saved after sign-in; user_type "3" is an agent.
 */
data class Data(
    val token: String?,
    val user_type: String?,
    val full_name: String?,
    val mobile: String?,
    val profile_image: String?
)
