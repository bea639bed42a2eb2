/*
 * Reply to a bank details request; data holds the account fields.
 */
package com.renravex.app.response.kycDetails

data class KycDetailsResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
