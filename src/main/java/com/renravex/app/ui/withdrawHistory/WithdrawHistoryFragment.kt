/*
 * Shows withdraw history by passing its binding, its fragment-scoped DepositHistoryViewModel,
 * SharedPref, the type "withdraw", the title "Withdraw History" and withdrawList to
 * HistoryList.requests. That one call is its whole setup once the view exists.
 */
package com.renravex.app.ui.withdrawHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renravex.app.response.depositHistory.Data
import com.renravex.app.ui.depositHistory.DepositHistoryViewModel
import com.renravex.app.ui.depositHistory.HistoryList
import com.renravex.app.R
import com.renravex.app.databinding.FragmentTransactionHistoryBinding
import com.renravex.app.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's withdraw requests (DepositHistoryViewModel, type "withdraw"), listed in the
 * transaction history layout.
 */
@AndroidEntryPoint
class WithdrawHistoryFragment : Hilt_WithdrawHistoryFragment(R.layout.fragment_transaction_history) {

    private var _binding: FragmentTransactionHistoryBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model survives a view rebuild while the fragment stays
     * on the back stack.
     */
    private val viewModel: DepositHistoryViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Owned by the fragment and passed to HistoryList.requests as the same instance each time the
     * view is created.
     */
    var withdrawList: ArrayList<Data> = ArrayList<Data>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when it is passed on.
        HistoryList.requests(this, binding, viewModel, sharedPref, "withdraw", "Withdraw History", withdrawList)
    }
}
