/*
 * Checks SharedPref defaults, typed reads, clearing and null saves, the SafeClickListener
 * interval, and AppUtil.isFirstLaunch against the IsFirstTimeLaunch key. Robolectric gives each
 * test fresh preferences.
 */
package com.renravex.app.utils

import android.view.View
import com.renravex.app.passClickInterval
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the jobs rest on: SharedPref, SafeClickListener, AppUtil.isFirstLaunch. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sharedPrefGivesDefaultsKeepsTypesAndClears() {
        val pref = SharedPref(app)
        // Nothing has been saved yet, so each read gives its default.
        assertEquals(true, pref.getData("NOTIF_ENABLED", true))
        assertEquals("", pref.getData("ACCESS_TOKEN", ""))
        pref.saveData("isLogin", true)
        pref.saveData("NOTIFICATION_COUNT", 3)
        pref.saveData("WALLET_BAL", "250")
        assertEquals(true, pref.getData("isLogin", false))
        assertEquals(3, pref.getData("NOTIFICATION_COUNT", 0))
        // An int saved and read with a String default comes back as a value whose text is "3".
        assertEquals("3", pref.getData("NOTIFICATION_COUNT", "").toString())
        assertEquals("250", pref.getData("WALLET_BAL", ""))
        pref.clearData("WALLET_BAL")
        // Saving null makes the key read its default again, as clearData does.
        pref.saveData("isLogin", null)
        assertEquals("", pref.getData("WALLET_BAL", ""))
        assertEquals(false, pref.getData("isLogin", false))
    }

    @Test
    fun safeClickDropsASecondClickWithinTheInterval() {
        var clicks = 0
        val view = View(app)
        view.setSafeOnClickListener { clicks++ }
        passClickInterval()
        view.performClick()
        // This second click falls inside the interval and is dropped.
        view.performClick()
        assertEquals(1, clicks)
        passClickInterval()
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun firstLaunchUntilHomeClearsTheFlag() {
        // With no key saved, this counts as a first launch.
        assertTrue(AppUtil.isFirstLaunch(app))
        SharedPref(app).saveData("IsFirstTimeLaunch", false)
        assertFalse(AppUtil.isFirstLaunch(app))
    }
}
