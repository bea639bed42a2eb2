/*
 * Bank-details screen shown inside HomeActivity: it loads the saved account number, IFSC code and
 * branch with the stored access token, fills the fields, and locks them once the server marks them
 * verified. The update button checks the input on the device before asking the view model to save
 * it. Two state flows, one for loading and one for updating, are collected while the view is
 * started. Each Loading, Success, Failure or NoInternet state drives the progress dialog and the
 * alerts, and the two authentication failure messages force a logout. The toolbar's wallet
 * balance, notification and refresh actions are handed to HomeActivity.
 */
package com.renravex.app.ui.kycDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renravex.app.R
import com.renravex.app.databinding.FragmentKycDetailsBinding
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycDetailsFragment : Hilt_KycDetailsFragment(R.layout.fragment_kyc_details) {

    /**
     * binding throws a NullPointerException if it is read before onCreateView sets _binding.
     */
    private var _binding: FragmentKycDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val viewModel: KycDetailsViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentKycDetailsBinding.inflate(inflater, container, false)
        binding.data = viewModel
        binding.lifecycleOwner = this
        // Applies the data variable at once, not on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()
        onBackPressed()

        // The checks run in order and the first one that fails supplies the message. For example,
        // account "1234" with confirm "1243" gives the mismatch alert before IFSC is looked at. An
        // empty message means every check passed.
        binding.btUpdate.setSafeOnClickListener {
            val accountNo = binding.edtACNo.getValue().trim()
            val confirmAccountNo = binding.edtConfirmACNo.getValue().trim()
            val ifsc = binding.edtIfsc.getValue().trim()
            val branchName = binding.edtBranchName.getValue().trim()
            val message = when {
                accountNo.isEmpty() -> "Please enter your account number."
                confirmAccountNo.isEmpty() -> "Please confirm your account number."
                // Both values are trimmed first, so trailing spaces alone never cause a mismatch.
                accountNo != confirmAccountNo -> "Account number and confirm account number do not match."
                ifsc.isEmpty() -> "Please enter the IFSC code."
                branchName.isEmpty() -> "Please enter the branch name."
                else -> ""
            }
            if (message.isNotEmpty()) {
                AppUtil.showAlertDialog(requireContext(), message, "Alert")
                return@setSafeOnClickListener
            }
            // The confirm field is not sent; it only serves the match check above. The token is
            // read again on each click.
            viewModel.updateKycDetails(accountNo, ifsc, branchName, sharedPref.getData("ACCESS_TOKEN", "").toString())
        }

        // This runs on every view creation, including a return from the back stack, so the fields
        // refresh each time.
        viewModel.getKycDetails(sharedPref.getData("ACCESS_TOKEN", "").toString())

        // Collection pauses while the view is below STARTED and ends when the view is destroyed,
        // so no dialog opens over a stopped or gone view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.kycDetailsState.collect { state ->
                when (state) {
                    is KycDetailsViewModel.KycDetailsStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }
                    is KycDetailsViewModel.KycDetailsStates.Success -> {
                        hideLoading()
                        // A null data object leaves the fields as they are, yet showVerified below
                        // still runs with false and unlocks them.
                        state.data.data?.let {
                            binding.edtACNo.setText(it.account_no)
                            binding.edtConfirmACNo.setText(it.account_no)
                            binding.edtIfsc.setText(it.ifsc_code)
                            binding.edtBranchName.setText(it.branch_name)
                        }
                        // Only the exact string "true" counts as verified; null or any other value
                        // keeps the fields editable.
                        showVerified(state.data.data?.is_verified == "true")
                    }
                    is KycDetailsViewModel.KycDetailsStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        // The error alert is shown first, and only these two exact messages also
                        // trigger forceLogout; any other failure keeps the user on this screen.
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is KycDetailsViewModel.KycDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.updateKycState.collect { state ->
                when (state) {
                    is KycDetailsViewModel.UpdateKycStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }
                    is KycDetailsViewModel.UpdateKycStates.Success -> {
                        hideLoading()
                        // The reply to the update decides the lock: a successful update that is
                        // not yet verified leaves the fields editable.
                        showVerified(state.data.data?.is_verified == "true")
                        AppUtil.showAlertDialog(requireContext(), state.data.message.toString(), "Success")
                    }
                    is KycDetailsViewModel.UpdateKycStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is KycDetailsViewModel.UpdateKycStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * Verified details show the green tick and the edit warning, and can no longer be edited here.
     */
    private fun showVerified(isVerified: Boolean) {
        binding.greenTick.visibility = if (isVerified) View.VISIBLE else View.GONE
        binding.tvEditWarning.visibility = if (isVerified) View.VISIBLE else View.GONE
        binding.btUpdate.visibility = if (isVerified) View.GONE else View.VISIBLE
        binding.edtACNo.isEnabled = !isVerified
        binding.edtConfirmACNo.isEnabled = !isVerified
        binding.edtIfsc.isEnabled = !isVerified
        binding.edtBranchName.isEnabled = !isVerified
    }

    private fun setToolBarDetails() {
        // Shows the cached WALLET_BAL value; the refresh button asks HomeActivity to update this
        // text view.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // Throws a ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val activity = (activity as HomeActivity)
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }
        activity.showNotificationCount(binding.notiCount)
    }

    /**
     * Not an override; onViewCreated calls it once per view.
     */
    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered it takes precedence over earlier callbacks and pops only this destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
