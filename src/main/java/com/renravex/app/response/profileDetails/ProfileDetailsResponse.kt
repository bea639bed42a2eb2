/*
 * Reply to a profile request; data holds the profile fields, each nullable.
 */
package com.renravex.app.response.profileDetails

data class ProfileDetailsResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
