/*
 * One notification entry; every field is nullable, so readers must handle nulls.
 */
package com.renravex.app.response.notification

data class Data(
    val date: String?,
    val id: String?,
    val message: String?,
    val user_id: String?
)
