/*
 * Plays Kolkata Fatafat as a signed-in user with a 500 wallet: Home's card, bet selection, then
 * one entry screen per test. Bids are added and submitted through the current nav destination,
 * which shown() reads, and every click first moves the clock past the click interval. The server
 * records each bid in State.BIDS and takes the total from the user's wallet. Results are checked
 * through the wallet text, the WALLET_BAL preference, the submit button's label, the result dialog
 * and lastBid.
 */
package com.renravex.app.ui.betSelection

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** Home's game card, bet selection, then each entry screen: sessions, add, remove and submit bids. */
@RunWith(RobolectricTestRunner::class)
class PlayGameTest {

    /**
     * Each test is checked against this 500 start: 50 in bids leaves 450, 25 leaves 475, 40 leaves
     * 460, 30 leaves 470 and 10 leaves 490.
     */
    private val user = State.User("7000000018", "Games Player", "1", 500.0)
    private val pref = SharedPref(RuntimeEnvironment.getApplication())
    private lateinit var home: HomeActivity

    @Before
    fun signIn() {
        TestServer.start()
        State.USERS[user.mobile] = user
        saveSignedIn(user)
    }

    /**
     * The primary navigation fragment is the current destination, so every lookup follows
     * navigation; the !! fails when there is none.
     */
    private fun shown(): Fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Views are looked up in the current fragment, so the same id can refer to a different screen
     * after navigation.
     */
    private fun <T : View> view(id: Int): T = shown().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    /**
     * Unlike the null-safe checks in closedGameAlerts, this throws when no dialog is open.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()
    /**
     * The user's most recent bid in State, as "game: type digit amount", for example "Kolkata
     * Fatafat Round 1: Jodi 42 25.0"; it throws if the user has no bid.
     */
    private fun lastBid() = State.BIDS.last { it.mobile == user.mobile }.let { "${it.gameName}: ${it.bidType} ${it.digit} ${it.amount}" }

    private fun click(id: Int) {
        passClickInterval()
        view<View>(id).performClick()
    }

    /** Home's Kolkata Fatafat card opens bet selection with the game's name. */
    private fun openBetSelection() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The card is clicked only after Home has the game's open status; the cast fails if
        // another fragment is shown.
        assertTrue(settleUntil { (shown() as HomeFragment).kffStatus == "open" })
        click(R.id.playKff)
        assertTrue(settleUntil { shown() is BetSelectionFragment })
        assertEquals("Kolkata Fatafat", text(R.id.title))
    }

    /** Bet selection's [button] opens its entry screen, which lists the game's two sessions. */
    private fun play(button: Int) {
        openBetSelection()
        click(button)
        // Two entries in the spinner mean the game's sessions have arrived from the server.
        assertTrue(settleUntil { view<Spinner>(R.id.spinnerGameType).count == 2 })
    }

    /** The spinner may report its selection before it has laid out a row, so with no view. */
    private fun selectWithNoView() = view<Spinner>(R.id.spinnerGameType).let { it.onItemSelectedListener!!.onItemSelected(it, null, 0, 0) }

    /** Submit: the wallet the server returns is saved and shown, the list empties, the result dialog opens. */
    private fun submitLeaves(wallet: String) {
        click(R.id.btnSubmit)
        // Waiting on the shown wallet means the submit reply has come back before the preference
        // is read.
        assertTrue(settleUntil { text(R.id.walletBal) == wallet })
        assertEquals(wallet, pref.getData("WALLET_BAL", ""))
        assertEquals("Submit", text(R.id.btnSubmit))
    }

    @Test
    fun singleBidsAreSubmitted() {
        play(R.id.btnSingle)
        assertEquals("Kolkata Fatafat - Single", text(R.id.title))
        // The listener gets the first session with a null view, and the bids still go to Round 1.
        selectWithNoView()
        // Amounts are typed in the boxes for digits 3 and 7: two bids totalling 50.
        type(R.id.etAmount3, "20")
        type(R.id.etAmount7, "30")
        click(R.id.btnAdd)
        assertEquals("Submit - (2 Bids) Rs. 50.0", text(R.id.btnSubmit))
        submitLeaves("450")
        assertEquals("2 bids of Rs. 50 placed on Kolkata Fatafat Round 1.", dialogText(R.id.txt))
        assertEquals(450.0, user.wallet, 0.0)
    }

    @Test
    fun jodiBidIsSubmitted() {
        play(R.id.btnJodi)
        selectWithNoView()
        type(R.id.etDigit, "42")
        type(R.id.etAmount, "25")
        click(R.id.btnAdd)
        assertEquals("Submit - (1 Bids) Rs. 25.0", text(R.id.btnSubmit))
        submitLeaves("475")
        assertEquals("Kolkata Fatafat Round 1: Jodi 42 25.0", lastBid())
    }

    @Test
    fun dpBidIsSubmittedAndAnAgentGetsTheInvoice() {
        // Set before Home opens; with user type 3, the result dialog carries an invoice number and
        // an Invoice button.
        user.userType = "3"
        play(R.id.btnCpDp)
        selectWithNoView()
        // Chooses DP on the CP/DP screen before the three-digit number is entered.
        click(R.id.tvDP)
        type(R.id.etDigit, "123")
        type(R.id.etAmount, "40")
        click(R.id.btnAdd)
        submitLeaves("460")
        assertEquals("Kolkata Fatafat Round 1: DP 123 40.0", lastBid())
        assertTrue(dialogText(R.id.txt).contains("Invoice No: INV"))
        assertEquals("Invoice", dialogText(R.id.btNo))
    }

    @Test
    fun jorBidIsSubmitted() {
        play(R.id.btnHighLow)
        click(R.id.tvJor)
        type(R.id.etAmount, "10")
        click(R.id.btnAdd)
        submitLeaves("490")
        assertEquals("Kolkata Fatafat Round 1: Jor-Bijor Jor 10.0", lastBid())
    }

    @Test
    fun removedBidLeavesTheListAndIsNotSent() {
        play(R.id.btnSingle)
        type(R.id.etAmount3, "20")
        type(R.id.etAmount7, "30")
        click(R.id.btnAdd)
        // Row 0 is the digit-3 bid of 20, so removing it leaves the digit-7 bid of 30.
        val list = view<RecyclerView>(R.id.rvBetList)
        // A view holder exists only once the row has been laid out.
        assertTrue(settleUntil { list.findViewHolderForAdapterPosition(0) != null })
        passClickInterval()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivRemove).performClick()
        passClickInterval()
        // The removal asks for confirmation, and the dialog's btLogout view confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout).performClick()
        assertTrue(settleUntil { text(R.id.btnSubmit) == "Submit - (1 Bids) Rs. 30.0" })
        submitLeaves("470")
        assertEquals("Kolkata Fatafat Round 1: Single 7 30.0", lastBid())
    }

    @Test
    fun anotherSessionClearsTheList() {
        play(R.id.btnSingle)
        type(R.id.etAmount3, "20")
        click(R.id.btnAdd)
        // The platform's selection (layout, then the listener with the selected view), not Robolectric's shortcut.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            // Index 1 is the second session, Round 2; changing the session empties the list, so
            // the label goes back to plain Submit.
            view<Spinner>(R.id.spinnerGameType).setSelection(1)
            assertTrue(settleUntil { text(R.id.btnSubmit) == "Submit" })
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        // The adapter holds no bids after the session change.
        assertEquals(0, view<RecyclerView>(R.id.rvBetList).adapter!!.itemCount)
        type(R.id.etAmount1, "10")
        click(R.id.btnAdd)
        submitLeaves("490")
        // The new bid goes to the session that was picked.
        assertEquals("Kolkata Fatafat Round 2: Single 1 10.0", lastBid())
    }

    @Test
    fun closedGameAlerts() {
        openBetSelection()
        // The game is closed only after bet selection is open, and it is reopened in the finally
        // block so the shared State does not stay closed for other tests.
        State.CLOSED_GAMES.add("kolkata_Fatafat")
        try {
            click(R.id.btnJodi)
            assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Game is closed for today!" })
        } finally {
            State.CLOSED_GAMES.remove("kolkata_Fatafat")
        }
    }

    @Test
    fun amountAboveTheWalletIsRefused() {
        // The wallet is set before Home loads it, so a 50 bid exceeds the balance of 30.
        user.wallet = 30.0
        play(R.id.btnHighLow)
        type(R.id.etAmount, "50")
        click(R.id.btnAdd)
        click(R.id.btnSubmit)
        assertTrue(settleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text ==
                "Insufficient wallet balance. Your balance is Rs. 30 and your bids total Rs. 50."
        })
        // The refused submit charges nothing and keeps the bid in the list.
        assertEquals(30.0, user.wallet, 0.0)
        assertEquals("Submit - (1 Bids) Rs. 50.0", text(R.id.btnSubmit))
    }
}
