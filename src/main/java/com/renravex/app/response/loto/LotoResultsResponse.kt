/*
 * Results for one date: a status, a message and a nullable list of LotoResultRow.
 */
package com.renravex.app.response.loto

data class LotoResultsResponse(
    val status: String?,
    val message: String?,
    val date: String?,
    val data: List<LotoResultRow>?
)
