package com.renravex.app.ui.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.ui.cms.CommonCMSActivity
import com.renravex.app.utils.SharedPref
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.State

@RunWith(RobolectricTestRunner::class)
class ScratchJ3Check {
    private fun idle(ms: Long = 0) {
        for (i in 0 until 40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun home() {
        TestServer.start()
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        val user = State.USERS["9999999999"]!!
        val token = State.signIn(user)
        pref.saveData("ACCESS_TOKEN", token); pref.saveData("isLogin", true); pref.saveData("IsFirstTimeLaunch", false)
        user.wallet = 765.0
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        val frag = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        println("WALLET=" + frag.binding.walletBal.text + " / " + frag.binding.walletBalance.text)
        println("MARQUEE=" + frag.binding.txtMarquee.text)
        println("KFF=" + frag.binding.txtBidStatusKff.text + " banners=" + frag.binding.rvBanner.adapter?.itemCount + " dots=" + frag.binding.bannerDots.childCount)
        println("HEADER=" + home.binding!!.navView.getHeaderView(0).findViewById<TextView>(R.id.name).text)
        println("DIALOG=" + ShadowDialog.getLatestDialog())
        user.wallet = 321.0
        home.refreshWalletBalance(home.binding!!.appBarNav.walletBal)
        idle()
        println("REFRESHED=" + home.binding!!.appBarNav.walletBal.text + " pref=" + pref.getData("WALLET_BAL", ""))
        State.CLOSED_GAMES.add("kalyan")
        frag.binding.refresh.performClick(); idle()
        frag.binding.kalyanPlay.performClick(); idle()
        println("KALYAN=" + frag.binding.kalyanTxtBidStatus.text + " alert=" + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message })
        frag.binding.ffMumbaiClock.performClick(); idle()
        println("TIMINGS=" + ShadowDialog.getLatestDialog())
        val cms = Robolectric.buildActivity(CommonCMSActivity::class.java, Intent().putExtra("type", "3")).setup().get()
        idle()
        println("CMS=" + cms.findViewById<TextView>(R.id.title).text + " | " + cms.findViewById<TextView>(R.id.txt).text.take(80))
    }
}
