package com.renravex.app.response.cms

/**
 * content may hold HTML.
 */
data class Data(
    val title: String?,
    val content: String?
)
