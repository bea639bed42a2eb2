/*
 * Lets the user collect CP or DP bids, each a three-digit patti with an amount, for one game and
 * send them in a single request. On view creation it starts collecting the view model's game list
 * and game add states, each handed to its collector in its own coroutine, and then asks for the
 * game list with the stored access token. Add checks the inputs, appends to betList, adds to
 * betTotalAmount and refreshes the adapter and the submit label; removal and clearBets undo these.
 * Submit turns betList into a JSON array for gameAdd, and onDestroyView resets the add state
 * before the binding is dropped.
 */
package com.renravex.app.ui.CPDPPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renravex.app.R
import com.renravex.app.databinding.FragmentCPDPPlayBinding
import com.renravex.app.response.betListItem.BetListItem
import com.renravex.app.response.gameList.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.singlePlay.BetListAdapter
import com.renravex.app.ui.singlePlay.SinglePlayViewModel
import com.renravex.app.ui.singlePlay.confirmBetRemoval
import com.renravex.app.ui.singlePlay.showPaymentStatusDialog
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * CP/DP: an amount against a three-digit patti, bid as CP or DP.
 */
@AndroidEntryPoint
class CPDPPlayFragment : Hilt_CPDPPlayFragment(R.layout.fragment_c_p_d_p_play) {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * read outside that span, for example from a callback that arrives after the view is gone.
     */
    private var _binding: FragmentCPDPPlayBinding? = null
    val binding get() = _binding!!

    // viewModels() and navArgs(), written out with this folder's providers.
    private val viewModelOwner =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(OwnerFragmentProvider(this)))
    /**
     * Created on first access and then reused; the click handlers and both collectors share it.
     */
    private val viewModel: SinglePlayViewModel by ViewModelLazy(
        SinglePlayViewModel::class,
        ViewModelStoreProvider(viewModelOwner),
        ViewModelFactoryProvider(this, viewModelOwner),
        CreationExtrasProvider(null, viewModelOwner)
    )
    /**
     * Read on first access through CPDPPlayFragmentArgs.fromBundle, so a missing gameName or
     * gameId throws at that point.
     */
    private val args: CPDPPlayFragmentArgs by NavArgsLazy(
        CPDPPlayFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    /**
     * Filled by the Hilt base class in onAttach, so it can be read from then on.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    var gameList: List<Data> = ArrayList()
    var selectedGame = ""
    /**
     * While this is empty, Add refuses every bid with the closed-game alert; submit sends whatever
     * it holds.
     */
    var selectedGameId = ""
    /**
     * Changed in place; every change is followed by notifyDataSetChanged on the adapter built over
     * it.
     */
    var betList = ArrayList<BetListItem>()
    var betListAdapter: BetListAdapter? = null
    /**
     * Running sum of the bids' amounts: bids of 50 and 100 give 150.0 and the label "Submit - (2
     * Bids) Rs. 150.0"; add, removal and clearBets keep it in step with betList.
     */
    var betTotalAmount = 0.0
    /**
     * "CP" or "DP", the bid type of the next bid added.
     */
    var selectedType = "CP"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCPDPPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()
        binding.title.text = "${args.gameName} - CP/DP"
        // Paints the toggles for the stored type, which lives in the fragment rather than the
        // view, so a rebuilt view shows the last choice.
        selectType(selectedType)
        binding.tvCP.setSafeOnClickListener { selectType("CP") }
        binding.tvDP.setSafeOnClickListener { selectType("DP") }

        // The removal runs in the view's lifecycle scope, so a pending confirmation is cancelled
        // when the view is destroyed.
        betListAdapter = BetListAdapter(requireContext(), betList) { item, position ->
            viewLifecycleOwner.lifecycleScope.launch {
                RemoveBetAction(this@CPDPPlayFragment, item, position).confirmRemove()
            }
        }
        binding.rvBetList.adapter = betListAdapter

        binding.btnAdd.setSafeOnClickListener {
            val digit = binding.etDigit.getValue().trim()
            val amount = binding.etAmount.getValue().trim()
            // The checks run in this order and stop at the first failure: open game, then patti,
            // then amount.
            if (selectedGameId.isEmpty()) {
                alertDialog("Game is closed for today!", "Alert")
            } else if (!digit.matches(Regex("[0-9]{3}"))) {
                AppUtil.showAlertDialog(requireContext(), "Please enter a patti of three digits.", "Alert")
            } else if ((amount.toDoubleOrNull() ?: 0.0) <= 0) {
                AppUtil.showAlertDialog(requireContext(), "Please enter the amount.", "Alert")
            } else {
                // The bid keeps the type selected now; switching CP/DP later leaves earlier bids
                // unchanged.
                betList.add(BetListItem(digit, amount, selectedType))
                // Cannot fail here, since the amount already parsed in the check above.
                betTotalAmount += amount.toDouble()
                betListAdapter?.notifyDataSetChanged()
                binding.etDigit.setText("")
                binding.etAmount.setText("")
                binding.clListHeader.visibility = View.VISIBLE
                // The total prints as a Double, so 100 shows as 100.0.
                binding.btnSubmit.text = "Submit - (${betList.size} Bids) Rs. $betTotalAmount"
            }
        }
        binding.btnSubmit.setSafeOnClickListener {
            if (betList.isEmpty()) {
                AppUtil.showAlertDialog(requireContext(), "Please add at least one bid.", "Alert")
            } else {
                // Each bid becomes an object with "digit", "amount" and "bid_type", the amount
                // still being the trimmed text that was typed.
                val bids = JsonArray()
                betList.forEach {
                    bids.add(JsonObject().apply {
                        addProperty("digit", it.digit)
                        addProperty("amount", it.amount)
                        addProperty("bid_type", it.bid_type)
                    })
                }
                // args.gameId is the game type and selectedGameId the chosen game; the token is
                // read from SharedPref at each submit.
                viewModel.gameAdd(args.gameId, selectedGameId, bids, sharedPref.getData("ACCESS_TOKEN", "").toString())
            }
        }

        // A collect call suspends its coroutine for as long as it runs, so the two flows need
        // separate coroutines; launchWhenStarted pauses each while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect(GameListCollector(this@CPDPPlayFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameAddState.collect(GameAddCollector(this@CPDPPlayFragment))
        }
        viewModel.gameList(args.gameId, sharedPref.getData("ACCESS_TOKEN", "").toString())
    }

    /**
     * The chosen tab gets the rf_blue background with white text, and the other tab the reverse.
     */
    private fun selectType(type: String) {
        selectedType = type
        val on = ContextCompat.getColor(requireContext(), R.color.rf_blue)
        val off = ContextCompat.getColor(requireContext(), R.color.white)
        binding.tvCP.setBackgroundColor(if (type == "CP") on else off)
        binding.tvCP.setTextColor(if (type == "CP") off else on)
        binding.tvDP.setBackgroundColor(if (type == "DP") on else off)
        binding.tvDP.setTextColor(if (type == "DP") off else on)
    }

    fun alertDialog(message: String, title: String) {
        AppUtil.showAlertDialog(requireContext(), message, title)
    }

    /**
     * Both dialog paths empty the bid list before showing the dialog; this one passes the PDF link
     * and invoice number on.
     */
    fun openDialogPaymentStatusForSecondUserType(msg: String?, pdfLink: String?, invoiceNo: String?) {
        clearBets()
        showPaymentStatusDialog(msg, pdfLink, invoiceNo)
    }

    fun openDialogPaymentStatus(msg: String?) {
        clearBets()
        showPaymentStatusDialog(msg, "", "")
    }

    /**
     * Removes the bid after the user confirms; false leaves the list as it is.
     */
    suspend fun showDialogBetRemoveConfirmation(item: BetListItem, position: Int): Boolean {
        // A declined confirmation returns false with betList and the total untouched.
        if (!confirmBetRemoval(item)) return false
        betList.removeAt(position)
        // A null or unparsable amount subtracts 0.0.
        betTotalAmount -= item.amount?.toDoubleOrNull() ?: 0.0
        betListAdapter?.notifyDataSetChanged()
        return true
    }

    /**
     * After placed bids: empties the list and shows the wallet the server returned.
     */
    private fun clearBets() {
        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betTotalAmount = 0.0
        binding.clListHeader.visibility = View.GONE
        binding.btnSubmit.text = "Submit"
        // Shows whatever "WALLET_BAL" holds in SharedPref at this moment.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
    }

    private fun setToolBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // The cast throws if the fragment is hosted by any activity other than HomeActivity.
        val activity = (activity as HomeActivity)
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }
        activity.showNotificationCount(binding.notiCount)
    }

    override fun onDestroyView() {
        // The view model outlives the view: a result already shown is not shown again to the next view.
        viewModel.gameAddState.value = SinglePlayViewModel.GameAddStates.Loading(false)
        // From here, binding throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }
}
