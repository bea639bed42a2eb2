/*
 * The home reply's promotion: image, content and link, each possibly null.
 */
package com.renravex.app.response.home

data class Promotional(
    val promotional_image: String?,
    val promotional_content: String?,
    val promotional_link: String?
)
