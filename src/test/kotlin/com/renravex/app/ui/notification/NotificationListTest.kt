package com.renravex.app.ui.notification

import android.content.Intent
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.State

/** J7: the notification destination lists the user's notifications, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    @Test
    fun notificationListShowsTheFirstPage() {
        TestServer.start()
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        pref.saveData("ACCESS_TOKEN", State.signIn(State.USERS["9999999999"]!!))
        pref.saveData("isLogin", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("Flag", "Notification List")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!

        assertTrue(settleUntil {
            val fragment = host.childFragmentManager.fragments.firstOrNull() as? NotificationFragment
            (fragment?.listadapter?.itemCount ?: 0) == 10
        })
    }
}
