package com.renravex.app.response.home

/**
 * The home reply: status, message, the account and app settings in data, the promotion, the
 * banners and the per-game details.
 */
data class HomeResponse(
    val status: String?,
    val message: String?,
    val data: HomeData?,
    val promotional: Promotional?,
    val banners: List<Banner>?,
    val game_details: GameDetails?
)
