/*
 * Built once per view: init clears the backing list, wires toolbar and back handling, attaches the
 * adapter and a pagination listener, and asks for page 0. Responses come back through onLoading,
 * onPage, onFailure and onNoInternet, which requests() calls for each state of the deposit view
 * model. page, isLoading, isLastPage and totalItemCount are shared between the scroll listener and
 * these callbacks, and page is rolled back when a next-page request fails.
 */
package com.renravex.app.ui.depositHistory

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.base.AppBaseFragment
import com.renravex.app.databinding.FragmentTransactionHistoryBinding
import com.renravex.app.response.depositHistory.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.PaginationScrollListener
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener

/**
 * What the deposit, withdraw and commission histories share in the transaction history layout:
 * the toolbar, back, and [items] filled a page of [recordPerPage] at a time by [load] (the page
 * number), the next page on scrolling near the end while the server's total is above what is held.
 */
class HistoryList<T>(
    private val fragment: AppBaseFragment,
    private val binding: FragmentTransactionHistoryBinding,
    private val sharedPref: SharedPref,
    title: String,
    private val items: ArrayList<T>,
    private val listadapter: RecyclerView.Adapter<*>,
    private val load: (page: Int, recordPerPage: Int) -> Unit
) {
    var isLoading = false
    var isLastPage = false
    var totalItemCount = 0
    var page = 0
    /**
     * Fixed page size, sent with every request.
     */
    val recordPerPage = 20

    init {
        // The list object can outlive a view, so entries from an earlier view are dropped first.
        items.clear()
        setActionBarDetails()
        onBackPressed()
        binding.title.text = title
        // The date and phone fields of the layout are not used by these lists.
        binding.date.visibility = View.GONE
        binding.etPhoneNumber.visibility = View.GONE

        binding.rvDepositHistory.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.rvDepositHistory.adapter = listadapter
        binding.rvDepositHistory.addOnScrollListener(object : PaginationScrollListener(binding.rvDepositHistory.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // More is asked for only while the server total exceeds what is held; with a total
                // of 45 and a page size of 20, pages 1 and 2 are requested after page 0 and then
                // nothing.
                if (totalItemCount > items.size) {
                    // isLoading stays true until onPage, onFailure or onNoInternet clears it, and
                    // isLoading() reports it to the listener.
                    isLoading = true
                    page++
                    load(page, recordPerPage)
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

        load(page, recordPerPage)
    }

    fun onLoading(loading: Boolean) {
        if (loading) fragment.showLoading() else fragment.hideLoading()
    }

    /** A page arrived: the first replaces the list, the next ones add to it. */
    fun onPage(totalCount: Int?, data: List<T>?) {
        fragment.hideLoading()
        // A missing total counts as 0, which makes the list its own last page and stops further
        // loads.
        totalItemCount = totalCount ?: 0
        if (page == 0) {
            items.clear()
        }
        data?.let { items.addAll(it) }
        listadapter.notifyDataSetChanged()
        isLoading = false
        // With a total of 45, the list holds 20 after page 0 and isLastPage is false; after page 2
        // it holds 45 and isLastPage turns true.
        isLastPage = items.size >= totalItemCount
        binding.tvDepositCount.text = "Total: $totalItemCount"
        // The empty view shows only when nothing at all is held, not when a later page comes back
        // empty.
        binding.clNoData.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    fun onFailure(message: String) {
        fragment.hideLoading()
        // A failed next page is asked for again on the next scroll.
        if (isLoading) { isLoading = false; page-- }
        AppUtil.showAlertDialog(fragment.requireContext(), message, title = "Error")
        // Messages are matched exactly; both authentication texts force a logout after the dialog
        // is shown.
        if (message == "Authentication failed") {
            fragment.forceLogout(sharedPref)
        } else if (message == "Authentication required") {
            fragment.forceLogout(sharedPref)
        }
    }

    fun onNoInternet() {
        fragment.hideLoading()
        // Same rollback as onFailure: with page 1 in flight, page returns to 0 so the next scroll
        // asks for page 1 again; a failed first load leaves page at 0.
        if (isLoading) { isLoading = false; page-- }
        fragment.showNoInternetAlert()
    }

    private fun setActionBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            fragment.findNavController().popBackStack()
        }
        // The as cast throws if the fragment is hosted by an activity that is not a HomeActivity.
        val homeActivity = (fragment.activity as HomeActivity)
        binding.notification.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            homeActivity.refreshWalletBalance(binding.walletBal)
        }
        homeActivity.showNotificationCount(binding.notiCount)
    }

    private fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                fragment.findNavController().popBackStack()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when this view is destroyed and
        // the next view adds its own.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)
    }

    companion object {
        /** The deposit or withdraw requests ([type] "deposit" or "withdraw") of the signed-in user. */
        fun requests(
            fragment: AppBaseFragment, binding: FragmentTransactionHistoryBinding, viewModel: DepositHistoryViewModel,
            sharedPref: SharedPref, type: String, title: String, items: ArrayList<Data>
        ) {
            val list = HistoryList(fragment, binding, sharedPref, title, items,
                DepositHistoryListAdapter(fragment.requireContext(), type, items)) { page, recordPerPage ->
                viewModel.depositHistoryList(type, page.toString(), recordPerPage.toString(), sharedPref.getData("ACCESS_TOKEN", "").toString())
            }
            // Collects only while the view is STARTED and stops with the view; the StateFlow first
            // delivers its latest state.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.depositHistoryListState.collect { event ->
                    when (event) {
                        is DepositHistoryViewModel.DepositHistoryListStates.Loading -> list.onLoading(event.isLoading)
                        is DepositHistoryViewModel.DepositHistoryListStates.Success -> list.onPage(event.data.total_count, event.data.data)
                        is DepositHistoryViewModel.DepositHistoryListStates.Failure -> list.onFailure(event.message)
                        is DepositHistoryViewModel.DepositHistoryListStates.NoInternet -> list.onNoInternet()
                    }
                }
            }
        }
    }
}
