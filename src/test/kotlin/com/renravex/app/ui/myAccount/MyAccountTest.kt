/*
 * Tests the My account screen, opened from Home's drawer, against TestServer. openMyAccount
 * creates a fresh server user with the given mobile and waits until the profile's name is shown.
 * It sets the user and home fields that every other helper depends on. find resolves views inside
 * the nav host's current destination, and update waits for the server's success dialog. The tests
 * cover a profile change surviving a reopen, name splitting, and a picture upload that reaches the
 * server's profile map.
 */
package com.renravex.app.ui.myAccount

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** My account shows the profile from the server, updates it and uploads a picture. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    /**
     * Both are set by openMyAccount, so every test calls it before using find, text or update.
     */
    private lateinit var user: State.User
    private lateinit var home: HomeActivity

    /** Signs in a user of this class and opens My account from the drawer, waiting for the profile. */
    private fun openMyAccount(mobile: String) {
        TestServer.start()
        user = State.User(mobile, "Ravi Kumar", "1", 250.0)
        State.USERS[mobile] = user
        saveSignedIn(user)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding!!.navView.menu.performIdentifierAction(R.id.myAccount, 0)
        // findViewById searches the whole activity and gives null until the destination is shown,
        // so ?. keeps the wait polling.
        assertTrue(settleUntil { home.findViewById<EditText>(R.id.edt1stName)?.text.toString() == user.name })
    }

    /** The view [id] of the shown destination (Home's app bar has ids of the same names). */
    private fun <T : View> find(id: Int): T = home.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_nav)!!.childFragmentManager.fragments.first().requireView().findViewById(id)

    private fun text(id: Int) = find<TextView>(id).text.toString()

    /** Enters [name] and [email], taps Update and waits for the server's message. */
    private fun update(name: String, email: String) {
        find<EditText>(R.id.edt1stName).setText(name)
        find<EditText>(R.id.edtEmail).setText(email)
        passClickInterval()
        find<View>(R.id.btUpdate).performClick()
        assertTrue(settleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt)?.text == "Profile updated successfully"
        })
    }

    @Test
    fun updatedProfileShowsOnReload() {
        openMyAccount("7000000701")
        assertEquals("7000000701", text(R.id.edtMobile))
        // The fragment's walletBal shows the 250.0 given when the user was created.
        assertEquals("250", text(R.id.walletBal))

        update("Asha Verma", "asha@example.com")
        passClickInterval()
        // The success dialog is closed through its button, then My account is opened again from
        // the drawer; the check reads the values shown after reopening.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout).performClick()
        home.binding!!.navView.menu.performIdentifierAction(R.id.myAccount, 0)

        assertTrue(settleUntil { text(R.id.edt1stName) == "Asha Verma" && text(R.id.edtEmail) == "asha@example.com" })
    }

    @Test
    fun theNameSplitsAtTheFirstSpaceIntoFirstAndLastName() {
        openMyAccount("7000000702")
        update("  Meera   Devi Rao ", "")
        // The spaces are trimmed and the first space splits the name: "Meera" is the first name
        // and "Devi Rao" the last. The server then holds "Meera Devi Rao".
        assertEquals("Meera Devi Rao", user.name)
    }

    @Test
    fun aPickedPictureIsUploaded() {
        openMyAccount("7000000703")
        passClickInterval()
        find<View>(R.id.ivCamera).performClick()
        // The upload is checked on the server: the user's profile_image becomes a PNG data URI.
        assertTrue(settleUntil { user.profile["profile_image"]?.startsWith("data:image/png") == true })
        home.onBackPressedDispatcher.onBackPressed()
        home.binding!!.navView.menu.performIdentifierAction(R.id.myAccount, 0)
        // After going back and reopening the screen, the picture shown comes from the server's
        // saved image as a bitmap.
        assertTrue(settleUntil { find<ImageView>(R.id.profileImg).drawable is BitmapDrawable })
    }
}
