package com.renravex.app.response.myAccount

/**
 * The reply to a profile update or a picture upload. msg is the text shown to the user.
 */
data class UpdateProfileResponse(
    val status: String?,
    val message: String?,
    val msg: String?
)
