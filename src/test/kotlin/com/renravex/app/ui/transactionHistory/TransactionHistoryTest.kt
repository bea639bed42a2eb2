/*
 * Two tests open transaction history through Home's button and wait for the fragment's list; the
 * third binds TransactionHistoryListAdapter directly to small lists. They check newest-first order
 * with the balance after each entry, and a next page asked for again after an offline failure.
 * They also check the amount text, icon and card colour each entry type gets, and that a reused
 * row hides a remark.
 */
package com.renravex.app.ui.transactionHistory

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.response.transactionHistory.Data
import com.renravex.app.saveSignedIn
import com.renravex.app.scrollToEndOfflineThenAgain
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.State

/** Transaction history lists the user's wallet movements, signed and marked by type. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {

    @Test
    fun homesTransactionButtonListsTheUsersMovementsNewestFirst() {
        TestServer.start()
        val user = State.User("8100000095", "Ledger User", "1", 100.0).also { State.USERS[it.mobile] = it }
        State.Transaction(user, "add", 100.0)
        // Each Transaction takes the wallet as it stands when created, so lowering it before the
        // bid gives the bid a balance of 80 and leaves the add at 100.
        user.wallet = 80.0
        State.Transaction(user, "bid", 20.0)
        val history = transactionHistory(user)

        assertTrue(settleUntil {
            // Amounts created as doubles are expected without ".0", and the later bid must come
            // first.
            history()?.transactionList?.map { it.type + " " + it.transaction_amount + " " + it.current_amount } == listOf("bid 20 80", "add 100 100")
        })
    }

    /** Signs [user] in and opens transaction history from Home's button. */
    private fun transactionHistory(user: State.User): () -> TransactionHistoryFragment? {
        saveSignedIn(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        // Without this wait, SafeClickListener would drop the button click.
        passClickInterval()
        (host.childFragmentManager.fragments.first() as HomeFragment).binding.btTransaction.performClick()
        return { host.childFragmentManager.fragments.firstOrNull() as? TransactionHistoryFragment }
    }

    @Test
    fun aNextPageLostOfflineIsAskedForAgain() {
        TestServer.start()
        val user = State.User("8100000099", "Many Moves", "1", 210.0).also { State.USERS[it.mobile] = it }
        // 21 entries make a first page of 20 and a second page of one.
        repeat(21) { State.Transaction(user, "add", 10.0) }
        val shown = transactionHistory(user)
        assertTrue(settleUntil { shown()?.transactionList?.size == 20 })
        val history = shown()!!

        val list = history.requireView().findViewById<RecyclerView>(R.id.rvDepositHistory)
        scrollToEndOfflineThenAgain(list)
        // The 21st entry arriving shows the page lost offline was fetched on the next scroll.
        assertTrue(settleUntil { history.transactionList.size == 21 })
    }

    @Test
    fun eachTypeGetsItsSignIconAndColour() {
        // No lifecycle is driven; the activity serves only as the context for inflating rows.
        val context = Robolectric.buildActivity(HomeActivity::class.java).get()
        // list type, entry type -> amount text, icon, card colour (amount 100, charges 10)
        val expected = listOf(
            "1 add" to Triple("+Rs. 100", R.drawable.ic_withdraw_success_arrow, "#109244"),
            "1 referral" to Triple("+Rs. 100", R.drawable.ic_withdraw_success_arrow, "#109244"),
            "1 win" to Triple("+Rs. 100", R.drawable.ic_withdraw_success_arrow, "#109244"),
            "1 bonus" to Triple("+Rs. 100", R.drawable.ic_withdraw_success_arrow, "#109244"),
            "1 cashback" to Triple("+Rs. 100", R.drawable.ic_withdraw_success_arrow, "#109244"),
            "1 bid" to Triple("-Rs. 100", R.drawable.ic_deposit_success_arrow, "#C52525"),
            "1 bid-refund" to Triple("+Rs. 100", R.drawable.ic_deposit_success_arrow, "#0070D5"),
            "1 withdraw" to Triple("-Rs. 90.0", R.drawable.ic_deposit_success_arrow, "#C52525"),
            "1 commission" to Triple("+Rs. 100", R.drawable.ic_withdraw_success_arrow, "#2D2165"),
            "4Commission commission" to Triple("+Rs. 100", R.drawable.ic_commission_item, "#2D2165"),
        )
        // Withdraw's "-Rs. 90.0" is the amount 100 less the charges 10, printed as a double.
        // Bid-refund counts as a plus but keeps the deposit arrow with its own colour, and only
        // the 4Commission list type swaps in the commission icon.
        for ((types, row) in expected) {
            val (listType, type) = types.split(" ")
            val entry = Data("0", "", "", "", type, "8100000000", "Player", "", "100", "10", "TXN1", type)
            val adapter = TransactionHistoryListAdapter(context, listType, arrayListOf(entry))
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, 0)
            // The case key is the failure message, so a failing type is named.
            assertEquals(types, row.first, holder.binding.amount.text.toString())
            assertEquals(types, row.second, shadowOf(holder.binding.icon.drawable).createdFromResId)
            // Compared as colour ints, since the card gives its background as a colour state list.
            assertEquals(types, Color.parseColor(row.third), holder.binding.cvDetails.cardBackgroundColor.defaultColor)
        }

        // A row that showed a remark, reused for a win without one
        val remarked = Data("0", "", "", "", "add", "", "", "Paid by UPI", "100", "0", "TXN1", "add")
        val win = Data("0", "", "", "", "win", "", "", null, "100", "0", "TXN2", "win")
        val adapter = TransactionHistoryListAdapter(context, "1", arrayListOf(remarked, win))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The remark on the first entry shows the phoneNo view.
        assertEquals(View.VISIBLE, holder.binding.phoneNo.visibility)
        adapter.onBindViewHolder(holder, 1)
        // The win, with a null remark, is bound into the same holder and must hide the view again,
        // so binding has to set the visibility both ways.
        assertEquals(View.GONE, holder.binding.phoneNo.visibility)
    }
}
