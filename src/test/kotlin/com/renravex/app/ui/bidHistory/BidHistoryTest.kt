/*
 * Checks Bid history against bids placed directly in State.BIDS. Each test first removes this
 * user's bids, adds its own through bid(), then openBidHistory signs in, opens Home and clicks its
 * Bid history button. Assertions read the fragment's bidList, its adapter and the laid-out rows,
 * waiting on each through settleUntil because every change is fetched from the server.
 */
package com.renravex.app.ui.bidHistory

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.State
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Bid history lists the user's bids by game tab and date, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class BidHistoryTest {
    private val user = State.User("7000000015", "Bid Tester", "1", 500.0)
    /**
     * Today's date in the same yyyy-MM-dd form as the bids' dates.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)

    /**
     * Returns the same object it adds to State.BIDS, so a caller's later change, such as setting
     * digit, is what the server sees.
     */
    private fun bid(game: String, status: String = "not_published", date: String = today) =
        State.Bid(user).apply {
            gameTypeId = game; gameName = "Game $game"; bidType = "Single"; digit = "7"; amount = 10.0
            winingStatus = status; this.date = date
        }.also { State.BIDS.add(it) }

    /** Signs in, opens Home and clicks its Bid history button; the bid history fragment once shown. */
    private fun openBidHistory(): BidHistoryFragment {
        TestServer.start()
        State.USERS[user.mobile] = user
        saveSignedIn(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        passClickInterval()
        (host.childFragmentManager.fragments.first() as HomeFragment).binding.btBidHistory.performClick()
        var fragment: BidHistoryFragment? = null
        // The fragment is captured inside the lambda, since it exists only once navigation has
        // settled.
        assertTrue(settleUntil { fragment = host.childFragmentManager.fragments.firstOrNull() as? BidHistoryFragment; fragment != null })
        return fragment!!
    }

    /**
     * The history list reuses the rvDepositHistory id.
     */
    private fun rows(fragment: BidHistoryFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rvDepositHistory)

    @Test
    fun bidHistoryListsTheUsersBidWithItsResult() {
        // Clears this user's earlier bids so the counts below hold.
        State.BIDS.removeIf { it.mobile == user.mobile }
        bid("1", status = "success")
        val fragment = openBidHistory()
        var row: BidHistoryListAdapter.MyViewHolder? = null
        // A holder exists only once row 0 has been laid out.
        assertTrue(settleUntil { row = rows(fragment).findViewHolderForAdapterPosition(0) as? BidHistoryListAdapter.MyViewHolder; row != null })
        assertEquals(1, fragment.listadapter!!.itemCount)
        // The row's transactionId view shows the game name, and its phoneNo view shows "Bid Win"
        // for a success status.
        assertEquals("Game 1", row!!.binding.transactionId.text.toString())
        assertEquals("Bid Win", row!!.binding.phoneNo.text.toString())
    }

    @Test
    fun aTabShowsOnlyItsGamesBids() {
        State.BIDS.removeIf { it.mobile == user.mobile }
        // One game-1 bid and two game-6 bids; the two game-6 bids have different statuses and are
        // both expected on the tabSF tab.
        bid("1"); bid("6"); bid("6", status = "failed")
        val fragment = openBidHistory()
        // The first tab shows only the game-1 bid.
        assertTrue(settleUntil { fragment.bidList.size == 1 })
        passClickInterval()
        fragment.requireView().findViewById<View>(R.id.tabSF).performClick()
        assertTrue(settleUntil { fragment.bidList.size == 2 })
        assertEquals(listOf("Game 6", "Game 6"), fragment.bidList.map { it.game_name })
    }

    @Test
    fun aPickedDateShowsThatDaysBids() {
        State.BIDS.removeIf { it.mobile == user.mobile }
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // Yesterday's bid is marked with digit 3, today's keeps 7, so the digits show which day is
        // listed.
        bid("1"); bid("1", date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.time)).digit = "3"
        val fragment = openBidHistory()
        assertTrue(settleUntil { fragment.bidList.map { it.digit } == listOf("7") })
        passClickInterval()
        fragment.requireView().findViewById<View>(R.id.date).performClick()
        // Confirming the picker after updateDate sets the chosen day, as a user pick would.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(settleUntil { fragment.bidList.map { it.digit } == listOf("3") })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        State.BIDS.removeIf { it.mobile == user.mobile }
        // 25 bids on the same game and day, with digits "0" to "24" in the order they were added.
        repeat(25) { bid("1").digit = "$it" }
        val fragment = openBidHistory()
        // The first page holds 20.
        assertTrue(settleUntil { fragment.bidList.size == 20 })
        val list = rows(fragment)
        list.scrollToPosition(19)
        // The one-pixel scroll after jumping to row 19 triggers the list's scroll handling, which
        // asks for the next page.
        list.scrollBy(0, 1)
        assertTrue(settleUntil { fragment.bidList.size == 25 })
        // The newest bid comes first across both pages: 24 to 5 on the first page, then 4 to 0.
        assertEquals((24 downTo 0).map { "$it" }, fragment.bidList.map { it.digit })
    }

    @Test
    fun noBidsShowTheNoDataView() {
        State.BIDS.removeIf { it.mobile == user.mobile }
        val fragment = openBidHistory()
        val noData = fragment.requireView().findViewById<View>(R.id.cl_no_data)
        assertTrue(settleUntil { noData.visibility == View.VISIBLE })
        // With no bids, the list header is hidden while the no-data view is shown.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.clListHeader).visibility)
    }
}
