/*
 * Tests logout from the drawer against TestServer. Instead of using saveSignedIn, the test signs
 * in the server's existing user 9999999999 through State.signIn and saves that token and isLogin
 * by hand. The logout dialog is opened, dismissed with No, and opened again to confirm. The checks
 * cover four results: exactly one LoginActivity start, the server no longer knowing the token, and
 * isLogin being false.
 */
package com.renravex.app.ui.home

import android.view.View
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.passClickInterval
import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** The drawer's Logout ends the session on the server and opens sign-in. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutFromTheDrawerSignsOutOnce() {
        TestServer.start()
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        // The !! fails the test if the server state holds no user with this mobile. The returned
        // token is the one the server will accept.
        val token = State.signIn(State.USERS["9999999999"]!!)
        pref.saveData("ACCESS_TOKEN", token)
        pref.saveData("isLogin", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // Opened, closed with No, opened again: the logout result is still handled once.
        home.binding!!.navView.menu.performIdentifierAction(R.id.logout, 0)
        passClickInterval()
        // The first dialog is dismissed with No before the drawer item is used again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btNo).performClick()
        home.binding!!.navView.menu.performIdentifierAction(R.id.logout, 0)
        passClickInterval()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout).performClick()

        assertEquals(LoginActivity::class.java.name, nextStarted(home)!!.component!!.className)
        // A second start would be non-null: one sign-out leads to a single LoginActivity even
        // though the dialog was opened twice.
        assertNull(nextStarted(home))
        // byToken gives null because the server ended this session.
        assertNull(State.byToken(token))
        assertEquals(false, pref.getData("isLogin", false))
    }
}
