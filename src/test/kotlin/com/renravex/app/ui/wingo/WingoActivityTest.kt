/*
 * A user is signed in, Home is built, and the Wingo card on HomeFragment is clicked, after which
 * the started intent must name WingoActivity. That intent then builds WingoActivity, whose pref
 * must hold the same access token as the app's SharedPref, and back is expected to finish it.
 */
package com.renravex.app.ui.wingo

import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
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

/** Home's Wingo card opens the Wingo screen, and back returns Home. */
@RunWith(RobolectricTestRunner::class)
class WingoActivityTest {

    @Test
    fun wingoCardOpensWingo() {
        TestServer.start()
        val user = State.User("9000000061", "Wingo Tester", "1", 500.0).also { State.USERS[it.mobile] = it }
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        saveSignedIn(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        val fragment = host.childFragmentManager.fragments.first() as HomeFragment

        // Waits out the click interval so the card click counts.
        passClickInterval()
        fragment.binding.playWingo.performClick()
        val intent = nextStarted(home)!!
        assertEquals(WingoActivity::class.java.name, intent.component!!.className)

        val wingo = Robolectric.buildActivity(WingoActivity::class.java, intent).setup().get()
        // The token saved for the signed-in user is expected in WingoActivity's own pref.
        assertEquals(pref.getData("ACCESS_TOKEN", ""), wingo.pref.getData("ACCESS_TOKEN", ""))
        wingo.onBackPressedDispatcher.onBackPressed()
        // isFinishing shows back closed the activity.
        assertTrue(wingo.isFinishing)
    }
}
