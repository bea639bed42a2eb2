/*
 * Each test seeds a fresh user with a set number of notifications, opens Home with or without the
 * "Flag" extra, and waits on the fragment the nav host shows. The cases cover a first page of ten,
 * the empty view and its back-home button, and a second page loaded after an offline scroll fails.
 * They also cover how NOTIFICATION_COUNT and Home's badge follow what has been shown and read.
 */
package com.renravex.app.ui.notification

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.scrollToEndOfflineThenAgain
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.State

/** The notification destination lists the user's notifications, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    /** Signs in a user of this class holding [count] unread notifications; opens Home with [flag]. */
    private fun home(mobile: String, count: Int, flag: String? = "Notification List"): HomeActivity {
        TestServer.start()
        val user = State.User(mobile, "Noti User", "1", 500.0)
        State.USERS[mobile] = user
        // Notifications left for this mobile by an earlier run are cleared, so exactly count of
        // them exist, numbered from 1 in creation order.
        State.NOTIFICATIONS.removeIf { it.mobile == mobile }
        repeat(count) { State.Notification(mobile, "Message ${it + 1}") }
        saveSignedIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        // Without the extra, Home stays on its start destination, which
        // theUnreadCountIsSavedAndHomeShowsIt expects to be HomeFragment.
        if (flag != null) intent.putExtra("Flag", flag)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * The nav host's first child fragment, or null while none has been added yet.
     */
    private fun HomeActivity.shown() = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_nav)!!.childFragmentManager.fragments.firstOrNull()

    @Test
    fun notificationListShowsTheFirstPage() {
        val home = home("7000000601", 12)
        assertTrue(settleUntil { (home.shown() as? NotificationFragment)?.listadapter?.itemCount == 10 })
        val fragment = home.shown() as NotificationFragment
        // Twelve were created, Message 1 to Message 12, so a first item of Message 12 shows the
        // newest come first.
        assertEquals("Message 12", fragment.notificationList.first().message)
    }

    @Test
    fun noNotificationsShowTheEmptyViewWithItsWayHome() {
        val home = home("7000000602", 0)
        assertTrue(settleUntil { (home.shown() as? NotificationFragment)?.totalItemCount == 0 &&
            home.findViewById<View>(R.id.cl_no_data)?.visibility == View.VISIBLE })
        // Waits out SafeClickListener's interval so the back-home click is not dropped.
        passClickInterval()
        home.findViewById<View>(R.id.backHome).performClick()
        assertTrue(settleUntil { home.shown() is HomeFragment })
    }

    @Test
    fun scrollingToTheEndLoadsTheSecondPage() {
        val home = home("7000000603", 12)
        assertTrue(settleUntil { (home.shown() as? NotificationFragment)?.notificationList?.size == 10 })
        val fragment = home.shown() as NotificationFragment
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.rvNotification)
        // Offline the next page fails; back online, the next scroll asks for it again.
        scrollToEndOfflineThenAgain(list)
        assertTrue(settleUntil { fragment.notificationList.size == 12 })
        // After the second page, page is 1, so the first loaded page counts as 0, and the last
        // entry is the oldest, Message 1.
        assertEquals(1, fragment.page)
        assertEquals("Message 1", fragment.notificationList.last().message)
    }

    @Test
    fun theUnreadCountIsSavedAndHomeShowsIt() {
        val home = home("7000000604", 12, flag = null)
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        // The badge shows all 12 as unread before the list has been opened.
        assertTrue(settleUntil { (home.shown() as? HomeFragment)?.binding?.notiCount?.text == "12" })
        passClickInterval()
        home.binding!!.appBarNav.notification.performClick()
        assertTrue(settleUntil { (home.shown() as? NotificationFragment)?.notificationList?.size == 10 })
        // 12 unread minus the 10 the first page showed leaves 2 stored.
        assertEquals(2, pref.getData("NOTIFICATION_COUNT", 0))

        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(settleUntil { (home.shown() as? HomeFragment)?.binding?.notiCount?.text == "2" })

        // The rest read elsewhere: Home's refresh brings the count to 0 and hides its badge.
        State.NOTIFICATIONS.filter { it.mobile == "7000000604" }.forEach { it.read = true }
        passClickInterval()
        (home.shown() as HomeFragment).binding.refresh.performClick()
        // The default of 2 keeps a missing key from passing; only a stored 0 does.
        assertTrue(settleUntil { pref.getData("NOTIFICATION_COUNT", 2) == 0 })
        assertEquals(View.GONE, (home.shown() as HomeFragment).binding.notiCount.visibility)
    }
}
