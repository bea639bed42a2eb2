/*
 * openWithdrawal seeds a user with an account number and a wallet, waits until HomeFragment
 * reports KYC as updated, clicks Withdraw, and waits for the balance line to show the wallet. One
 * test takes the first suggested amount and checks the new balance, the success dialog and a
 * pending entry in Withdraw history. The other enters one rupee over the balance and checks the
 * refusal dialog, the view-model state and the unchanged wallet.
 */
package com.renravex.app.ui.withdrawal

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import com.renravex.app.ui.withdrawHistory.WithdrawHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** Withdraw money from the wallet, within the withdrawable balance. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {

    /**
     * Set by openWithdrawal so the tests can reach the drawer and the nav host afterwards.
     */
    private lateinit var home: HomeActivity
    private lateinit var host: NavHostFragment

    /** A user with bank details and [wallet], on the withdrawal screen opened by Home's Withdraw. */
    private fun openWithdrawal(mobile: String, wallet: Double): WithdrawalFragment {
        TestServer.start()
        val user = State.User(mobile, "Withdraw User", "1", wallet).also { State.USERS[mobile] = it }
        // With an account number stored, Home is expected to report KYC as updated, which the wait
        // below needs.
        user.kyc["account_no"] = "123456789012"
        saveSignedIn(user)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        val homeFragment = host.childFragmentManager.fragments.first() as HomeFragment
        // The Withdraw click is made only once the KYC state has loaded, as the string "true".
        assertTrue(settleUntil { homeFragment.isKycUpdated == "true" })
        passClickInterval()
        homeFragment.binding.btWithDraw.performClick()
        // Assigned inside the settleUntil lambda so the fragment that passed the check is the one
        // returned.
        var fragment: WithdrawalFragment? = null
        assertTrue(settleUntil {
            fragment = host.childFragmentManager.fragments.firstOrNull() as? WithdrawalFragment
            // The expected text uses State.amount, so it matches however that formats the wallet.
            fragment?.view?.findViewById<TextView>(R.id.ernCount)?.text?.toString() == "Rs. ${State.amount(wallet)}"
        })
        return fragment!!
    }

    @Test
    fun suggestedAmountWithdrawsAndShowsPendingInWithdrawHistory() {
        val view = openWithdrawal("8100000093", 800.0).requireView()
        val amounts = view.findViewById<RecyclerView>(R.id.rv_amounts)
        // Four suggested amounts are shown; the first fills in 500.
        assertTrue(settleUntil { amounts.childCount == 4 })
        passClickInterval()
        amounts.getChildAt(0).performClick()
        assertEquals("500", view.findViewById<EditText>(R.id.edtACNo).text.toString())
        view.findViewById<View>(R.id.btSubmit).performClick()

        // 800 less the 500 withdrawn.
        assertTrue(settleUntil { view.findViewById<TextView>(R.id.ernCount).text.toString() == "Rs. 300" })
        assertTrue(ShadowDialog.getShownDialogs().any {
            it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Withdraw request of Rs. 500 submitted successfully"
        })

        home.binding!!.navView.menu.performIdentifierAction(R.id.withDrawHistory, 0)
        assertTrue(settleUntil {
            val history = host.childFragmentManager.fragments.firstOrNull() as? WithdrawHistoryFragment
            // singleOrNull fails both with no entry and with more than one.
            history?.withdrawList?.singleOrNull()?.let { it.status == "Pending" && it.transaction_amount == "500" } == true
        })
    }

    @Test
    fun amountAboveTheWithdrawableBalanceIsRefused() {
        val fragment = openWithdrawal("8100000094", 300.0)
        val view = fragment.requireView()
        // One rupee over the 300 wallet.
        view.findViewById<EditText>(R.id.edtACNo).setText("301")
        passClickInterval()
        view.findViewById<View>(R.id.btSubmit).performClick()

        assertEquals("Amount is more than your withdrawable balance.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        val withdraw = ViewModelProvider(fragment)[WithdrawalViewModel::class.java].withdrawMoneyState.value
        // The state stays at Loading(false) and the wallet at 300, so the refused amount never
        // became a withdrawal.
        assertEquals(WithdrawalViewModel.WithdrawMoneyStates.Loading(false), withdraw)
        assertEquals(300.0, State.USERS["8100000094"]!!.wallet, 0.0)
    }
}
