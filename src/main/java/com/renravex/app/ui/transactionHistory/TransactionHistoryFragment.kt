/*
 * Shows a paged list of transactions, loaded through
 * DepositHistoryViewModel.transactionHistoryList and filtered by a picked date and, for user type
 * "3", by a mobile number. Scrolling near the end asks for the next page of 20. Search and date
 * picks restart from page 0. handleResponse collects the view model's state, replaces the list on
 * page 0 or appends to it otherwise, and sets isLastPage once the list reaches the server's
 * total_count. The scroll listener, the search and date handlers and the collector all share page,
 * isLoading, isLastPage, totalItemCount and transactionList.
 */
package com.renravex.app.ui.transactionHistory

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renravex.app.R
import com.renravex.app.databinding.FragmentTransactionHistoryBinding
import com.renravex.app.response.transactionHistory.Data
import com.renravex.app.ui.depositHistory.DepositHistoryViewModel
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.PaginationScrollListener
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TransactionHistoryFragment : Hilt_TransactionHistoryFragment(R.layout.fragment_transaction_history) {

    /**
     * Set in onCreateView; binding throws if it is read before that.
     */
    private var _binding: FragmentTransactionHistoryBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its last state outlive a view rebuilt from
     * the back stack.
     */
    private val viewModel: DepositHistoryViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Kept so the collector can call notifyDataSetChanged after changing transactionList.
     */
    var listadapter: TransactionHistoryListAdapter? = null
    var isLoading = false
    var isLastPage = false
    /**
     * The server's total_count from the latest Success; the scroll listener compares the list size
     * with it.
     */
    var totalItemCount = 0
    var transactionList: ArrayList<Data> = ArrayList<Data>()
    /**
     * Zero-based page index, sent as a string. Success on page 0 replaces the list; any higher
     * page appends to it.
     */
    var page = 0
    var recordPerPage = 20
    /**
     * Empty until a date is picked: the list then holds every date.
     */
    var selectedTime = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view on the back stack, so the paging state and
        // the old rows are reset before the new view loads.
        page = 0
        transactionList.clear()
        isLoading = false
        isLastPage = false

        setActionBarDetails()
        onBackPressed()

        // Only an agent (user type "3") sees the players' entries, so only they search by mobile.
        val userType = sharedPref.getData("USER_TYPE", "").toString()
        // Example: a user type of "3" shows the mobile search field; any other value, including
        // the empty default, hides it.
        binding.etPhoneNumber.visibility = if (userType == "3") View.VISIBLE else View.GONE

        binding.rvDepositHistory.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is given this same transactionList instance, so the collector's edits
        // followed by notifyDataSetChanged show up in the list.
        binding.rvDepositHistory.adapter = TransactionHistoryListAdapter(requireContext(), userType, transactionList).also { listadapter = it }
        binding.rvDepositHistory.addOnScrollListener(object : PaginationScrollListener(binding.rvDepositHistory.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Example: totalItemCount 45 with 40 rows loaded (pages 0 and 1) moves page to 2
                // and loads again; with totalItemCount 40 and 40 rows, nothing is requested.
                if (totalItemCount > transactionList.size) {
                    // Marks a next-page request as in flight; the Failure and NoInternet branches
                    // use this mark to tell a failed next page from a first load.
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
            // Required overrides; this screen does nothing on scroll direction.
            override fun onScrollDown() {
            }
            override fun onScrollUp() {
            }
        })

        binding.etPhoneNumber.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search starts from page 0, so its Success clears the old rows instead of
                // appending.
                page = 0
                loadList()
                return@setOnEditorActionListener true
            }
            // Other editor actions return false and keep their default handling.
            false
        }

        binding.date.setSafeOnClickListener {
            // The picker opens on today's date.
            val cal = Calendar.getInstance()
            val datePicker = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    cal.set(year, monthOfYear, dayOfMonth)
                    // The title shows the date as "dd MMM, yyyy", while selectedTime holds
                    // "yyyy-MM-dd" for the request. Locale.US keeps month names and digits the
                    // same on every device locale.
                    binding.date.text = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(cal.time)
                    selectedTime = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
                    page = 0
                    loadList()
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
            )
            datePicker.show()
            // Set after show(); it limits the picker to today and earlier.
            datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }

        // StateFlow keeps the latest state, so the collector started on the next line still
        // receives this request's result.
        loadList()
        handleResponse()
    }

    private fun loadList() {
        // Every argument is passed as a string: page and recordPerPage are converted, the mobile
        // text is trimmed and the token is read from prefs.
        viewModel.transactionHistoryList("", selectedTime, binding.etPhoneNumber.getValue().trim(), page.toString(), recordPerPage.toString(), sharedPref.getData("ACCESS_TOKEN", "").toString())
    }

    fun handleResponse() {
        // Collection pauses while the view is below STARTED and ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.transactionHistoryListState.collect { event ->
                when (event) {
                    is DepositHistoryViewModel.TransactionHistoryListStates.Loading -> {
                        if (event.isLoading) showLoading() else hideLoading()
                    }
                    is DepositHistoryViewModel.TransactionHistoryListStates.Success -> {
                        hideLoading()
                        // A null total_count counts as 0, which makes isLastPage true at once,
                        // since any list size is at least 0.
                        totalItemCount = event.data.total_count ?: 0
                        if (page == 0) {
                            transactionList.clear()
                        }
                        event.data.data?.let { transactionList.addAll(it) }
                        listadapter?.notifyDataSetChanged()
                        isLoading = false
                        // Example: with a total of 45, pages 0, 1 and 2 bring the list to 45 rows,
                        // and 45 >= 45 stops further paging.
                        isLastPage = transactionList.size >= totalItemCount
                        binding.etPhoneNumber.clearFocus()
                        binding.tvDepositCount.text = "Total: $totalItemCount"
                        // Shows the no-data view only when nothing is left in the list after this
                        // page.
                        binding.clNoData.visibility = if (transactionList.isEmpty()) View.VISIBLE else View.GONE
                    }
                    is DepositHistoryViewModel.TransactionHistoryListStates.Failure -> {
                        hideLoading()
                        // A failed next page is asked for again on the next scroll.
                        if (isLoading) { isLoading = false; page-- }
                        AppUtil.showAlertDialog(requireContext(), event.message, title = "Error")
                        // Either of these two messages logs the user out after the alert has been
                        // shown.
                        if (event.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (event.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is DepositHistoryViewModel.TransactionHistoryListStates.NoInternet -> {
                        hideLoading()
                        // Same rollback as on Failure, so the unreached page is requested again.
                        if (isLoading) { isLoading = false; page-- }
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun setActionBarDetails() {
        // Shows the balance stored in prefs; the refresh button asks HomeActivity to update the
        // view.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // Assumes this fragment is hosted by HomeActivity; any other host throws
        // ClassCastException here.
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
        // Enabled from the start, and tied to viewLifecycleOwner in the next step, so it is
        // removed with the view and each new view adds exactly one.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
