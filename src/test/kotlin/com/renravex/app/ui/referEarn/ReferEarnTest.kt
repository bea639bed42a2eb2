/*
 * openReferEarn seeds a user, builds Home, drains what Home started, and opens Refer and earn from
 * the drawer, keeping the user and the activity in fields for the asserts. The tests check the
 * code and amounts once the code text is filled, and the clipboard and chooser text built from
 * that code. They also check that, offline and before any code has loaded, share is refused with a
 * toast.
 */
package com.renravex.app.ui.referEarn

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.State

/** Refer and earn shows the user's code and amounts, copies the code and shares it. */
@RunWith(RobolectricTestRunner::class)
class ReferEarnTest {

    /**
     * Set by openReferEarn. The asserts read its profile for the expected referral code.
     */
    private lateinit var user: State.User
    private lateinit var home: HomeActivity

    /** Signs in a user of this class and opens Refer and earn from the drawer. */
    private fun openReferEarn(mobile: String, userType: String = "1"): Fragment {
        TestServer.start()
        user = State.User(mobile, "Refer User", userType, 300.0)
        State.USERS[mobile] = user
        saveSignedIn(user)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        passClickInterval()
        // Draining here means nextStarted and nextStartedActivity later see only what the share
        // button starts.
        while (shadowOf(home).nextStartedActivity != null) Unit // Home's permission requests
        home.binding!!.navView.menu.performIdentifierAction(R.id.referEarn, 0)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        // Runs the pending navigation transaction now so the new fragment is in the list below;
        // first() throws if it is not.
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.fragments.first() as ReferAndEarnFragment
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * A non-empty code text is the sign that the profile has come back and been shown.
     */
    private fun Fragment.codeShown() = settleUntil { text(R.id.tvReferralCode).isNotEmpty() }

    @Test
    fun referEarnShowsTheCodeAndAmounts() {
        val fragment = openReferEarn("7000000901", userType = "3")
        assertTrue(fragment.codeShown())
        assertEquals(user.profile["referal_code"], fragment.text(R.id.tvReferralCode))
        assertEquals("Your friend gets ₹50", fragment.text(R.id.tvFriendTitle))
        assertEquals("You get ₹100 per referral", fragment.text(R.id.tvYouTitle))
        // With user type 3, the commission row is expected to be visible with this percentage.
        assertEquals("5%", fragment.text(R.id.tvCommissionPct))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.llCommission).visibility)
    }

    @Test
    fun copyAndShareCarryTheLoadedCode() {
        val fragment = openReferEarn("7000000902")
        assertTrue(fragment.codeShown())
        val code = user.profile["referal_code"]!!
        fragment.requireView().findViewById<View>(R.id.copy).performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast())

        fragment.requireView().findViewById<View>(R.id.btUpdate).performClick()
        // The button starts a chooser whose EXTRA_INTENT holds the share intent, and that intent's
        // EXTRA_TEXT is the message.
        val text = nextStarted(home)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing text as the failure message prints the whole share text if either part is
        // missing.
        assertTrue(text, text.contains("($code)") && text.contains("register?ref=$code"))
    }

    @Test
    fun shareIsRefusedBeforeTheCodeHasLoaded() {
        TestServer.start()
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // With no default network and no active network info, the profile request runs offline, so
        // the code text stays empty.
        cm.setDefaultNetworkActive(false)
        cm.setActiveNetworkInfo(null)
        val fragment = openReferEarn("7000000903")
        passClickInterval() // the offline request ends in the no-internet alert

        fragment.requireView().findViewById<View>(R.id.btUpdate).performClick()
        assertEquals("Referral code not loaded yet. Please try again.", ShadowToast.getTextOfLatestToast())
        // Null shows that no chooser was started after the refused click.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
