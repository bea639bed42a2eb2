/*
 * Tests the KYC bank-details screen against TestServer, both through Home's Withdraw button and
 * through the drawer. signedInHome registers a user under the given mobile, saves it as signed in,
 * and returns HomeActivity with its nav host. fillKyc waits for KycDetailsFragment to become the
 * nav host's child and for its ViewModel to report the saved details. It then types the four
 * fields and taps Update. Saved details flip Home's isKycUpdated from "false" to "true", after
 * which Withdraw opens WithdrawalFragment.
 */
package com.renravex.app.ui.kycDetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import com.renravex.app.ui.withdrawal.WithdrawalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** KYC bank details are saved through the server, after the screen's own checks. */
@RunWith(RobolectricTestRunner::class)
class KycDetailsTest {

    private fun signedInHome(mobile: String): Pair<HomeActivity, NavHostFragment> {
        TestServer.start()
        val user = State.User(mobile, "Kyc User", "1", 500.0).also { State.USERS[mobile] = it }
        saveSignedIn(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The activity reaches the drawer menu, and the nav host reaches the destination
        // fragments.
        return home to home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
    }

    /** The KYC screen once it shows the saved details, with [account], [confirm], [ifsc], [branch] typed in. */
    private fun fillKyc(host: NavHostFragment, account: String, confirm: String, ifsc: String, branch: String): KycDetailsFragment {
        var kyc: KycDetailsFragment? = null
        assertTrue(settleUntil { kyc = host.childFragmentManager.fragments.firstOrNull() as? KycDetailsFragment; kyc != null })
        // ViewModelProvider on the fragment returns the ViewModel held in that fragment's store,
        // whose state is polled next.
        val viewModel = ViewModelProvider(kyc!!)[KycDetailsViewModel::class.java]
        // Typing starts only once the saved details have loaded.
        assertTrue(settleUntil { viewModel.kycDetailsState.value is KycDetailsViewModel.KycDetailsStates.Success })
        val view = kyc!!.requireView()
        view.findViewById<EditText>(R.id.edtACNo).setText(account)
        view.findViewById<EditText>(R.id.edtConfirmACNo).setText(confirm)
        view.findViewById<EditText>(R.id.edtIfsc).setText(ifsc)
        view.findViewById<EditText>(R.id.edtBranchName).setText(branch)
        passClickInterval()
        view.findViewById<View>(R.id.btUpdate).performClick()
        return kyc!!
    }

    /**
     * All shown dialogs are searched, not just the latest. The ?. skips dialogs without a standard
     * message view.
     */
    private fun shown(message: String) = ShadowDialog.getShownDialogs().any {
        it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }

    @Test
    fun savedBankDetailsLetHomesWithdrawOpenWithdrawal() {
        val (_, host) = signedInHome("8100000091")
        val homeFragment = host.childFragmentManager.fragments.first() as HomeFragment
        assertTrue(settleUntil { homeFragment.isKycUpdated == "false" })
        passClickInterval()
        // With isKycUpdated "false", Withdraw leads to the KYC screen, which fillKyc waits for.
        homeFragment.binding.btWithDraw.performClick()

        val kyc = fillKyc(host, "123456789012", "123456789012", "sbin0001234", "Main Road").requireView()
        assertTrue(settleUntil { shown("Bank details updated successfully") })
        // The IFSC was typed in lower case and reaches the server upper-cased.
        assertEquals("SBIN0001234", State.USERS["8100000091"]!!.kyc["ifsc_code"])
        assertEquals(View.VISIBLE, kyc.findViewById<View>(R.id.greenTick).visibility)
        assertEquals(View.VISIBLE, kyc.findViewById<View>(R.id.tvEditWarning).visibility)

        passClickInterval()
        kyc.findViewById<View>(R.id.ivBack).performClick()
        // Home's view is rebuilt after back, and its flag turns "true" only after Home loads again
        // from the server.
        assertTrue(settleUntil { homeFragment.view != null && homeFragment.isKycUpdated == "true" })
        passClickInterval()
        homeFragment.binding.btWithDraw.performClick()
        assertTrue(settleUntil { host.childFragmentManager.fragments.firstOrNull() is WithdrawalFragment })
    }

    @Test
    fun updateRefusesMismatchedAccountNumbersAndAnEmptyIfsc() {
        val (home, host) = signedInHome("8100000092")
        home.binding!!.navView.menu.performIdentifierAction(R.id.kycInfo, 0)

        val fragment = fillKyc(host, "123456789012", "123456789013", "SBIN0001234", "Main Road")
        // There is no settleUntil here: the mismatch is reported as soon as Update is tapped.
        assertTrue(shown("Account number and confirm account number do not match."))
        val kyc = fragment.requireView()

        kyc.findViewById<EditText>(R.id.edtConfirmACNo).setText("123456789012")
        // A single space counts as no IFSC code.
        kyc.findViewById<EditText>(R.id.edtIfsc).setText(" ")
        passClickInterval()
        kyc.findViewById<View>(R.id.btUpdate).performClick()
        assertTrue(shown("Please enter the IFSC code."))
        val update = ViewModelProvider(fragment)[KycDetailsViewModel::class.java].updateKycState.value
        // After both refused taps, the update state is still Loading(false).
        assertEquals(KycDetailsViewModel.UpdateKycStates.Loading(false), update)
    }
}
