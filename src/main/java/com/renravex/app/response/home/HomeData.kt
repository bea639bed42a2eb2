package com.renravex.app.response.home

/**
 * Flags arrive as strings: balance_status "true", promotional_status "yes",
 * kyc_details "true", deposite_status and withdraw_status "on".
 */
data class HomeData(
    val current_app_version: String?,
    val balance_status: String?,
    val promotional_status: String?,
    val apk_link: String?,
    val wallet_balance: String?,
    val home_content_text: String?,
    val telegram_link: String?,
    val dear_lottery_link: String?,
    val whatsapp_link: String?,
    val kyc_details: String?,
    val deposite_status: String?,
    val withdraw_status: String?,
    val youtube_link: String?,
    val notification_count: Int?,
    val loto_enabled: String?,
    val wingo_enabled: String?
)
