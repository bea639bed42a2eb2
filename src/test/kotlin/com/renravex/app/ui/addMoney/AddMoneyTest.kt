/*
 * Drives Add money for a signed-in user through HomeActivity under Robolectric, using the server's
 * shared State both to set up each case and to check its result. Every test starts with
 * openDeposit, which leaves the deposit screen showing its limits with an amount typed in. The
 * gateway tests then call startGatewayPayment and settle the order, either by changing
 * State.PAYMENT_ORDERS or by fetching the page's cancel link, before calling returnToApp so the
 * deposit screen checks the order again. The assertions read the user's wallet in State, the
 * latest dialog and the PENDING_GATEWAY_ORDER_ID preference.
 */
package com.renravex.app.ui.addMoney

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.depositHistory.DepositHistoryFragment
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.State
import java.net.URL

/** Add money: deposit limits, gateway order and its status check, manual deposit with proof. */
@RunWith(RobolectricTestRunner::class)
class AddMoneyTest {
    private val mobile = "9111100011"
    /**
     * The wallet starts at 500, so a paid 500 deposit must reach 1000, and a pending or failed one
     * must leave it at 500.
     */
    private val user = State.User(mobile, "Depositor", "1", 500.0)
    private lateinit var pref: SharedPref
    /**
     * The controller is kept, not just the activity, so returnToApp can drive Home's lifecycle.
     */
    private lateinit var home: ActivityController<HomeActivity>
    /** The gateway page GatewayWebViewActivity loaded. */
    private var pageUrl = ""

    /**
     * Takes the nav host's first child fragment and returns null when it is not an F; the !! fails
     * at once if Home has no nav host.
     */
    private inline fun <reified F> shown(): F? = home.get().supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_nav)!!.childFragmentManager.fragments.firstOrNull() as? F

    /**
     * With no dialog or no such view the text is null, and toString() gives "null", so the
     * comparisons fail instead of throwing.
     */
    private fun latestDialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text.toString()

    /** Signs in, opens Add money from Home, waits for the limits and enters [amount]. */
    private fun openDeposit(amount: String): DepositMoneyFragment {
        // Sets the base URL before HomeActivity is built, since the app reads it when its code
        // runs.
        TestServer.start()
        // The same user object stays in State, so the wallet assertions read what the server
        // changed.
        State.USERS[mobile] = user
        pref = SharedPref(RuntimeEnvironment.getApplication())
        saveSignedIn(user)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val homeFragment = shown<HomeFragment>()!!
        // Add money is clicked only after Home has received the "on" switch from the server.
        assertTrue(settleUntil { homeFragment.isAddMoney == "on" })
        passClickInterval()
        homeFragment.binding.btAddMoney.performClick()
        // The limits text appears only once the server's limits reply arrives; 100 and 50,000 are
        // the bounds that amountBelowTheMinimumIsRefused tests.
        assertTrue(settleUntil {
            shown<DepositMoneyFragment>()?.getBinding()?.tvAmountLimit?.text.toString() == "Min ₹100  •  Max ₹50,000"
        })
        return shown<DepositMoneyFragment>()!!.also {
            it.getBinding().edtAmount.setText(amount)
            // The clock is moved here so the caller's first click on the deposit screen counts.
            passClickInterval()
        }
    }

    /** Pays by the gateway: the order's page opens in GatewayWebViewActivity; returns the order id. */
    private fun startGatewayPayment(deposit: DepositMoneyFragment): String {
        deposit.getBinding().ivQR.performClick()
        // Waits for the order reply, after which the deposit screen starts the gateway activity
        // with the order id as an extra.
        val page = nextStarted(home.get())!!
        assertEquals(GatewayWebViewActivity::class.java.name, page.component!!.className)
        val orderId = page.getStringExtra("extra_order_id")!!
        // The gateway activity is built from the same intent, as the system would build it.
        val gateway = Robolectric.buildActivity(GatewayWebViewActivity::class.java, page).setup().get()
        val web = gateway.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The URL is kept so cancelledOrderAlertsPaymentFailed can fetch the page and its links.
        pageUrl = shadowOf(web).lastLoadedUrl
        assertTrue(pageUrl.endsWith("/pay?order_id=$orderId"))
        // The order exists on the server and is still PENDING before the app checks it.
        assertEquals("PENDING", State.PAYMENT_ORDERS[orderId]!!.status)
        return orderId
    }

    /** Back from the gateway's page to the deposit screen. */
    private fun returnToApp() {
        // Takes Home through the lifecycle it would pass through on coming back from another
        // activity; the order is checked again on resume.
        home.pause().stop().restart().start().resume()
    }

    @Test
    fun gatewayDepositCreditsTheWalletOncePaid() {
        val deposit = openDeposit("500")
        val orderId = startGatewayPayment(deposit)
        // Marks the order paid directly in State, as the gateway would.
        State.PAYMENT_ORDERS[orderId]!!.status = "SUCCESS"
        returnToApp()

        assertTrue(settleUntil { deposit.getBinding().walletBal.text.contains("1000") })
        assertEquals(1000.0, user.wallet, 0.0)
        assertEquals("Payment successful. Wallet credited.", latestDialogText(android.R.id.message))
        // Once the order reaches its final result, the saved order id is cleared.
        assertEquals("", pref.getData("PENDING_GATEWAY_ORDER_ID", ""))
    }

    @Test
    fun pendingOrderIsKeptForTheNextCheck() {
        val deposit = openDeposit("500")
        val orderId = startGatewayPayment(deposit)
        // Kept so the test can show that the check opened no new dialog.
        val dialogBefore = ShadowDialog.getLatestDialog()
        var checked = false
        // Turns checked true once a change to the order key is reported, which the test takes as
        // the sign that the check has run.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "PENDING_GATEWAY_ORDER_ID") checked = true
        }
        // Registered on the same preferences file that SharedPref uses, so changes made through
        // SharedPref reach the listener.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPref.PREF_NAME, 0)
            .registerOnSharedPreferenceChangeListener(listener)
        returnToApp()

        assertTrue(settleUntil { checked })
        assertEquals(orderId, pref.getData("PENDING_GATEWAY_ORDER_ID", ""))
        assertTrue(ShadowDialog.getLatestDialog() === dialogBefore)
        assertEquals(500.0, user.wallet, 0.0)
    }

    @Test
    fun cancelledOrderAlertsPaymentFailed() {
        val deposit = openDeposit("500")
        startGatewayPayment(deposit)
        // Takes the first href on the served gateway page, which is the cancel link.
        val cancelLink = Regex("href=\"([^\"]+)\"").find(URL(pageUrl).readText())!!.groupValues[1]
        // The link is resolved against the page URL and fetched as a browser would, which cancels
        // the order on the server.
        URL(URL(pageUrl), cancelLink).readText()
        returnToApp()

        assertTrue(settleUntil { latestDialogText(android.R.id.message) == "Payment failed." })
        assertEquals("", pref.getData("PENDING_GATEWAY_ORDER_ID", ""))
        assertEquals(500.0, user.wallet, 0.0)
    }

    @Test
    fun amountBelowTheMinimumIsRefused() {
        // 50 is below the minimum of 100.
        val deposit = openDeposit("50")
        deposit.getBinding().btAddMoney.performClick()

        assertEquals("Amount must be between ₹100 and ₹50,000.", latestDialogText(android.R.id.message))
        // The same fragment is still shown, so the refused amount led nowhere.
        assertTrue(shown<DepositMoneyFragment>() === deposit)
    }

    @Test
    fun manualDepositIsRecordedAsPending() {
        // The reference is unique, so the history check below matches this request and no other.
        val utr = "UTR" + System.nanoTime()
        openDeposit("500").getBinding().btAddMoney.performClick()
        assertTrue(settleUntil { shown<AddMoneyManualFragment>()?.view != null })
        val manual = shown<AddMoneyManualFragment>()!!.requireView()
        // The manual screen receives the amount from the deposit screen and shows it with two
        // decimals.
        assertEquals("₹500.00", manual.findViewById<TextView>(R.id.amount).text.toString())
        manual.findViewById<TextView>(R.id.edtUtrNo).text = utr
        passClickInterval()
        manual.findViewById<View>(R.id.btConfirm).performClick()

        assertTrue(settleUntil { latestDialogText(R.id.txt).startsWith("Deposit request of Rs. 500 submitted") })
        passClickInterval()
        // Closing the success dialog through its btLogout view returns the app to Home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout).performClick()
        assertTrue(settleUntil { shown<HomeFragment>() != null })

        // Opens deposit history through the drawer's menu action, as tapping its item would.
        home.get().binding!!.navView.menu.performIdentifierAction(R.id.depositHistory, 0)
        assertTrue(settleUntil {
            shown<DepositHistoryFragment>()?.depositList?.any { it.status == "Pending" && it.name!!.contains(utr) } == true
        })
    }
}
