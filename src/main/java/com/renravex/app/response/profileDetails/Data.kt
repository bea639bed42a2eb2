/*
 * The user's profile: names, email, mobile, wallet balance and picture, all nullable.
 */
package com.renravex.app.response.profileDetails

data class Data(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobile: String?,
    val wallet_balance: String?,
    val profile_picture: String?
)
