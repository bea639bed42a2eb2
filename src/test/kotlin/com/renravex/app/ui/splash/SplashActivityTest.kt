/*
 * Each test sets the first-launch and login flags in SharedPref, launches SplashActivity, and
 * reads the activity it starts next. A fresh or signed-out state goes to LoginActivity and a
 * signed-in one to HomeActivity. A "Flag" extra given to the splash reaches Home, which then shows
 * the notification destination.
 */
package com.renravex.app.ui.splash

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash screen routes to sign-in or home, and passes the notification flag on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private lateinit var pref: SharedPref

    @Before
    fun setUp() {
        TestServer.start()
        pref = SharedPref(RuntimeEnvironment.getApplication())
    }

    /**
     * Runs what the splash has posted on the main looper, then returns the intent of the activity
     * it started.
     */
    private fun launchSplash(intent: Intent? = null): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstLaunchAndSignedOutLaunchOpenSignIn() {
        // Untouched prefs count as a first launch, which goes to sign-in.
        assertEquals(LoginActivity::class.java.name, launchSplash().component!!.className)

        pref.saveData("IsFirstTimeLaunch", false)
        pref.saveData("isLogin", false)
        assertEquals(LoginActivity::class.java.name, launchSplash().component!!.className)
    }

    @Test
    fun signedInLaunchOpensHome() {
        pref.saveData("IsFirstTimeLaunch", false)
        pref.saveData("isLogin", true)
        val next = launchSplash()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Without a Flag on the splash intent, none is passed on to Home.
        assertEquals(null, next.getStringExtra("Flag"))
    }

    @Test
    fun notificationFlagOpensTheNotificationList() {
        pref.saveData("IsFirstTimeLaunch", false)
        pref.saveData("isLogin", true)
        val next = launchSplash(Intent().putExtra("Flag", "Notification List"))
        assertEquals("Notification List", next.getStringExtra("Flag"))

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Lets Home's navigation for the flag run before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        assertEquals(R.id.notification, host.navController.currentDestination!!.id)
    }
}
