/*
 * Tests the navigation drawer of HomeActivity against TestServer. The drawer's menu items are
 * triggered with performIdentifierAction, and the intents they start are read from the activity's
 * shadow. The @Before step registers one user, saves it as signed in and keeps a SharedPref to
 * inspect what the app stores. The last test signs that user in again on the server, so the token
 * saved earlier is refused when Home loads.
 */
package com.renravex.app.ui.home

import android.content.Intent
import android.widget.TextView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.ui.cms.CommonCMSActivity
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.State

/** The drawer's pages and links, and the logout forced by a refused token. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val user = State.User("9000000051", "Drawer Tester", "1", 500.0)
    /**
     * Created in signIn(), so tests can read the values the app saves, such as tLink, isLogin and
     * ACCESS_TOKEN.
     */
    private lateinit var pref: SharedPref

    @Before
    fun signIn() {
        TestServer.start()
        State.USERS[user.mobile] = user
        pref = SharedPref(RuntimeEnvironment.getApplication())
        saveSignedIn(user)
    }

    /**
     * Each call builds a new HomeActivity and moves it through create, start and resume.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun gameRulesOpensItsPageFromTheServer() {
        val home = home()
        home.binding!!.navView.menu.performIdentifierAction(R.id.gameRules, 0)
        val intent = shadowOf(home).nextStartedActivity
        // The started intent carries type "2", and the same intent is then used to build
        // CommonCMSActivity.
        assertEquals("2", intent.getStringExtra("type"))

        val cms = Robolectric.buildActivity(CommonCMSActivity::class.java, intent).setup().get()
        // The title and text come from the server, so the test waits for them rather than reading
        // them at once.
        assertTrue(settleUntil { cms.findViewById<TextView>(R.id.title).text.toString() == "Game Rules" })
        assertTrue(cms.findViewById<TextView>(R.id.txt).text.contains("last bid time"))
    }

    @Test
    fun telegramOpensTheSavedLink() {
        val home = home()
        // The Telegram link is saved only after Home's data arrives, so the menu is used only once
        // tLink is non-empty.
        assertTrue(settleUntil { pref.getData("tLink", "").toString().isNotEmpty() })
        home.binding!!.navView.menu.performIdentifierAction(R.id.telegram, 0)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/standin_results", intent.dataString)

        // With no link saved and no app to open it, the user is told so.
        pref.saveData("tLink", "")
        // With checkActivities(true), Robolectric's startActivity throws when no activity resolves
        // the intent, which leads into the app's no-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        home.binding!!.navView.menu.performIdentifierAction(R.id.telegram, 0)
        assertEquals("No app found to open the link.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedTokenForcesLogout() {
        // A fresh server sign-in replaces the session, so the token saved by signIn() is refused
        // once Home loads.
        State.signIn(user)
        val home = home()
        val login = nextStarted(home)!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The forced logout clears the task, so the user cannot press back into Home.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("Authentication failed", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(false, pref.getData("isLogin", true))
        // Both the login flag and the access token are cleared from SharedPref.
        assertEquals("", pref.getData("ACCESS_TOKEN", ""))
    }
}
