/*
 * Withdrawal screen. On view creation it sets up the toolbar and back handling, requests the
 * withdrawal details and collects two state flows from the view model while the view is started. A
 * Success on either flow passes response data to showDetails, which stores the withdrawable
 * balance, fills the labels and refills the amount list that the adapter shares. Submit checks the
 * typed amount against that balance before requesting a withdrawal. The server messages
 * "Authentication failed" and "Authentication required" log the user out.
 */
package com.renravex.app.ui.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.renravex.app.R
import com.renravex.app.databinding.FragmentWithdrawalBinding
import com.renravex.app.response.withdrawal.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WithdrawalFragment : Hilt_WithdrawalFragment(R.layout.fragment_withdrawal) {

    private var _binding: FragmentWithdrawalBinding? = null
    /**
     * Throws if it is read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: WithdrawalViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * The balance the server allows to withdraw; the amount entered is checked against it.
     */
    var withdrawableBalance = 0.0
    /**
     * The adapter holds this same object; showDetails clears and refills it in place.
     */
    var amountList = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setToolBarDetails casts the host to HomeActivity, so this screen must be hosted there.
        setToolBarDetails()
        // The back callback is tied to viewLifecycleOwner, so it goes away with the view.
        onBackPressed()

        // A suggested amount fills the amount field.
        binding.rvAmounts.layoutManager = GridLayoutManager(requireContext(), 4)
        // setSelection(amount.length) puts the cursor after the filled text. With four columns,
        // six amounts take two rows.
        binding.rvAmounts.adapter = WithdrawAmountAdapter(requireContext(), amountList) { amount ->
            binding.edtACNo.setText(amount)
            binding.edtACNo.setSelection(amount.length)
        }

        binding.btSubmit.setSafeOnClickListener {
            val amount = binding.edtACNo.getValue().trim()
            // The trimmed text is parsed as a Double. " 500" gives 500.0. "abc", "" and "0" all
            // get the first alert. 500.0 against a withdrawable balance of 300.0 gets the second.
            val value = amount.toDoubleOrNull()
            if (value == null || value <= 0) {
                AppUtil.showAlertDialog(requireContext(), "Please enter the amount to withdraw.", "Alert")
            } else if (value > withdrawableBalance) {
                AppUtil.showAlertDialog(requireContext(), "Amount is more than your withdrawable balance.", "Alert")
            } else {
                // The trimmed text is sent as typed, for example "500" rather than "500.0". The
                // token is read back as text and is empty when none is saved.
                viewModel.withdrawMoney(amount, sharedPref.getData("ACCESS_TOKEN", "").toString())
            }
        }
        // Opens the bank details the withdrawal is paid to.
        binding.btUpdate.setSafeOnClickListener {
            findNavController().navigate(R.id.kycInfo)
        }

        // Called on every view creation, so coming back to this screen reloads the details.
        viewModel.withdrawDetails(sharedPref.getData("ACCESS_TOKEN", "").toString())

        // launchWhenStarted pauses collection while the view is stopped. A new collector first
        // receives the flow's current value, so after the view is recreated the last state is
        // handled again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.withdrawDetailsState.collect { state ->
                when (state) {
                    is WithdrawalViewModel.WithdrawDetailsStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }
                    is WithdrawalViewModel.WithdrawDetailsStates.Success -> {
                        hideLoading()
                        // The view model emits Success on this flow only when data is non-null,
                        // which is what the !! relies on.
                        showDetails(state.data.data!!)
                    }
                    is WithdrawalViewModel.WithdrawDetailsStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        // The alert is shown first, then forceLogout clears the session for either
                        // authentication message.
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is WithdrawalViewModel.WithdrawDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.withdrawMoneyState.collect { state ->
                when (state) {
                    is WithdrawalViewModel.WithdrawMoneyStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }
                    is WithdrawalViewModel.WithdrawMoneyStates.Success -> {
                        hideLoading()
                        binding.edtACNo.setText("")
                        // Unlike the details flow, Success here can carry null data. In that case
                        // the balance and labels keep their previous values.
                        state.data.data?.let { showDetails(it) }
                        AppUtil.showAlertDialog(requireContext(), state.data.message.toString(), "Success")
                    }
                    is WithdrawalViewModel.WithdrawMoneyStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is WithdrawalViewModel.WithdrawMoneyStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun showDetails(data: Data) {
        withdrawableBalance = data.withdrawable_balance?.toDoubleOrNull() ?: 0.0
        // Cached so that setToolBarDetails can show a balance before fresh details arrive.
        sharedPref.saveData("WALLET_BAL", data.wallet_balance)
        binding.walletBal.text = data.wallet_balance
        binding.walletCount.text = "Rs. ${data.wallet_balance}"
        binding.commissionCount.text = "Rs. ${data.commission_balance}"
        binding.ernCount.text = "Rs. ${data.withdrawable_balance}"
        binding.tvWithdrawableBalance.text = "Withdrawable balance: Rs. ${data.withdrawable_balance}"
        binding.txtWithdrawTime.text = "Withdraw time: ${data.withdraw_time}"
        binding.txtDeduct.text = "Rs. ${data.transaction_charges} will be deducted as transaction charge."
        // Refills the same list object the adapter holds, then notifies it. Assigning a new list
        // to amountList would leave the adapter showing the old one.
        amountList.clear()
        data.amounts?.let { amountList.addAll(it) }
        binding.rvAmounts.adapter?.notifyDataSetChanged()
    }

    private fun setToolBarDetails() {
        // Shows the balance cached by the last showDetails, or an empty string when nothing is
        // cached.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // Throws ClassCastException if the host activity is not HomeActivity.
        val activity = (activity as HomeActivity)
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }
        activity.showNotificationCount(binding.notiCount)
    }

    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. Every
        // back press while it is registered pops this fragment's navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
