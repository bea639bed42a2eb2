package com.renravex.app.ui.bidHistory

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.ui.gameResultWebView.GameResultWebViewFragment
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragmentDirections
import com.renravex.app.utils.SharedPref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.State

@RunWith(RobolectricTestRunner::class)
class J15ScratchTest {
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(30)
        }
        fail("timeout")
    }

    @Test
    fun flow() {
        val server = TestServer.start()
        val user = State.USERS["9999999999"]!!
        val token = State.signIn(user)
        for (i in 1..25) State.BIDS.add(State.Bid(user).apply { gameTypeId = "4"; gameName = "Kalyan Open"; bidType = "Single"; digit = "$i"; amount = 10.0 })
        State.BIDS.add(State.Bid(user).apply { gameTypeId = "4"; gameName = "Kalyan Open"; bidType = "Jodi"; digit = "42"; amount = 10.0; winingStatus = "success" })
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        pref.saveData("ACCESS_TOKEN", token); pref.saveData("isLogin", true); pref.saveData("USER_TYPE", "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        host.navController.navigate(HomeFragmentDirections.actionHomeToBidHistory())
        shadowOf(Looper.getMainLooper()).idle()
        val f = host.childFragmentManager.primaryNavigationFragment as BidHistoryFragment
        waitFor { f.depositList.isNotEmpty() || f.view!!.findViewById<View>(R.id.cl_no_data).visibility == View.VISIBLE }
        println("KF rows=" + f.depositList.size + " total=" + f.totalItemCount)
        f.view!!.findViewById<View>(R.id.tabK).performClick()
        waitFor { f.depositList.size == 20 }
        println("K rows=" + f.depositList.size + " total=" + f.totalItemCount)
        val rv = f.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDepositHistory)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1080, 600)
        val row = rv.getChildAt(0)
        println("row0 digit=" + row.findViewById<android.widget.TextView>(R.id.digit).text + " status=" + row.findViewById<android.widget.TextView>(R.id.phoneNo).text)
        rv.scrollBy(0, 100000)
        waitFor { f.depositList.size == 26 }
        println("after scroll rows=" + f.depositList.size)

        host.navController.navigate(HomeFragmentDirections.actionHomeToGameResultWebView("Kalyan", "http://127.0.0.1:${server.port}/game_result?game_type_id=4&view=single", "http://127.0.0.1:${server.port}/game_result?game_type_id=4&view=jodi"))
        shadowOf(Looper.getMainLooper()).idle()
        val g = host.childFragmentManager.primaryNavigationFragment as GameResultWebViewFragment
        val web = g.view!!.findViewById<android.webkit.WebView>(R.id.web)
        val jori = g.view!!.findViewById<android.webkit.WebView>(R.id.webJori)
        println("title=" + g.view!!.findViewById<android.widget.TextView>(R.id.title).text + " web=" + shadowOf(web).lastLoadedUrl + " jori=" + shadowOf(jori).lastLoadedUrl + " joriVis=" + jori.visibility)
        g.view!!.findViewById<View>(R.id.btJoriResult).performClick()
        println("after jodi: webVis=" + web.visibility + " jori=" + shadowOf(jori).lastLoadedUrl)
        println("offline visible=" + g.view!!.findViewById<View>(R.id.offlineBox).visibility)
    }
}
