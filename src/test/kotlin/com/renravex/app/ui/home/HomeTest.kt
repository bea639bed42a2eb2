/*
 * Tests Home's game list, wallet and startup dialogs against TestServer state. signIn() saves the
 * server's appVersion and promotionalStatus, then sets them to "1" and "no". It also marks kalyan
 * as closed and resets Constant.LOW_WARNING. restore() puts those server values back afterwards,
 * so later tests see the originals. home() waits for homeLoadedOnce before handing over the
 * fragment. refresh() changes the server's wallet, then waits until Home shows that amount,
 * formatted by State.amount.
 */
package com.renravex.app.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.response.home.HomeResponse
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.utils.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** Home shows the server's wallet and games, picks one dialog by the server's rule, guards closed games. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val user = State.User("9000000041", "Home Tester", "1", 500.0)
    /**
     * Original server values, kept by signIn() and put back by restore().
     */
    private var appVersion = ""
    private var promotionalStatus = ""

    @Before
    fun signIn() {
        TestServer.start()
        State.USERS[user.mobile] = user
        appVersion = State.appVersion
        promotionalStatus = State.promotionalStatus
        State.appVersion = "1"
        State.promotionalStatus = "no"
        State.CLOSED_GAMES.add("kalyan")
        // Reset to false so that a value left by an earlier test in the same JVM does not carry
        // into the dialog checks.
        Constant.LOW_WARNING = false
        saveSignedIn(user)
    }

    @After
    fun restore() {
        State.appVersion = appVersion
        State.promotionalStatus = promotionalStatus
        State.CLOSED_GAMES.remove("kalyan")
    }

    /** Home after a signed-in launch, once the server's home data is shown. */
    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        val fragment = host.childFragmentManager.fragments.first() as HomeFragment
        assertTrue(settleUntil { fragment.homeLoadedOnce })
        return fragment
    }

    /** Home's own refresh, then waits for the balance the server now holds. */
    private fun refresh(fragment: HomeFragment, wallet: Double) {
        // Only the server's copy changes here; Home sees the new amount after the refresh click.
        user.wallet = wallet
        passClickInterval()
        fragment.binding.refresh.performClick()
        assertTrue(settleUntil { fragment.binding.walletBalance.text == State.amount(wallet) })
    }

    @Test
    fun signedInLaunchShowsBalanceAndGameStatus() {
        user.wallet = 432.0
        val binding = home().binding
        assertEquals("₹ 432", binding.walletBal.text.toString())
        assertEquals("Today Game Closed", binding.kalyanTxtBidStatus.text.toString())
        // kalyan was added to CLOSED_GAMES in signIn(), while Main Bazar is open.
        assertEquals("Bid Running for today", binding.mainBazarTxtBidStatus.text.toString())
    }

    /**
     * Trace: version "2" with wallet 10 shows only the update dialog, which has the WhatsApp
     * button. Version "1" with wallet 20 adds the low-balance dialog and keeps the update dialog
     * instance. Wallet 30 creates no second low-balance dialog. Wallet 500 replaces the dialog
     * with a promotion that hides the WhatsApp button.
     */
    @Test
    fun dialogRuleIsUpdateThenLowBalanceOnceThenPromotion() {
        State.appVersion = "2"
        State.promotionalStatus = "yes"
        user.wallet = 10.0
        val fragment = home()
        val update = fragment.dialogPromotion!!
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.btWhatsapp).visibility)
        // A low wallet does not open its dialog while the update dialog is shown.
        assertNull(fragment.dialogLowBalance)

        State.appVersion = "1"
        refresh(fragment, 20.0)
        val lowBalance = fragment.dialogLowBalance!!
        assertTrue(lowBalance.isShowing)
        assertSame(update, fragment.dialogPromotion)

        refresh(fragment, 30.0)
        // assertSame shows that no new low-balance dialog was created on this refresh.
        assertSame(lowBalance, fragment.dialogLowBalance)
        assertSame(update, fragment.dialogPromotion)

        refresh(fragment, 500.0)
        val promotion = fragment.dialogPromotion!!
        assertNotSame(update, promotion)
        assertTrue(promotion.isShowing)
        assertEquals(View.GONE, promotion.findViewById<View>(R.id.btWhatsapp).visibility)
    }

    @Test
    fun closedGameAlertsAndOpenGameClockShowsTimings() {
        val fragment = home()
        passClickInterval()
        fragment.binding.kalyanClock.performClick()
        val alert = ShadowDialog.getLatestDialog()
        // kalyan is in CLOSED_GAMES, so its clock opens this alert instead of the timings.
        assertEquals("Game is closed for today!", alert.findViewById<TextView>(android.R.id.message).text.toString())

        fragment.binding.mainBazarClock.performClick()
        val timings = fragment.dialogGameDetails!!
        assertEquals("Main Bazar", timings.findViewById<TextView>(R.id.gameName).text.toString())

        // A game with a single session lists that session's bid and result times.
        val one = """{"game_info":[{"game_name":"Open","play_time":"09:00 PM","result_time":"09:30 PM"}]}"""
        val data = """{"game_details":{"star_Win":$one,"kalyan":$one,"FF_Mumbai":$one,"main_Bazar":$one}}"""
        // Calling gameList directly swaps in this one-session data without a server round trip.
        // The clock click that follows then reads the new data.
        fragment.gameList(HomeViewModel.HomeStates.Success(Gson().fromJson(data, HomeResponse::class.java)))
        passClickInterval()
        fragment.binding.mainBazarClock.performClick()
        // One session gives two rows, one for play_time and one for result_time.
        assertEquals(2, fragment.dialogGameDetails!!.findViewById<RecyclerView>(R.id.rvGameTime).adapter!!.itemCount)
    }
}
