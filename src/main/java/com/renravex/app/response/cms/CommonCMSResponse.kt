/*
 * Wraps one content item, a title and content, under data.
 */
package com.renravex.app.response.cms

data class CommonCMSResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
