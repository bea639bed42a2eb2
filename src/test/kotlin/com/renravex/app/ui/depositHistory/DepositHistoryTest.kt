/*
 * Tests the drawer's deposit history in two ways. The first two tests put money requests in State,
 * sign the user in and open the screen through depositHistory, polling the returned lookup until
 * the server's list arrives. The last test skips the server: it binds DepositHistoryListAdapter
 * directly for each list type and status, and checks the amount text, icon, card colour and charge
 * note it shows.
 */
package com.renravex.app.ui.depositHistory

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.response.depositHistory.Data
import com.renravex.app.saveSignedIn
import com.renravex.app.scrollToEndOfflineThenAgain
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.State

/** Deposit history lists the user's deposit requests, marked by status. */
@RunWith(RobolectricTestRunner::class)
class DepositHistoryTest {

    /** Signs [user] in and opens the drawer's deposit history. */
    private fun depositHistory(user: State.User): () -> DepositHistoryFragment? {
        // Callers start the server and register the user first.
        saveSignedIn(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        home.binding!!.navView.menu.performIdentifierAction(R.id.depositHistory, 0)
        // A lookup, not a fragment, is returned, because the fragment exists only after navigation
        // settles, so callers re-run it inside settleUntil.
        return { host.childFragmentManager.fragments.firstOrNull() as? DepositHistoryFragment }
    }

    @Test
    fun drawersDepositHistoryListsTheUsersDepositsNewestFirst() {
        TestServer.start()
        val user = State.User("8100000096", "Deposit User", "1", 0.0).also { State.USERS[it.mobile] = it }
        // Three requests are made in order; the expected list leaves out the withdrawal and puts
        // the later Pending deposit first.
        State.MoneyRequest(user, "deposit", "UPI deposit", 100.0).status = "Approved"
        State.MoneyRequest(user, "withdraw", "Withdraw", 50.0)
        State.MoneyRequest(user, "deposit", "Manual deposit", 200.0)
        val history = depositHistory(user)

        assertTrue(settleUntil {
            history()?.depositList?.map { it.name + " " + it.status } == listOf("Manual deposit Pending", "UPI deposit Approved")
        })
    }

    @Test
    fun aNextPageLostOfflineIsAskedForAgain() {
        TestServer.start()
        val user = State.User("8100000098", "Many Deposits", "1", 0.0).also { State.USERS[it.mobile] = it }
        // 21 deposits: a first page of 20 and one left for the second page.
        repeat(21) { State.MoneyRequest(user, "deposit", "UPI deposit", 100.0) }
        val shown = depositHistory(user)
        assertTrue(settleUntil { shown()?.depositList?.size == 20 })
        val history = shown()!!

        val list = history.requireView().findViewById<RecyclerView>(R.id.rvDepositHistory)
        // The page requested while offline is lost, so the 21st row arrives only if scrolling
        // online asks for it again.
        scrollToEndOfflineThenAgain(list)
        assertTrue(settleUntil { history.depositList.size == 21 })
    }

    @Test
    fun eachStatusGetsItsAmountIconAndColour() {
        // The activity is built but not set up, and serves only as a context.
        val context = Robolectric.buildActivity(HomeActivity::class.java).get()
        // list type, status -> amount text, icon, card colour, charge note shown (amount 500, charges 10)
        val expected = listOf(
            "withdraw Approved" to listOf("-Rs. 490.0", R.drawable.ic_withdraw_success_arrow, "#109244", View.VISIBLE),
            "deposit Approved" to listOf("Rs. 500", R.drawable.ic_deposit_success_arrow, "#109244", View.GONE),
            "deposit Pending" to listOf("Rs. 500", R.drawable.ic_pending, "#D56D0D", View.VISIBLE),
            "withdraw Reject" to listOf("Rs. 500", R.drawable.ic_reject_cross, "#C52525", View.GONE),
        )
        for ((types, row) in expected) {
            // Each key, for example "withdraw Approved", gives the adapter's list type and the
            // row's status.
            val (listType, status) = types.split(" ")
            // Each row has amount 500 and charges 10, so an approved withdrawal reads -Rs. 490.0
            // (500 minus 10).
            val adapter = DepositHistoryListAdapter(context, listType, arrayListOf(Data("Deposit", "", "REQ1", status, "500", "10")))
            // The FrameLayout only serves as the parent for inflating the row.
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, 0)
            assertEquals(types, row[0], holder.binding.amount.text.toString())
            assertEquals(types, row[1], shadowOf(holder.binding.icon.drawable).createdFromResId)
            // The expected hex values are parsed with Color.parseColor so they can be compared
            // with the card's colour int.
            assertEquals(types, Color.parseColor(row[2] as String), holder.binding.cvDetails.cardBackgroundColor.defaultColor)
            assertEquals(types, row[3], holder.binding.waitingMsg.visibility)
        }

        // A row that showed an approved withdrawal's charge, reused for a pending one
        val adapter = DepositHistoryListAdapter(context, "withdraw", arrayListOf(Data("W", "", "1", "Approved", "500", "10"), Data("W", "", "2", "Pending", "500", "10")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding the pending row into the same holder must replace the charge note left by the
        // approved row.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Waiting for approval.", holder.binding.waitingMsg.text.toString())
    }
}
