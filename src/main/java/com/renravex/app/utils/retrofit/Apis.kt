/*
 * Retrofit service interface. Each suspend method posts to a path relative to the Retrofit
 * instance's base URL and returns the parsed response body. Most methods take a Gson JsonObject as
 * the whole request body, while imgUpload and addMoney send multipart parts instead. A suspend
 * call throws HttpException on a non-2xx response and other exceptions on network or parsing
 * errors. Callers such as WithdrawalViewModel catch these.
 */
package com.renravex.app.utils.retrofit

import com.google.gson.JsonObject
import com.renravex.app.response.bidHistory.BidHistoryResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server's API. Each call posts a JSON body (or multipart parts) that carries the user's
 * token under "token".
 */
interface Apis {

    // bidHistory
    @POST("bid_history")
    suspend fun bidHistory(@Body obj: JsonObject): BidHistoryResponse

    // home
    @POST("home_data")
    suspend fun homeData(@Body obj: JsonObject): com.renravex.app.response.home.HomeResponse

    /**
     * Each endpoint here has its own response type under the response package.
     */
    @POST("profile_details")
    suspend fun profileDetails(@Body obj: JsonObject): com.renravex.app.response.profileDetails.ProfileDetailsResponse

    @POST("wallet_balance")
    suspend fun walletBalance(@Body obj: JsonObject): com.renravex.app.response.wallet.WalletResponse

    @POST("logout")
    suspend fun userLogout(@Body obj: JsonObject): com.renravex.app.response.logout.LogoutResponse

    // cms
    @POST("cms_page")
    suspend fun cmsPage(@Body obj: JsonObject): com.renravex.app.response.cms.CommonCMSResponse

    // kycDetails, withdrawal, depositHistory / transactionHistory
    @POST("kyc_details")
    suspend fun kycDetails(@Body obj: JsonObject): com.renravex.app.response.kycDetails.KycDetailsResponse

    /**
     * Returns the same KycDetailsResponse type as kyc_details, so callers can parse both results
     * the same way.
     */
    @POST("update_kyc_details")
    suspend fun updateKycDetails(@Body obj: JsonObject): com.renravex.app.response.kycDetails.KycDetailsResponse

    /**
     * withdraw_details and withdraw_money share WithdrawalResponse. WithdrawalViewModel reads its
     * status, message and data.
     */
    @POST("withdraw_details")
    suspend fun withdrawDetails(@Body obj: JsonObject): com.renravex.app.response.withdrawal.WithdrawalResponse

    /**
     * Posts a body with "amount" and "token"; WithdrawalViewModel sends the amount as the text the
     * user typed.
     */
    @POST("withdraw_money")
    suspend fun withdrawMoney(@Body obj: JsonObject): com.renravex.app.response.withdrawal.WithdrawalResponse

    @POST("deposit_history")
    suspend fun depositHistory(@Body obj: JsonObject): com.renravex.app.response.depositHistory.DepositHistoryResponse

    @POST("transaction_history")
    suspend fun transactionHistory(@Body obj: JsonObject): com.renravex.app.response.transactionHistory.TransactionHistoryResponse

    // authentication
    @POST("send_otp")
    suspend fun sendOtp(@Body obj: JsonObject): com.renravex.app.response.login.OtpResponse

    /**
     * Shares OtpResponse with send_otp.
     */
    @POST("register")
    suspend fun register(@Body obj: JsonObject): com.renravex.app.response.login.OtpResponse

    /**
     * Returns LoginResponse, unlike the two OTP-type calls above.
     */
    @POST("verify_otp")
    suspend fun verifyOtp(@Body obj: JsonObject): com.renravex.app.response.login.LoginResponse

    // game play (singlePlay, digitDigitJodiPlay, CPDPPlay, highLowJorBijorPlay)
    @POST("game_list")
    suspend fun gameList(@Body obj: JsonObject): com.renravex.app.response.gameList.GameListResponse

    @POST("add_bid")
    suspend fun addBid(@Body obj: JsonObject): com.renravex.app.response.gameAdd.GameAddResponse

    // notification
    @POST("notification_list")
    suspend fun notificationList(@Body obj: JsonObject): com.renravex.app.response.notification.NotificationResponse

    // myAccount
    @POST("update_profile")
    suspend fun updateProfile(@Body obj: JsonObject): com.renravex.app.response.myAccount.UpdateProfileResponse

    @retrofit2.http.Multipart
    @POST("upload_profile_image")
    suspend fun imgUpload(
        @retrofit2.http.Part("token") token: okhttp3.RequestBody,
        @retrofit2.http.Part part: okhttp3.MultipartBody.Part
    ): com.renravex.app.response.myAccount.UpdateProfileResponse

    // referEarn
    @POST("refer_earn")
    suspend fun referEarn(@Body obj: JsonObject): com.renravex.app.response.referEarn.ReferEarnResponse

    // loto
    @POST("loto_home")
    suspend fun lotoHome(@Body obj: JsonObject): com.renravex.app.response.loto.LotoHomeResponse

    /**
     * Placing a bet returns LotoHomeResponse, the same type as loto_home.
     */
    @POST("loto_place_bet")
    suspend fun lotoPlaceBet(@Body obj: JsonObject): com.renravex.app.response.loto.LotoHomeResponse

    @POST("loto_results")
    suspend fun lotoResults(@Body obj: JsonObject): com.renravex.app.response.loto.LotoResultsResponse

    @POST("loto_history")
    suspend fun lotoHistory(@Body obj: JsonObject): com.renravex.app.response.loto.LotoHistoryResponse

    // addMoney
    @POST("payment_settings")
    suspend fun paymentSettings(@Body obj: JsonObject): com.renravex.app.response.paymentSettings.PaymentSettingsResponse

    /**
     * Four named text parts plus one unnamed file part. Each RequestBody supplies its own content
     * type.
     */
    @retrofit2.http.Multipart
    @POST("add_money")
    suspend fun addMoney(
        @retrofit2.http.Part("token") token: okhttp3.RequestBody,
        @retrofit2.http.Part("amount") amount: okhttp3.RequestBody,
        @retrofit2.http.Part("type") type: okhttp3.RequestBody,
        @retrofit2.http.Part("transaction_no") transNo: okhttp3.RequestBody,
        @retrofit2.http.Part paymentImage: okhttp3.MultipartBody.Part
    ): com.renravex.app.response.addMoney.AddMoneyResponse

    /**
     * Returns the same AddMoneyResponse as add_money but takes a JSON body instead of multipart
     * parts.
     */
    @POST("add_wallet_money_auto")
    suspend fun addWalletMoneyAuto(@Body obj: JsonObject): com.renravex.app.response.addMoney.AddMoneyResponse

    /**
     * Creating an order and checking it use separate response types.
     */
    @POST("dear_pay_create_order")
    suspend fun dearPayCreateOrder(@Body obj: JsonObject): com.renravex.app.response.addMoney.DearPayCreateResponse

    @POST("dear_pay_check_order")
    suspend fun dearPayCheckOrder(@Body obj: JsonObject): com.renravex.app.response.addMoney.DearPayCheckResponse
}
