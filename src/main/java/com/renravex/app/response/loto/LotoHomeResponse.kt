/*
 * Wraps a status and message around a LotoHomeData payload, which may be null.
 */
package com.renravex.app.response.loto

data class LotoHomeResponse(
    val status: String?,
    val message: String?,
    val data: LotoHomeData?
)
