package com.renravex.app.ui.depositHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renravex.app.R
import com.renravex.app.databinding.FragmentTransactionHistoryBinding
import com.renravex.app.response.depositHistory.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.PaginationScrollListener
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's deposit requests, listed in the transaction history layout.
 */
@AndroidEntryPoint
class DepositHistoryFragment : Hilt_DepositHistoryFragment(R.layout.fragment_transaction_history) {

    private var _binding: FragmentTransactionHistoryBinding? = null
    private val binding get() = _binding!!
    private val viewModel: DepositHistoryViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    var listadapter: DepositHistoryListAdapter? = null
    var isLoading = false
    var isLastPage = false
    var totalItemCount = 0
    var depositList: ArrayList<Data> = ArrayList<Data>()
    var page = 0
    var totalPageCount = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page = 0
        depositList.clear()
        isLoading = false
        isLastPage = false

        setActionBarDetails()
        onBackPressed()
        binding.title.text = "Deposit History"
        binding.date.visibility = View.GONE
        binding.etPhoneNumber.visibility = View.GONE

        binding.rvDepositHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDepositHistory.adapter = DepositHistoryListAdapter(requireContext(), "deposit", depositList).also { listadapter = it }
        binding.rvDepositHistory.addOnScrollListener(object : PaginationScrollListener(binding.rvDepositHistory.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                if (totalItemCount > depositList.size) {
                    isLoading = true
                    page++
                    loadList()
                }
            }
            override fun isLastPage(): Boolean {
                return isLastPage
            }
            override fun isLoading(): Boolean {
                return isLoading
            }
            override fun onScrollDown() {
            }
            override fun onScrollUp() {
            }
        })

        loadList()
        handleResponse()
    }

    private fun loadList() {
        viewModel.depositHistoryList("deposit", page.toString(), totalPageCount.toString(), sharedPref.getData("ACCESS_TOKEN", "").toString())
    }

    fun handleResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.depositHistoryListState.collect { event ->
                when (event) {
                    is DepositHistoryViewModel.DepositHistoryListStates.Loading -> {
                        if (event.isLoading) showLoading() else hideLoading()
                    }
                    is DepositHistoryViewModel.DepositHistoryListStates.Success -> {
                        hideLoading()
                        totalItemCount = event.data.total_count ?: 0
                        if (page == 0) {
                            depositList.clear()
                        }
                        event.data.data?.let { depositList.addAll(it) }
                        listadapter?.notifyDataSetChanged()
                        isLoading = false
                        isLastPage = depositList.size >= totalItemCount
                        binding.tvDepositCount.text = "Total: $totalItemCount"
                        binding.clNoData.visibility = if (depositList.isEmpty()) View.VISIBLE else View.GONE
                    }
                    is DepositHistoryViewModel.DepositHistoryListStates.Failure -> {
                        hideLoading()
                        isLoading = false
                        AppUtil.showAlertDialog(requireContext(), event.message, title = "Error")
                        if (event.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (event.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is DepositHistoryViewModel.DepositHistoryListStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun setActionBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        val homeActivity = (activity as HomeActivity)
        binding.notification.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            homeActivity.refreshWalletBalance(binding.walletBal)
        }
        homeActivity.showNotificationCount(binding.notiCount)
    }

    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
