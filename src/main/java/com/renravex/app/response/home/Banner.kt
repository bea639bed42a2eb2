/*
 * One banner's image and link, both nullable and read from JSON.
 */
package com.renravex.app.response.home

data class Banner(
    val image: String?,
    val link: String?
)
