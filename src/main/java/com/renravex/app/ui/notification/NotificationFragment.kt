/*
 * Shows the user's notifications as a paged list, plus a header with the wallet balance and back
 * navigation. Each page is requested from NotificationViewModel with the stored access token.
 * Replies arrive through the view model's state flow and are added to one list that the adapter
 * draws. The scroll listener and the reply handler share page, isLoading and totalItemCount. A
 * scroll request sets isLoading and advances page, a reply clears the flag, and a failed scroll
 * request also moves page back.
 */
package com.renravex.app.ui.notification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renravex.app.R
import com.renravex.app.databinding.FragmentNotificationBinding
import com.renravex.app.response.notification.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.PaginationScrollListener
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_notification) {
    private var _binding: FragmentNotificationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! then throws.
     */
    private val binding get() = _binding!!
    private val viewModel: NotificationViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    var page = 0
    var totalItemCount = 0
    var listadapter: NotificationListAdapter? = null
    var isLoading = false
    var isLastPage = false
    private var totalPageCount = 0
    var notificationList = ArrayList<Data>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for whatever page is current, which is 0 on a new fragment; the reply is handled by
        // the collector that handleResponse starts.
        viewModel.notification(page.toString(), sharedPref.getData("ACCESS_TOKEN", "").toString())
        setActionBarDetails()
        onBackPressed()
        handleResponse()

        // The adapter is given notificationList itself, which the reply handler then changes in
        // place before calling notifyDataSetChanged.
        binding.rvNotification.adapter = NotificationListAdapter(requireContext(), notificationList)
        listadapter = binding.rvNotification.adapter as NotificationListAdapter
        // Requests the next page once the list is scrolled near its end
        binding.rvNotification.addOnScrollListener(object : PaginationScrollListener(layoutManager = binding.rvNotification.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                Log.e("Load More", "totalItemCount==" + totalItemCount)
                Log.e("Load More", "isLoading==" + isLoading)
                Log.e("Load More", "page==" + page)
                Log.e("Load More", "patientList==" + notificationList.size)
                // More is fetched only while the server's total is larger than what is held. For
                // example, total_count 25 with 10 loaded asks for the next page, but with all 25
                // loaded nothing is requested.
                if (totalItemCount > notificationList.size) {
                    // Set before the request so the scroll listener does not fire again for the
                    // same page. It is cleared when the reply arrives.
                    isLoading = true
                    ++page
                    viewModel.notification(page.toString(), sharedPref.getData("ACCESS_TOKEN", "").toString())
                }
            }

            override fun onScrollDown() {

            }

            override fun onScrollUp() {

            }

        })
    }


    fun handleResponse() {
        // launchWhenStarted holds collection until the view is started, which is after
        // onViewCreated has attached the adapter, and the collection stops with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.notificationState.collect { states ->
                when (states) {
                    is NotificationViewModel.NotificationStates.Loading -> {
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is NotificationViewModel.NotificationStates.Success -> {
                        hideLoading()
                        sharedPref.saveData("NOTIFICATION_COUNT", states.data.after_read_total)
                        // This check looks only at the latest page, so a later page that comes
                        // back empty also shows the no-data view.
                        if (states.data.data!!.isEmpty()) {
                            binding.clNoData.visibility = View.VISIBLE
                        } else {
                            binding.clNoData.visibility = View.GONE
                        }
                        totalItemCount = states.data.total_count!!

                        // A page 0 reply replaces the list, while later pages are appended to it.
                        if (page == 0) {
                            notificationList.clear()
                            listadapter?.notifyDataSetChanged()
                        }
                        states.data.data?.let {
                            notificationList.addAll(it)
                            listadapter?.notifyDataSetChanged()
                        }
                        isLoading = false

                    }
                    is NotificationViewModel.NotificationStates.Failure -> {
                        hideLoading()
                        // A failed next page is asked for again on the next scroll.
                        if (isLoading) { isLoading = false; --page }
                        AppUtil.showAlertDialog(requireContext(), states.message, title = "Error")
                        // Only these two exact messages log the user out, and only after the error
                        // alert is shown; any other message just shows the alert.
                        if (states.message=="Authentication failed"){
                            forceLogout(sharedPref)
                        }else if (states.message=="Authentication required"){
                            forceLogout(sharedPref)
                        }
                    }
                    is NotificationViewModel.NotificationStates.NoInternet -> {
                        hideLoading()
                        // Only a request made by scrolling sets isLoading, so only that is undone.
                        // For example, a failed page 2 returns page to 1 so the next scroll asks
                        // for 2 again, while a failed first request leaves page at 0.
                        if (isLoading) { isLoading = false; --page }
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
        // The cast assumes the host is HomeActivity; any other host throws ClassCastException
        // here.
        val activity = (activity as HomeActivity)

        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }
        binding.backHome.setSafeOnClickListener {
            val action = NotificationFragmentDirections.actionNotificationToHome()
            findNavController().navigate(action)
        }
    }

    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }
}
