/*
 * Shows a paged list of the user's bids for one game type and one day, with game tabs, a date
 * picker and a hidden text filter feeding every request. Each tab click, date pick or search sets
 * page to 0 and calls viewModel.bidHistoryList with the game id, the yyyy-MM-dd day, the filter
 * text, page, page size and the stored access token. Scrolling near the end asks for page+1.
 * Replies arrive through handleResponse, which collects bidHistoryListState and adds rows to
 * bidList, the one list the adapter shows, clearing it first when page is 0. page, isLoading and
 * totalItemCount are shared by the scroll listener, the click handlers and the collector, so a
 * request's page must be set before the call and is read again when its reply arrives.
 */
package com.renravex.app.ui.bidHistory

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renravex.app.R
import com.renravex.app.databinding.FragmentBidHistoryBinding
import com.renravex.app.response.bidHistory.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.PaginationScrollListener
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects sharedPref when the fragment attaches, so sharedPref is ready by onViewCreated,
 * where every request reads it.
 */
@AndroidEntryPoint
class BidHistoryFragment : Hilt_BidHistoryFragment(R.layout.fragment_bid_history) {

    /**
     * _binding holds the view binding only between onCreateView and onDestroyView; binding unwraps
     * it with !!, so any access outside that window throws.
     */
    private var _binding: FragmentBidHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so the reply collector can notify the same adapter the RecyclerView shows; it stays
     * null until onViewCreated sets it.
     */
    var listadapter: BidHistoryListAdapter? = null
    /**
     * Last day chosen in the picker; it is only used to format the two date strings.
     */
    private var date: Date? = null
    private val viewModel : BidHistoryViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * True while a next-page request from the scroll listener is in flight. Failure and NoInternet
     * use it to tell that request apart from page-0 loads before rolling page back.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * The server's total_count from the latest Success; loadMoreItems compares it with
     * bidList.size to decide whether another page exists.
     */
    var totalItemCount = 0
    var bidList:ArrayList<Data> = ArrayList<Data>()

    /**
     * Zero-based page index and page size, both sent as strings. With 20 per page and a
     * total_count of 45, pages 0, 1 and 2 bring bidList to 20, 40 and 45 rows, after which 45 > 45
     * is false and no more pages are requested.
     */
    var page = 0
    var recordPerPage = 20

    /**
     * cal moves to each picked day. year, month and day below are read from it only once, when the
     * fragment is built, and set the day the picker first shows.
     */
    private val cal = Calendar.getInstance()
    private var year: Int = cal.get(Calendar.YEAR)
    private var month: Int = cal.get(Calendar.MONTH)
    private var day: Int = cal.get(Calendar.DAY_OF_MONTH)
    /**
     * myFormat is the text shown in the date field; myFormatB is the day string sent to the server
     * as selectedTime. Both use Locale.US so month names and digits do not follow the device
     * locale.
     */
    private val myFormat = "dd MMM, yyyy"
    private val myFormatB = "yyyy-MM-dd"
    var selectedTime =""
    /**
     * Game id sent to the server, as set by the tab handlers: KF 1, SW 2, FFM 3, K 4, MB 5, SF 6,
     * RF 7. It stays 1 if no tab is enabled; selectedTime is set to today in onViewCreated before
     * the first request.
     */
    var gameType = "1"

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBidHistoryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment sits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance, and so these fields, can outlive its view on the back stack;
        // resetting here makes a recreated view start from page 0 with an empty list.
        page = 0
        bidList.clear()
        isLoading = false
        isLastPage = false

        setActionBarDetails()
        // Registers the back handler against viewLifecycleOwner, which exists only once the view
        // is created, so this call belongs here.
        onBackPressed()

        //OnClicks
        binding.tabKF.setSafeOnClickListener {
            // Every tab handler follows the same order: reset page so the reply replaces rows
            // rather than appending, highlight the tab, switch gameType, then request. bidList is
            // not cleared here; the Success branch clears it because page is 0.
            page = 0
            selectedTab("KF")
            gameType = "1"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        binding.tabSF.setSafeOnClickListener {
            page = 0
            selectedTab("SF")
            gameType = "6"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        binding.tabRF.setSafeOnClickListener {
            page = 0
            selectedTab("RF")
            gameType = "7"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        binding.tabSW.setSafeOnClickListener {
            page = 0
            selectedTab("SW")
            gameType = "2"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        binding.tabK.setSafeOnClickListener {
            page = 0
            selectedTab("K")
            gameType = "4"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        binding.tabFFM.setSafeOnClickListener {
            page = 0
            selectedTab("FFM")
            gameType = "3"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        binding.tabMB.setSafeOnClickListener {
            page = 0
            selectedTab("MB")
            gameType = "5"
            viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        }

        // The filter field is hidden, but its text is still read and sent with every request, so
        // normally an empty filter is sent.
        binding.etPhoneNumber.visibility = View.GONE
        binding.tvDepositCount.setTextColor(Color.parseColor("#FF006B"))
        // GAME_ENABLE_FLAGS is a comma list read by position: KF, SW, FFM, K, MB, SF, RF. A
        // missing position counts as yes for the first five and as no for SF and RF, and any text
        // other than exactly yes disables the game. For "yes,no", KF, FFM, K and MB show while SW,
        // SF and RF hide.
        val enabledGames = sharedPref.getData("GAME_ENABLE_FLAGS", "yes,yes,yes,yes,yes").toString().split(",")
            val isKfEnabled = (if (enabledGames.size > 0) enabledGames[0] else "yes") == "yes"
            val isSwEnabled = (if (enabledGames.size > 1) enabledGames[1] else "yes") == "yes"
            val isFfmEnabled = (if (enabledGames.size > 2) enabledGames[2] else "yes") == "yes"
            val isKEnabled = (if (enabledGames.size > 3) enabledGames[3] else "yes") == "yes"
            val isMbEnabled = (if (enabledGames.size > 4) enabledGames[4] else "yes") == "yes"
            val isSfEnabled = (if (enabledGames.size > 5) enabledGames[5] else "no") == "yes"
            val isRfEnabled = (if (enabledGames.size > 6) enabledGames[6] else "no") == "yes"

            binding.tabKF.visibility = if (isKfEnabled) View.VISIBLE else View.GONE
            binding.tabSW.visibility = if (isSwEnabled) View.VISIBLE else View.GONE
            binding.tabFFM.visibility = if (isFfmEnabled) View.VISIBLE else View.GONE
            binding.tabK.visibility = if (isKEnabled) View.VISIBLE else View.GONE
            binding.tabMB.visibility = if (isMbEnabled) View.VISIBLE else View.GONE
            binding.tabSF.visibility = if (isSfEnabled) View.VISIBLE else View.GONE
            // Preselection uses the same flag order. For "no,no,yes", FFM is the first enabled
            // game, so gameType becomes 3; if every game is off, gameType stays 1 and no tab is
            // highlighted.
            binding.tabRF.visibility = if (isRfEnabled) View.VISIBLE else View.GONE

            // Preselect the first enabled game
            listOf(
                Triple(isKfEnabled, "1", "KF"),
                Triple(isSwEnabled, "2", "SW"),
                Triple(isFfmEnabled, "3", "FFM"),
                Triple(isKEnabled, "4", "K"),
                Triple(isMbEnabled, "5", "MB"),
                Triple(isSfEnabled, "6", "SF"),
                Triple(isRfEnabled, "7", "RF"),
            ).firstOrNull { it.first }?.let { (_, id, tab) ->
                gameType = id; selectedTab(tab)
            }

        // today date
        val calendar = Calendar.getInstance()
        // Today is formatted twice: once for display in the date field and once as the
        // selectedTime day sent with the first request.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        var currentDate = sdf.format(calendar.time)
        val sdf2 = SimpleDateFormat(myFormatB, Locale.US)
        selectedTime = sdf2.format(calendar.time)
        binding.date.setText(currentDate)

        // This first request is made before handleResponse starts collecting, and the collector
        // starts only once the view is STARTED, so it sees this reply only if bidHistoryListState
        // still holds it then.
        viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
        handleResponse()

        // Only the IME search action is consumed and returns true; other actions return false so
        // the keyboard handles them. This path clears bidList at once, while tab and date changes
        // leave clearing to the page-0 reply.
        binding.etPhoneNumber.setOnEditorActionListener { textView, actionId, keyEvent ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 0
                bidList.clear()
                viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
                return@setOnEditorActionListener true
            }
            false
        }

        // The adapter is given this same bidList instance and shows it directly. Mutate it in
        // place and call notify, never reassign it.
        binding.rvDepositHistory.adapter = BidHistoryListAdapter(requireContext(),sharedPref.getData("USER_TYPE","").toString(),bidList).also { listadapter = it }
        // The cast expects rvDepositHistory to have a LinearLayoutManager from the layout; the !!
        // below throws if it has none.
        val layoutManager: LinearLayoutManager? = binding.rvDepositHistory.layoutManager as LinearLayoutManager?
        binding.rvDepositHistory.addOnScrollListener(object : PaginationScrollListener(layoutManager!!) {

            // Called by PaginationScrollListener as the user nears the end of the list; each call
            // logs the paging counters first.
            override fun loadMoreItems() {
                Log.e("Load More","totalItemCount=="+totalItemCount)
                Log.e("Load More","isLoading=="+isLoading)
                Log.e("Load More","page=="+page)
                Log.e("Load More","patientList=="+bidList.size)

                // bidList.size counts the rows received for this game and day since the last
                // page-0 reply.
                if (totalItemCount > bidList.size) {
                    // While this is true the scroll listener stops calling loadMoreItems. The
                    // reply sets it back to false.
                    isLoading = true
                    // page moves forward before the call so the request carries the next index; a
                    // failed reply moves it back.
                    page++
                    viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
                }
            }
            // These getters hand the fragment's flags to the listener, which checks them before
            // calling loadMoreItems.
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Scroll direction callbacks from the listener; nothing reacts to them here.
            override fun onScrollDown() {

            }

            override fun onScrollUp() {

            }
        })


        // DateFunctions
        binding.date.setSafeOnClickListener {

            // The callback's monthOfYear is zero-based, like Calendar.MONTH, so it is stored as
            // is. The picker opens at the year, month and day captured when the fragment was
            // built, since a pick does not update them.
            val datePicker = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->

                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    val dateFormat = SimpleDateFormat(myFormat, Locale.US)

                    date = cal.time
                    binding.date.setText(dateFormat.format(date).toString())
                    
                    var sdf = SimpleDateFormat(myFormatB, Locale.US)
                    selectedTime = sdf.format(date)

                    // page 0 makes the reply replace the list rather than append to the previous
                    // day's rows.
                    page = 0

                    viewModel.bidHistoryList(gameType,selectedTime,binding.etPhoneNumber.getValue().trim().toString(),page.toString(),recordPerPage.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
                }, year, month, day
            )

            datePicker.show()

            val cal2 = Calendar.getInstance()
            cal2.add(Calendar.DATE, 0)
            // maxDate is the current time, so days after today cannot be chosen; adding 0 days
            // leaves cal2 at now.
            datePicker.datePicker.maxDate = cal2.timeInMillis
            // Removes any error shown on the date field.
            binding.date.setError(null);
        }
    }

    /**
     * Collects in the view's lifecycle scope, so collection pauses below STARTED and ends when the
     * view is destroyed; binding is therefore only touched while the view exists.
     */
    fun handleResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bidHistoryListState.collect { event ->
                when (event) {
                    is BidHistoryViewModel.BidHistoryListStates.Loading -> {
                        // Loading carries its own flag, so this one state both shows and hides the
                        // loader.
                        if (event.isLoading) showLoading() else hideLoading()
                    }
                    is BidHistoryViewModel.BidHistoryListStates.Success -> {
                        hideLoading()

                        // total_count becomes the ceiling that loadMoreItems checks before asking
                        // for another page.
                        totalItemCount = event.data.total_count!!
                        // A page-0 reply follows a new game, day or search, so earlier rows are
                        // dropped before the new ones are added; later pages only append.
                        if (page == 0) {
                            bidList.clear() // Clear existing data for a fresh start
                            listadapter?.notifyDataSetChanged()
                        }

                        event.data.let {
                            if (it.data != null) {
                                bidList.addAll(it.data)
                                listadapter?.notifyDataSetChanged()
                            }
                        }
                        // Reset only after the rows are in, so the listener cannot ask for the
                        // next page until bidList.size counts this one.
                        isLoading = false

                        // Takes focus off the filter field once results arrive.
                        binding.etPhoneNumber.clearFocus()

                        // The list header shows only when there are rows; an empty result shows
                        // the no-data view instead.
                        if (!bidList.isEmpty()) {
                            binding.clNoData.visibility = View.GONE
                            binding.clListHeader.visibility = View.VISIBLE
                        }else{
                            binding.clNoData.visibility = View.VISIBLE
                            binding.clListHeader.visibility = View.GONE
                        }
                    }
                    is BidHistoryViewModel.BidHistoryListStates.Failure -> {
                        hideLoading()
                        // A failed next page is asked for again on the next scroll.
                        if (isLoading) { isLoading = false; page-- }
                        AppUtil.showAlertDialog(
                            requireContext(),
                            event.message,
                            title = "Error"
                        )
                        // The alert is shown for every failure; only these two exact message texts
                        // also call forceLogout with the stored prefs.
                        if (event.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (event.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is BidHistoryViewModel.BidHistoryListStates.NoInternet -> {
                        hideLoading();
                        // Same rollback as for Failure; a page-0 load never sets isLoading, so in
                        // that case page stays 0.
                        if (isLoading) { isLoading = false; page-- }
                        showNoInternetAlert();
                    }
                    else -> hideLoading()
                }
            }
        }
    }

    /**
     * Paints one tab as active with its own drawable and text color, and resets the other six to
     * bg_inactive_tab and the shared inactive color. A code outside the seven leaves every tab as
     * it was. It only styles the tabs, so callers set gameType themselves.
     */
    private fun selectedTab(game: String) {
        when (game) {
            "KF"  -> { binding.tabKF.setBackgroundResource(R.drawable.bg_kolkata_ff_active); binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabRF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabKF.setTextColor(Color.parseColor("#FFFFFF")); binding.tabSF.setTextColor(Color.parseColor("#155394")); binding.tabRF.setTextColor(Color.parseColor("#155394")); binding.tabSW.setTextColor(Color.parseColor("#155394")); binding.tabK.setTextColor(Color.parseColor("#155394")); binding.tabFFM.setTextColor(Color.parseColor("#155394")); binding.tabMB.setTextColor(Color.parseColor("#155394")) }
            "SW"  -> { binding.tabSW.setBackgroundResource(R.drawable.bg_star_win_active); binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabRF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setTextColor(Color.parseColor("#FFFFFF")); binding.tabKF.setTextColor(Color.parseColor("#155394")); binding.tabSF.setTextColor(Color.parseColor("#155394")); binding.tabRF.setTextColor(Color.parseColor("#155394")); binding.tabK.setTextColor(Color.parseColor("#155394")); binding.tabFFM.setTextColor(Color.parseColor("#155394")); binding.tabMB.setTextColor(Color.parseColor("#155394")) }
            "K"   -> { binding.tabK.setBackgroundResource(R.drawable.bg_kalyan_active);        binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabRF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setTextColor(Color.parseColor("#FFFFFF")); binding.tabKF.setTextColor(Color.parseColor("#155394")); binding.tabSF.setTextColor(Color.parseColor("#155394")); binding.tabRF.setTextColor(Color.parseColor("#155394")); binding.tabSW.setTextColor(Color.parseColor("#155394")); binding.tabFFM.setTextColor(Color.parseColor("#155394")); binding.tabMB.setTextColor(Color.parseColor("#155394")) }
            "FFM" -> { binding.tabFFM.setBackgroundResource(R.drawable.bg_ff_mumbai_active);      binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabRF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setTextColor(Color.parseColor("#FFFFFF")); binding.tabKF.setTextColor(Color.parseColor("#155394")); binding.tabSF.setTextColor(Color.parseColor("#155394")); binding.tabRF.setTextColor(Color.parseColor("#155394")); binding.tabSW.setTextColor(Color.parseColor("#155394")); binding.tabK.setTextColor(Color.parseColor("#155394")); binding.tabMB.setTextColor(Color.parseColor("#155394")) }
            "MB"  -> { binding.tabMB.setBackgroundResource(R.drawable.bg_main_bazar_active);      binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabRF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setTextColor(Color.parseColor("#FFFFFF")); binding.tabKF.setTextColor(Color.parseColor("#155394")); binding.tabSF.setTextColor(Color.parseColor("#155394")); binding.tabRF.setTextColor(Color.parseColor("#155394")); binding.tabSW.setTextColor(Color.parseColor("#155394")); binding.tabK.setTextColor(Color.parseColor("#155394")); binding.tabFFM.setTextColor(Color.parseColor("#155394")) }
            "SF"  -> { binding.tabSF.setBackgroundResource(R.drawable.bg_star_fatafat_active);  binding.tabRF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSF.setTextColor(Color.parseColor("#FFFFFF")); binding.tabRF.setTextColor(Color.parseColor("#155394")); binding.tabKF.setTextColor(Color.parseColor("#155394")); binding.tabSW.setTextColor(Color.parseColor("#155394")); binding.tabK.setTextColor(Color.parseColor("#155394")); binding.tabFFM.setTextColor(Color.parseColor("#155394")); binding.tabMB.setTextColor(Color.parseColor("#155394")) }
            "RF"  -> { binding.tabRF.setBackgroundResource(R.drawable.bg_royal_ff_active);      binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab); binding.tabRF.setTextColor(Color.parseColor("#FFFFFF")); binding.tabSF.setTextColor(Color.parseColor("#155394")); binding.tabKF.setTextColor(Color.parseColor("#155394")); binding.tabSW.setTextColor(Color.parseColor("#155394")); binding.tabK.setTextColor(Color.parseColor("#155394")); binding.tabFFM.setTextColor(Color.parseColor("#155394")); binding.tabMB.setTextColor(Color.parseColor("#155394")) }
        }
    }

    /**
     * Fills the top bar from prefs and wires its buttons to HomeActivity; the cast throws if the
     * fragment is hosted by any other activity.
     */
    private fun setActionBarDetails(){
        // Shows the balance stored under WALLET_BAL, or empty text if none is stored; refresh
        // passes this same view to the activity to update.
        binding.walletBal.setText(sharedPref.getData("WALLET_BAL","").toString())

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

    /**
     * Registers a back handler instead of handling back here. The handler pops the nav stack just
     * as ivBack does, and because it is tied to viewLifecycleOwner it is removed when this view is
     * destroyed.
     */
    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, // LifecycleOwner
            callback
        )
    }
}
