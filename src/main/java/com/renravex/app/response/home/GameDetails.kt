package com.renravex.app.response.home

/**
 * One entry per game; star_Fatafat and royal_FF may be absent.
 */
data class GameDetails(
    val kolkata_Fatafat: GameItem?,
    val star_Win: GameItem?,
    val FF_Mumbai: GameItem?,
    val kalyan: GameItem?,
    val main_Bazar: GameItem?,
    val star_Fatafat: GameItem?,
    val royal_FF: GameItem?
)
