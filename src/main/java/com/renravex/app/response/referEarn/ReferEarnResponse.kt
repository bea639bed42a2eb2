/*
 * Reply to a refer-and-earn request; data holds amounts, code and link.
 */
package com.renravex.app.response.referEarn

data class ReferEarnResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
