/*
 * Shows a referral screen: on view creation it requests referral data with the stored access
 * token, then collects the view model's states while the view is at least started. A success fills
 * the code, amount texts and optional commission row, and stores the link, code and friend amount
 * in fields that the share button later turns into a plain-text share intent. Failures show an
 * alert and log out on two authentication messages. Toolbar and notification actions go through
 * the hosting activity, which must be HomeActivity.
 */
package com.renravex.app.ui.referEarn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renravex.app.R
import com.renravex.app.base.AppBaseFragment
import com.renravex.app.databinding.FragmentReferAndEarnBinding
import com.renravex.app.ui.addMoney.DepositMoneyFragmentArgs
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.errorToast
import com.renravex.app.utils.setSafeOnClickListener
import com.renravex.app.utils.successToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Refer & Earn — reads the referral data as: data → friends_get_amount, your_get_amount,
 * commission_percent, referal_code, referal_link.
 */
@AndroidEntryPoint
class ReferAndEarnFragment : Hilt_ReferAndEarnFragment(R.layout.fragment_refer_and_earn) {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * the binding getter throws if it is read outside that window.
     */
    private var _binding: FragmentReferAndEarnBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPref: SharedPref

    private val viewModel: ReferEarnViewModel by viewModels()
    private val navArgs: DepositMoneyFragmentArgs by navArgs()

    /**
     * These three stay empty until a Success state arrives; referShare reads them, and the share
     * button refuses to share while referCode is still empty.
     */
    var shareLink: String = ""
    var earnAmount: String = ""
    var referCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferAndEarnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()

        binding.copy.setSafeOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the code text view currently shows, which is empty until the
            // referral data has loaded.
            val clip = ClipData.newPlainText("label", binding.tvReferralCode.text.toString())
            clipboard.setPrimaryClip(clip)
            successToast("Referral code copied")
        }

        // The cast throws if this fragment is hosted by any activity other than HomeActivity.
        val homeActivity = activity as HomeActivity

        binding.notification.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()

        }

        binding.refresh.setSafeOnClickListener {
            homeActivity.refreshWalletBalance(binding.walletBal)

        }
        homeActivity.showNotificationCount(binding.notiCount)

        binding.btUpdate.setSafeOnClickListener { v ->
            if (referCode.isNotEmpty()) {
                referShare(requireContext())
            } else {
                errorToast("Referral code not loaded yet. Please try again.")
            }
        }

        // Starts the fetch on every view creation; a missing token falls back to the default given
        // here.
        viewModel.referEarn(sharedPref.getData("ACCESS_TOKEN", "").toString())

        /* observe result (gated to STARTED) */
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collection while the view is below STARTED, so UI
            // updates wait until the fragment is started again.
            viewModel.statesReferEarn.collect { state ->
                when (state) {
                    is ReferEarnViewModel.ReferEarnStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }

                    is ReferEarnViewModel.ReferEarnStates.Success -> {
                        hideLoading()
                        // Throws if the success payload has no data object.
                        val d = state.data.data!!

                        earnAmount = d.friends_get_amount.toString() // kept for referShare()
                        shareLink = d.referal_link.toString()
                        referCode = d.referal_code.toString()
                        binding.tvReferralCode.setText(d.referal_code)

                        // Amounts shown without trailing zeros (e.g. "100", "50")
                        val friendAmt = money(state.data.data?.friends_get_amount)
                        val yourAmt = money(state.data.data?.your_get_amount)
                        binding.tvFriendTitle.text = "Your friend gets ₹" + friendAmt
                        binding.tvFriendSub.text =
                            "আপনার কোড দিয়ে অ্যাকাউন্ট খুললেই বন্ধু পাবে ₹" + friendAmt
                        binding.tvYouTitle.text = "You get ₹" + yourAmt + " per referral"
                        binding.tvYouSub.text =
                            "প্রতি সফল রেফারে আপনি পাবেন ₹" + yourAmt

                        // The commission row is only shown for a non-empty, non-zero percentage
                        val comm = money(state.data.data?.commission_percent)

                        // For example "0.00" becomes "0" and hides the row, a non-numeric value
                        // becomes "" and hides it, and "5.50" becomes "5.5" and shows "5.5%".
                        if (comm.isNotEmpty() && comm != "0") {
                            binding.tvCommissionPct.text = "$comm%"
                            binding.tvCommissionBn.text =
                                "আপনার বন্ধু যত টাকার খেলাই খেলুক, তার $comm% কমিশন আপনি পাবেন — প্রতিদিন।"
                            binding.tvCommissionEn.text =
                                "Whatever amount your friend plays, you earn $comm% of it — every day."
                            binding.llCommission.visibility = View.VISIBLE
                        } else {
                            binding.llCommission.visibility = View.GONE
                        }
                    }

                    is ReferEarnViewModel.ReferEarnStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        // Both authentication messages log the user out after the alert is shown;
                        // any other message only shows the alert.
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if(state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }

                    is ReferEarnViewModel.ReferEarnStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    @Suppress("SetTextI18n")
    fun referShare(context: Context) {
        // Builds the share text; the link and amount clauses are left out when empty, so with
        // neither the message is the greeting line, then the referral-code line ending in a
        // period.
        val share = StringBuilder()
        share.append("Hey,\nDownload Royal FF now and earn money daily.")
        if (shareLink.isNotEmpty())
            share.append(" Click the below link to download $shareLink")
        share.append("\n")
        share.append("Use my referral code ($referCode) to register for Royal FF")
        if (earnAmount.isNotEmpty())
            share.append(" and earn up to RS. $earnAmount")
        share.append(".")
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, share.toString())
        }
        try {
            // Any exception from starting the chooser, such as no matching activity, is reported
            // as a toast instead of crashing.
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            errorToast("No app found to share with.")
        }
    }

    /** Returns "100" from "100.00000", "50" from "50.00", "2.5" from "2.50"; "" when not a number */
    private fun money(v: String?): String =
        v?.trim()?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: ""

    /* region Toolbar Details *********************************************************************/
    private fun setToolBarDetails() {
        // Shows the cached wallet balance until the refresh button asks the activity to update it.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }

    }
    /* endregion **************************************************************************** */
}
