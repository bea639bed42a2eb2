package com.renravex.app.response.kycDetails

/**
 * is_verified is "true" once the server holds verified bank details.
 */
data class Data(
    val account_no: String?,
    val ifsc_code: String?,
    val branch_name: String?,
    val is_verified: String?
)
