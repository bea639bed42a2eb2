/*
 * Wraps nullable notification entries with status text and two optional integer counts.
 */
package com.renravex.app.response.notification

data class NotificationResponse(
    val data: List<Data>?,
    val message: String?,
    val status: String?,
    val total_count: Int?,
    val after_read_total: Int?
)
