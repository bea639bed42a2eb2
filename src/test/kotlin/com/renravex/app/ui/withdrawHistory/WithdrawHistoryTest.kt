/*
 * A user whose only money request is a deposit opens Withdraw history from the drawer. The test
 * waits until the fragment shows its no-data view and holds an empty withdraw list.
 */
package com.renravex.app.ui.withdrawHistory

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.State

/** Withdraw history holds only withdraw requests; with none it shows the no-data view. */
@RunWith(RobolectricTestRunner::class)
class WithdrawHistoryTest {

    @Test
    fun withdrawHistoryWithoutWithdrawalsShowsTheNoDataView() {
        TestServer.start()
        val user = State.User("8100000097", "Deposit Only", "1", 0.0).also { State.USERS[it.mobile] = it }
        // The deposit is there so the empty list shows that withdraw history leaves out other
        // request types.
        State.MoneyRequest(user, "deposit", "UPI deposit", 100.0)
        saveSignedIn(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        home.binding!!.navView.menu.performIdentifierAction(R.id.withDrawHistory, 0)

        assertTrue(settleUntil {
            val history = host.childFragmentManager.fragments.firstOrNull() as? WithdrawHistoryFragment
            // Both must hold at once; settleUntil retries while the fragment is absent or has not
            // yet loaded.
            history?.view?.findViewById<View>(R.id.cl_no_data)?.visibility == View.VISIBLE && history.withdrawList.isEmpty()
        })
    }
}
