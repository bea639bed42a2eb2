/*
 * Collects the home screen's state stream and applies each state to the HomeFragment it was built
 * with. A loading state shows or hides the spinner. A success state first picks at most one
 * dialog: an update prompt, a one-time low-balance warning, or a promotion. It then copies wallet,
 * link and game data into the fragment's fields, views and shared preferences. A failure state
 * shows an error alert and may force a logout, and a no-internet state shows an offline alert. Two
 * flags carry over between emissions: the fragment's homeLoadedOnce, and Constant.LOW_WARNING,
 * which lives outside the fragment.
 */
package com.renravex.app.ui.home

import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.renravex.app.R
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.Constant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted state is handled by a single call to emit. Because it writes to views and calls
 * requireContext, the collector must run while the fragment is attached and its binding exists.
 */
class HomeStatesCollector(private val homeFragment: HomeFragment) : FlowCollector<HomeViewModel.HomeStates> {

    override suspend fun emit(value: HomeViewModel.HomeStates) {
        when (value) {
            is HomeViewModel.HomeStates.Loading -> {
                // The spinner shows only for the first load. For example, if isLoading is true and
                // homeLoadedOnce is still false, the spinner shows. After one success, a refresh
                // with isLoading true hides it instead, so the loaded content stays in view.
                if (value.isLoading) {
                    if (!homeFragment.homeLoadedOnce) {
                        homeFragment.showLoading()
                    } else {
                        homeFragment.hideLoading()
                    }
                } else {
                    homeFragment.hideLoading()
                }
            }

            is HomeViewModel.HomeStates.Success -> {
                // Hide loading and remember that home data has been loaded
                homeFragment.hideLoading()
                // Set on the first success and never cleared here, so every later Loading state
                // takes the hide branch above.
                homeFragment.homeLoadedOnce = true

                Log.e("API Version", "App Version Live -->" + value.data!!.data!!.current_app_version)

                // Android 14 and newer read the installed version as a Long, and older releases
                // read the deprecated Int versionCode. Both branches apply the same rule for
                // choosing a dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val appVersionCode = homeFragment.requireContext().packageManager.getPackageInfo(homeFragment.requireContext().packageName, 0).longVersionCode
                    Log.e("AppVersion", "Long Version Code is : $appVersionCode")

                    // The update check comes first, so the low-balance and promotion dialogs
                    // appear only when no update is needed. For example, a server version of "12"
                    // against an installed 11 shows the update dialog. With 12 against 12, the
                    // balance flag is checked next.
                    if (value.data.data!!.current_app_version!!.toLong() > appVersionCode) {
                        // Any promotion dialog already open is dismissed first, so repeated
                        // Success emissions replace the dialog instead of stacking a second one.
                        if (homeFragment.dialogPromotion != null) homeFragment.dialogPromotion?.dismiss()
                        homeFragment.dialogPromotion(value.data.promotional, "update", value.data.data!!.apk_link)
                    }else if (value.data!!.data!!.balance_status == "true"){
                        // LOW_WARNING is a shared flag, and it is set before the dialog opens. The
                        // low-balance dialog therefore shows once for as long as the flag stays
                        // true, and nothing in this class resets it.
                        if (!Constant.LOW_WARNING) {
                            Constant.LOW_WARNING = true
                            homeFragment.dialogLowBalance()
                        }
                    } else if (value.data.data!!.promotional_status == "yes"){
                        if (homeFragment.dialogPromotion != null) homeFragment.dialogPromotion?.dismiss()
                        homeFragment.dialogPromotion(value.data.promotional, "", value.data.data.apk_link)
                    }

                } else {
                    @Suppress("DEPRECATION")
                    val versionCode = homeFragment.requireContext().packageManager.getPackageInfo(homeFragment.requireContext().packageName, 0).versionCode
                    // This comparison uses toInt because versionCode is an Int on these older
                    // releases.
                    if (value.data!!.data!!.current_app_version!!.toInt() > versionCode) {
                        if (homeFragment.dialogPromotion != null) homeFragment.dialogPromotion?.dismiss()
                        homeFragment.dialogPromotion(value.data.promotional, "update", value.data.data!!.apk_link)
                    }else if (value.data!!.data!!.balance_status == "true"){
                        if (!Constant.LOW_WARNING) {
                            Constant.LOW_WARNING = true
                            homeFragment.dialogLowBalance()
                        }
                    } else if (value.data.data!!.promotional_status == "yes"){
                        if (homeFragment.dialogPromotion != null) homeFragment.dialogPromotion?.dismiss()
                        homeFragment.dialogPromotion(value.data.promotional, "", value.data.data.apk_link)
                    }

                }


                // Inside apply, unqualified names such as binding, sharedPref and viewModel refer
                // to the fragment's own members.
                homeFragment.apply {
                    binding.walletBal.text = "₹ " + value.data!!.data!!.wallet_balance
                    binding.walletBalance.text = value.data!!.data!!.wallet_balance
                    binding.txtMarquee.text = value.data.data!!.home_content_text
                    setupBanners(value.data.banners)
                    telegramLink = value.data.data.telegram_link!!
                    // A missing dear lottery link falls back to an empty string. The Telegram and
                    // WhatsApp links use !!, so a null in either of them throws instead.
                    dearLotteryLink = value.data.data.dear_lottery_link ?: ""
                    whatsAppLink = value.data.data.whatsapp_link!!
                    isKycUpdated = value.data.data.kyc_details!!
                    isAddMoney = value.data.data.deposite_status!!
                    isWithdrawMoney = value.data.data.withdraw_status!!
                    // These values are saved under fixed keys such as "wLink", "tLink",
                    // "WALLET_BAL" and "NOTIFICATION_COUNT". Anything that reads them must use the
                    // same keys.
                    sharedPref.saveData("wLink", whatsAppLink)
                    sharedPref.saveData("tLink", telegramLink)
                    sharedPref.saveData("dLotteryLink", dearLotteryLink)
                    sharedPref.saveData("yLink", value.data.data.youtube_link!!)
                    sharedPref.saveData("WALLET_BAL", value.data!!.data!!.wallet_balance)
                    sharedPref.saveData("NOTIFICATION_COUNT", value.data.data.notification_count!!)
                    // Each successful home load starts a profile request, using the access token
                    // saved in shared preferences.
                    viewModel.getProfileDetails(sharedPref.getData("ACCESS_TOKEN", "").toString())
                    (activity as HomeActivity).showNotificationCount(binding.notiCount)
                    gameDetails = value.data.game_details!!

                    // Everything in this try block is applied in order. A null hit by !!, or any
                    // exception from gameList, is logged in the catch below, and the rest of the
                    // block is then skipped. Fields and views that were set before the failure
                    // keep their new values.
                    try {
                        gameList(value)

                        fmLink=value.data.game_details.FF_Mumbai!!.result_link.toString()
                        mbLink=value.data.game_details.main_Bazar!!.result_link.toString()
                        swLink=value.data.game_details.star_Win!!.result_link.toString()
                        kLink=value.data.game_details.kalyan!!.result_link.toString()
                        kfLink=value.data.game_details.kolkata_Fatafat!!.result_link.toString()
                        fmJLink=value.data.game_details.FF_Mumbai.j_result_link.toString()
                        mbJLink=value.data.game_details.main_Bazar.j_result_link.toString()
                        swJLink=value.data.game_details.star_Win.j_result_link.toString()
                        kJLink=value.data.game_details.kalyan.j_result_link.toString()
                        kfJLink=value.data.game_details.kolkata_Fatafat.j_result_link.toString()

                        kfmLink=value.data.game_details.kolkata_Fatafat.m_result_link.toString()
                        swmLink=value.data.game_details.star_Win.m_result_link.toString()
                        kmLink=value.data.game_details.kalyan.m_result_link.toString()
                        vfmLink=value.data.game_details.FF_Mumbai.m_result_link.toString()
                        mbfmLink=value.data.game_details.main_Bazar.m_result_link.toString()

                        binding.starWinBidNo.text=value.data.game_details!!.star_Win!!.winner_bid_number
                        binding.ffMumbaiBidNo.text=value.data.game_details.FF_Mumbai!!.winner_bid_number
                        binding.kalyanBidNo.text=value.data.game_details.kalyan!!.winner_bid_number
                        binding.mainBazarBidNo.text=value.data.game_details.main_Bazar!!.winner_bid_number
                        binding.txtBidStatus.text=value.data.game_details.star_Win!!.bid_status
                        binding.txtBidStatusKff.text=value.data.game_details.kolkata_Fatafat!!.bid_status
                        binding.ffMumbaiTxtBidStatus.text=value.data.game_details.FF_Mumbai!!.bid_status
                        binding.kalyanTxtBidStatus.text=value.data.game_details.kalyan!!.bid_status
                        binding.mainBazarTxtBidStatus.text=value.data.game_details.main_Bazar!!.bid_status
                        // All five bid status labels are made visible before being colored. The
                        // enable checks further down may then replace their text.
                        binding.txtBidStatus.visibility=View.VISIBLE
                        binding.txtBidStatusKff.visibility=View.VISIBLE
                        binding.ffMumbaiTxtBidStatus.visibility=View.VISIBLE
                        binding.kalyanTxtBidStatus.visibility=View.VISIBLE
                        binding.mainBazarTxtBidStatus.visibility=View.VISIBLE

                        // These enable and status strings are kept on the fragment for use outside
                        // this method. They are also written to preferences below.
                        swEnable=value.data.game_details.star_Win.game_enable_disable!!
                        fmEnable=value.data.game_details.FF_Mumbai.game_enable_disable!!
                        kEnable=value.data.game_details.kalyan.game_enable_disable!!
                        mbEnable=value.data.game_details.main_Bazar.game_enable_disable!!
                        kffEnable=value.data.game_details.kolkata_Fatafat.game_enable_disable!!
                        swStatus=value.data.game_details.star_Win.game_status!!
                        fmStatus=value.data.game_details.FF_Mumbai.game_status!!
                        kStatus=value.data.game_details.kalyan.game_status!!
                        mbStatus=value.data.game_details.main_Bazar.game_status!!
                        kffStatus=value.data.game_details.kolkata_Fatafat.game_status!!

                        // star_Fatafat is optional. When it is absent, its fields fall back to
                        // disabled ("no"), closed ("close") and a red closed label instead of
                        // throwing. A null field that is present here becomes the text "null"
                        // through toString.
                        val sfData = value.data.game_details.star_Fatafat
                        if (sfData != null) {
                            sfLink = sfData.result_link.toString()
                            sfJLink = sfData.j_result_link.toString()
                            sfEnable = sfData.game_enable_disable.toString()
                            sfStatus = sfData.game_status.toString()
                            binding.txtBidStatusStarFatafat.text = sfData.bid_status
                            // The label is red only when the status is exactly "close". Any other
                            // value, including "null", turns it green.
                            binding.txtBidStatusStarFatafat.setTextColor(
                                androidx.core.content.ContextCompat.getColor(
                                    requireContext(),
                                    if (sfStatus == "close") R.color.red_color else R.color.green_color
                                )
                            )
                        } else {
                            sfEnable = "no"
                            sfStatus = "close"
                            binding.txtBidStatusStarFatafat.text = "Today Game Closed"
                            binding.txtBidStatusStarFatafat.setTextColor(
                                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.red_color)
                            )
                        }

                        // royal_FF follows the same optional pattern as star_Fatafat. It writes to
                        // the RenraVex label and uses the same fallbacks when absent.
                        val rfData = value.data.game_details.royal_FF
                        if (rfData != null) {
                            rfLink = rfData.result_link.toString()
                            rfJLink = rfData.j_result_link.toString()
                            rfEnable = rfData.game_enable_disable.toString()
                            rfStatus = rfData.game_status.toString()
                            binding.txtBidStatusRenraVex.text = rfData.bid_status
                            binding.txtBidStatusRenraVex.setTextColor(
                                androidx.core.content.ContextCompat.getColor(
                                    requireContext(),
                                    if (rfStatus == "close") R.color.red_color else R.color.green_color
                                )
                            )
                        } else {
                            rfEnable = "no"
                            rfStatus = "close"
                            binding.txtBidStatusRenraVex.text = "Today Game Closed"
                            binding.txtBidStatusRenraVex.setTextColor(
                                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.red_color)
                            )
                        }

                        // A missing loto_enabled counts as "1" (enabled). Any other value, for
                        // example "0", shows the closed text in red.
                        val lotoEnabled = value.data.data.loto_enabled ?: "1"
                        val isLotoEnabled = lotoEnabled == "1"
                        binding.txtBidStatusLoto.text = if (isLotoEnabled) "Bid Running for today" else "Today Game Closed"
                        binding.txtBidStatusLoto.setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                requireContext(),
                                if (isLotoEnabled) R.color.green_color else R.color.red_color
                            )
                        )

                        val wingoEnabled = value.data.data.wingo_enabled ?: "1"
                        val isWingoEnabled = wingoEnabled == "1"
                        // The Wingo label always holds the red closed text, and only visibility
                        // changes. When wingo_enabled is "1" or missing, the label is hidden and
                        // the tag is shown. Otherwise the label shows and the tag is hidden.
                        binding.txtBidStatusWingo.text = "Today Game Closed"
                        binding.txtBidStatusWingo.setTextColor(
                            androidx.core.content.ContextCompat.getColor(requireContext(), R.color.red_color)
                        )
                        binding.txtBidStatusWingo.visibility = if (isWingoEnabled) View.GONE else View.VISIBLE
                        binding.tvWingoTag.visibility = if (isWingoEnabled) View.VISIBLE else View.GONE

                        binding.clKolkataFotafot.visibility = View.VISIBLE
                        binding.clStarWin.visibility = View.VISIBLE
                        binding.clFfMumbai.visibility = View.VISIBLE
                        binding.clKalyan.visibility = View.VISIBLE
                        binding.clMainBazar.visibility = View.VISIBLE

                        // The flags are joined with commas in a fixed order: kff, sw, fm, k, mb,
                        // sf, rf. For example, "yes,yes,no,yes,yes,no,no" means fm, sf and rf are
                        // disabled, so whatever splits this string must use the same order. The sf
                        // and rf entries hold "no" when those games were absent.
                        sharedPref.saveData("GAME_ENABLE_FLAGS", "$kffEnable,$swEnable,$fmEnable,$kEnable,$mbEnable,$sfEnable,$rfEnable")

                        // First pass for the five main games: each label is colored red when
                        // game_status is "close" and green otherwise. The enable checks below run
                        // afterwards and can override both color and text.
                        if (value.data.game_details.kolkata_Fatafat.game_status == "close"){
                            binding.txtBidStatusKff.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.red_color))
                        }else{
                            binding.txtBidStatusKff.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.green_color))
                        }

                        if (value.data.game_details.star_Win.game_status == "close"){
                            binding.txtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.red_color))
                        }else{
                            binding.txtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.green_color))
                        }

                        if (value.data.game_details.FF_Mumbai.game_status == "close"){
                            binding.ffMumbaiTxtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.red_color))
                        }else{
                            binding.ffMumbaiTxtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.green_color))
                        }

                        if (value.data.game_details.kalyan.game_status == "close"){
                            binding.kalyanTxtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.red_color))
                        }else{
                            binding.kalyanTxtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.green_color))
                        }

                        if (value.data.game_details.main_Bazar.game_status == "close"){
                            binding.mainBazarTxtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.red_color))
                        }else{
                            binding.mainBazarTxtBidStatus.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.green_color))
                        }

                        // Second pass: any enable flag other than exactly "yes" replaces the label
                        // with the closed text in red. For example, kffEnable "no" with status
                        // "open" first turns green above and then ends up red with the closed text
                        // here.
                        val gameClosedText = getString(R.string.today_game_closed)
                        val gameClosedColor = ContextCompat.getColor(requireContext(), R.color.red_color)

                        if (kffEnable != "yes") {
                            binding.txtBidStatusKff.text = gameClosedText
                            binding.txtBidStatusKff.setTextColor(gameClosedColor)
                        }
                        if (swEnable != "yes") {
                            binding.txtBidStatus.text = gameClosedText
                            binding.txtBidStatus.setTextColor(gameClosedColor)
                        }
                        if (fmEnable != "yes") {
                            binding.ffMumbaiTxtBidStatus.text = gameClosedText
                            binding.ffMumbaiTxtBidStatus.setTextColor(gameClosedColor)
                        }
                        if (kEnable != "yes") {
                            binding.kalyanTxtBidStatus.text = gameClosedText
                            binding.kalyanTxtBidStatus.setTextColor(gameClosedColor)
                        }
                        if (mbEnable != "yes") {
                            binding.mainBazarTxtBidStatus.text = gameClosedText
                            binding.mainBazarTxtBidStatus.setTextColor(gameClosedColor)
                        }

                    }catch (e: Exception){
                        // Only the exception message is logged, and the screen keeps whatever was
                        // applied before the failure.
                        Log.e("home: error",e.message.toString())
                    }
                }
            }

            is HomeViewModel.HomeStates.Failure -> {
                homeFragment.hideLoading()
                // The server's message is shown as is in an alert titled "Error".
                AppUtil.showAlertDialog(
                    homeFragment.requireContext(),
                    value.message,
                    "Error"
                )

                // Only the exact messages "Authentication failed" and "Authentication required"
                // force a logout. Any other failure leaves the session in place after the alert.
                if (value.message == "Authentication failed") {
                    homeFragment.forceLogout(homeFragment.sharedPref)
                }else if (value.message == "Authentication required") {
                    homeFragment.forceLogout(homeFragment.sharedPref)
                }
            }

            is HomeViewModel.HomeStates.NoInternet -> {
                // The spinner is hidden first, so the offline alert never appears over a loading
                // indicator.
                homeFragment.hideLoading()
                homeFragment.showNoInternetAlert()
            }
        }
    }
}
