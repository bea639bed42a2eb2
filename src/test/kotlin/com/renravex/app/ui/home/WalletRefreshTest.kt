/*
 * Tests the wallet balance shown by HomeActivity against TestServer's user 9999999999. The wallet
 * is set on the server before launch, so Home's first load shows 765. Two taps on the activity's
 * app-bar refresh then fetch 321 and 400. Finally State.signIn replaces the server session, so the
 * next refresh is refused and leads to a single LoginActivity start.
 */
package com.renravex.app.ui.home

import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.authentication.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.State

/** Home shows the server's wallet, the toolbar's refresh fetches it again, and an ended session logs out once. */
@RunWith(RobolectricTestRunner::class)
class WalletRefreshTest {

    @Test
    fun homeShowsTheWalletAndRefreshFetchesTheNewBalance() {
        TestServer.start()
        val user = State.USERS["9999999999"]!!
        saveSignedIn(user)
        // Set after saveSignedIn but before the activity is built, so Home's first fetch returns
        // 765.
        user.wallet = 765.0

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        val fragment = host.childFragmentManager.fragments.first() as HomeFragment
        // contains() is used so that only the number is checked, not the currency format around
        // it.
        assertTrue(settleUntil { fragment.binding.walletBal.text.contains("765") })

        user.wallet = 321.0
        passClickInterval()
        // This refresh is in the activity's app bar, and the result is read from the app bar's own
        // balance view.
        home.binding!!.appBarNav.refresh.performClick()
        assertTrue(settleUntil { home.binding!!.appBarNav.walletBal.text.contains("321") })

        user.wallet = 400.0
        passClickInterval()
        home.binding!!.appBarNav.refresh.performClick()
        assertTrue(settleUntil { home.binding!!.appBarNav.walletBal.text.contains("400") })
        // A new server session makes the token saved on the device stale, so the next refresh is
        // refused.
        State.signIn(user)
        passClickInterval()
        home.binding!!.appBarNav.refresh.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(home)!!.component!!.className)
        // Null here shows the refused refresh started LoginActivity only once.
        assertNull(nextStarted(home))
    }
}
