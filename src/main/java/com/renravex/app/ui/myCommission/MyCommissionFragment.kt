/*
 * Builds a HistoryList over commissionList and a TransactionHistoryListAdapter. It gives the
 * HistoryList a loader that asks DepositHistoryViewModel for the "commission" history one page at
 * a time. The view model's state flow is collected while the view is started, and each state goes
 * to the matching HistoryList callback, so HistoryList decides how each state is shown.
 */
package com.renravex.app.ui.myCommission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renravex.app.response.transactionHistory.Data
import com.renravex.app.ui.depositHistory.DepositHistoryViewModel
import com.renravex.app.ui.depositHistory.HistoryList
import com.renravex.app.ui.transactionHistory.TransactionHistoryListAdapter
import com.renravex.app.R
import com.renravex.app.databinding.FragmentTransactionHistoryBinding
import com.renravex.app.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The agent's (user type "3") commission entries, listed in the transaction history layout.
 */
@AndroidEntryPoint
class MyCommissionFragment : Hilt_MyCommissionFragment(R.layout.fragment_transaction_history) {

    private var _binding: FragmentTransactionHistoryBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: DepositHistoryViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * One list instance is shared by HistoryList and the adapter, so both see the same entries.
     */
    var commissionList: ArrayList<Data> = ArrayList<Data>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader turns page and page size into strings, leaves the third and fourth parameters
        // as empty strings, and reads the token from ACCESS_TOKEN with an empty default.
        val list = HistoryList(this, binding, sharedPref, "My Commission", commissionList,
            TransactionHistoryListAdapter(requireContext(), "4Commission", commissionList)) { page, recordPerPage ->
            viewModel.transactionHistoryList("commission", "", "", page.toString(), recordPerPage.toString(), sharedPref.getData("ACCESS_TOKEN", "").toString())
        }
        // Collection pauses while the view is stopped and ends with the view's lifecycle, so a
        // recreated view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // All four states are handled; Success passes the total count along with the entries
            // of this page.
            viewModel.transactionHistoryListState.collect { event ->
                when (event) {
                    is DepositHistoryViewModel.TransactionHistoryListStates.Loading -> list.onLoading(event.isLoading)
                    is DepositHistoryViewModel.TransactionHistoryListStates.Success -> list.onPage(event.data.total_count, event.data.data)
                    is DepositHistoryViewModel.TransactionHistoryListStates.Failure -> list.onFailure(event.message)
                    is DepositHistoryViewModel.TransactionHistoryListStates.NoInternet -> list.onNoInternet()
                }
            }
        }
    }
}
