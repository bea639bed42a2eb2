/*
 * Tests LotoActivity against the server's LotoRoutes. saved captures four routing settings when
 * the test instance is created, and restore() puts them back and clears the current round. open()
 * picks a round length whose epoch-aligned round ends soon, launches Loto, and waits until betting
 * is enabled with a balance of 500. The helpers idle the main looper before reading digit rows
 * from the board's RecyclerView. On the board, a staged stake reads "+N", a placed bet reads "Bet
 * N", and an empty digit reads "-".
 */
package com.renravex.app.ui.loto

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.LotoRoutes
import standin.server.State
import java.time.Duration
import java.util.Random

/** Loto's board stages stakes (floor at min_bet), places them, and a settled round pays out. */
@RunWith(RobolectricTestRunner::class)
class LotoTest {
    /**
     * This is a List<Any>; restore() casts each entry back by position, so the order must match
     * there.
     */
    private val saved = listOf(LotoRoutes.roundSeconds, LotoRoutes.betCloseSeconds, LotoRoutes.minBet, LotoRoutes.random)
    private val user = State.User("7000000019", "Loto Player", "1", 500.0)
    private lateinit var loto: LotoActivity

    @After
    fun restore() {
        LotoRoutes.roundSeconds = saved[0] as Int
        LotoRoutes.betCloseSeconds = saved[1] as Int
        LotoRoutes.minBet = saved[2] as Double
        LotoRoutes.random = saved[3] as Random
        // Clearing the round makes the next test start a new one with its own settings.
        LotoRoutes.current = null
    }

    /** Signs in, starts a server round that ends [seconds] to [seconds]+2 s from now, opens Loto; returns the round's end. */
    private fun open(seconds: Int): Long {
        TestServer.start()
        State.USERS[user.mobile] = user
        saveSignedIn(user)
        // Rounds are aligned to multiples of their length since the epoch: pick a length whose round ends soon enough.
        val now = System.currentTimeMillis() / 1000
        // Trace with now=1000 and seconds=10: lengths 10 to 21 leave 10, 1, 8, 1, 8, 5, 8, 3, 8,
        // 7, 20 and 8 seconds. Length 22 leaves 12, which lies in 11..12, so the round ends at
        // 1012. first throws if no length up to 100000 fits.
        val length = (seconds..100_000).first { it - now % it in seconds + 1..seconds + 2 }
        LotoRoutes.betCloseSeconds = 0
        LotoRoutes.roundSeconds = length
        LotoRoutes.current = null
        loto = Robolectric.buildActivity(LotoActivity::class.java).setup().get()
        assertTrue(settleUntil { view<View>(R.id.btPlaceBet).isEnabled && text(R.id.txtBalance) == "500" })
        passClickInterval()
        // The end of the current aligned round, in milliseconds; in the trace above, 1012 * 1000.
        return (now - now % length + length) * 1000
    }

    private fun <T : View> view(id: Int): T = loto.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Idling the main looper first lets the RecyclerView bind its rows. An unbound position gives
     * a null holder, and !! then fails.
     */
    private fun digit(d: Int) = shadowOf(Looper.getMainLooper()).idle().let { view<RecyclerView>(R.id.rvDigits).findViewHolderForAdapterPosition(d)!!.itemView }
    private fun stakeOn(d: Int) = digit(d).findViewById<TextView>(R.id.txtDigitAmount).text.toString()
    private fun placeBet(d: Int) {
        view<View>(R.id.chip50).performClick()
        digit(d).performClick()
        view<View>(R.id.btPlaceBet).performClick()
        // The balance drops from 500 to 450, which holds only when the balance was 500 before the
        // bet.
        assertTrue(settleUntil { text(R.id.txtBalance) == "450" })
    }

    @Test
    fun placedBetLowersTheBalanceAndShowsOnTheBoard() {
        open(60)
        placeBet(3)

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertTrue(message.startsWith("Bet of Rs. 50 placed on 3 for round #"))
        assertEquals(450.0, user.wallet, 0.0)
        // "Bet 50" marks a placed bet, unlike the "+N" shown for a staged one.
        assertEquals("Bet 50", stakeOn(3))
    }

    @Test
    fun aStakeBelowTheServersMinBetIsRaisedToIt() {
        // Set before open(), so the round that Loto fetches carries this minimum.
        LotoRoutes.minBet = 25.0
        open(60)

        view<TextView>(R.id.edtAmount).text = "5"
        digit(2).performClick()

        assertEquals("+25", stakeOn(2))
        // The typed 5 is raised to 25, both on the digit and in the amount field.
        assertEquals("25", text(R.id.edtAmount))
    }

    @Test
    fun tapsAddStakesLongPressRemovesAndClearEmpties() {
        open(60)
        view<View>(R.id.chip30).performClick()
        digit(4).performClick()
        digit(4).performClick()
        digit(6).performClick()
        // Two taps at chip 30 stack to 60 on the same digit.
        assertEquals("+60", stakeOn(4))

        digit(4).performLongClick()
        // A long press removes the whole stake on digit 4 rather than one chip, and digit 6 keeps
        // its stake.
        assertEquals("-", stakeOn(4))
        assertEquals("+30", stakeOn(6))

        view<View>(R.id.btClear).performClick()
        assertEquals("-", stakeOn(6))
        // Staging and clearing never reach the server, so the wallet stays at 500.
        assertEquals(500.0, user.wallet, 0.0)
    }

    @Test
    fun aWinningRoundSpinsToTheDrawAndCreditsTheWallet() {
        LotoRoutes.random = object : Random() {
            // Every draw is 7, so the bet on 7 wins.
            override fun nextInt(bound: Int) = 7
        }
        val end = open(10)
        placeBet(7)

        // Rounds follow the wall clock, so the test really sleeps until 300 ms past the round's
        // end.
        Thread.sleep(end - System.currentTimeMillis() + 300)
        // The board's countdown runs out and it polls; the new round's reply carries the draw, the wheel spins to it.
        val main = shadowOf(Looper.getMainLooper())
        // Each check advances the looper's clock by 200 ms, letting the countdown and its poll
        // run.
        assertTrue(settleUntil { main.idleFor(Duration.ofMillis(200)); view<View>(R.id.resultOverlay).isVisible })
        assertEquals("900", text(R.id.txtBalance))
        assertEquals("7", text(R.id.txtResultDigit))
        assertEquals(900.0, user.wallet, 0.0) // 500 - 50 + 9 x 50
    }
}
