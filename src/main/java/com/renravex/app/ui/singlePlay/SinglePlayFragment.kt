/*
 * Drives the Single bet screen: the user types amounts against digits 0 to 9, adds them to a
 * pending list, and submits the whole list in one call. betList, betListApiPayload and
 * betTotalAmount change together: addBets() appends, showDialogBetRemoveConfirmation() removes one
 * position, and clearBets() empties all three. Submitting sends args.gameId, the selected session
 * id and the payload through viewModel.gameAdd. Results return through gameListState and
 * gameAddState, which are collected while the view is started. The list is cleared only from the
 * two openDialogPaymentStatus methods, so the bids stay until one of them runs.
 */
package com.renravex.app.ui.singlePlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renravex.app.R
import com.renravex.app.databinding.FragmentSinglePlayBinding
import com.renravex.app.response.betListItem.BetListItem
import com.renravex.app.response.gameList.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Single: an amount against any of the digits 0 to 9; every filled amount becomes one bid.
 */
@AndroidEntryPoint
class SinglePlayFragment : Hilt_SinglePlayFragment(R.layout.fragment_single_play) {

    private var _binding: FragmentSinglePlayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    val binding get() = _binding!!

    // viewModels() and navArgs(), written out with this folder's producers.
    private val viewModelOwner =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(ViewModelFragmentProducer(this)))
    private val viewModel: SinglePlayViewModel by ViewModelLazy(
        SinglePlayViewModel::class,
        ViewModelStoreProducer(viewModelOwner),
        ViewModelFactoryProducer(this, viewModelOwner),
        CreationExtrasProducer(null, viewModelOwner)
    )
    private val args: SinglePlayFragmentArgs by NavArgsLazy(
        SinglePlayFragmentArgs::class,
        SinglePlayNavArgsProvider(this)
    )

    @Inject
    lateinit var sharedPref: SharedPref

    var gameList: List<Data> = ArrayList()
    var selectedGame = ""
    /**
     * An empty value makes addBets() refuse with the closed-game alert.
     */
    var selectedGameId = ""
    /**
     * The adapter holds this same list object, so changes here show once notifyDataSetChanged is
     * called.
     */
    var betList = ArrayList<BetListItem>()
    /**
     * The bids as sent to the server, one per betList entry at the same position.
     */
    var betListApiPayload = ArrayList<JsonObject>()
    var betListAdapter: BetListAdapter? = null
    /**
     * Running sum of the parsed amounts, kept in step with betList by addBets and by removal.
     */
    var betTotalAmount = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSinglePlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()
        binding.title.text = "${args.gameName} - Single"

        // Removal suspends on a dialog, so it is launched in the view's lifecycle scope and
        // cancelled along with the view.
        betListAdapter = BetListAdapter(requireContext(), betList) { item, position ->
            viewLifecycleOwner.lifecycleScope.launch {
                BetRemoveConfirmation(this@SinglePlayFragment, item, position)()
            }
        }
        binding.rvBetList.adapter = betListAdapter

        binding.btnAdd.setSafeOnClickListener { addBets() }
        binding.btnSubmit.setSafeOnClickListener {
            if (betList.isEmpty()) {
                AppUtil.showAlertDialog(requireContext(), "Please add at least one bid.", "Alert")
            } else {
                val bids = JsonArray()
                betListApiPayload.forEach { bids.add(it) }
                // Bids go out in the order they were added; "" is passed as the default for
                // ACCESS_TOKEN.
                viewModel.gameAdd(args.gameId, selectedGameId, bids, sharedPref.getData("ACCESS_TOKEN", "").toString())
            }
        }

        // Collection runs only while the view is started, and a state flow hands each new
        // collector its current value, which is why onDestroyView resets gameAddState.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect(GameListCollector(this@SinglePlayFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameAddState.collect(GameAddCollector(this@SinglePlayFragment))
        }
        viewModel.gameList(args.gameId, sharedPref.getData("ACCESS_TOKEN", "").toString())
    }

    private fun addBets() {
        if (selectedGameId.isEmpty()) {
            alertDialog("Game is closed for today!", "Alert")
            return
        }
        val amounts = arrayOf(
            binding.etAmount0, binding.etAmount1, binding.etAmount2, binding.etAmount3, binding.etAmount4,
            binding.etAmount5, binding.etAmount6, binding.etAmount7, binding.etAmount8, binding.etAmount9
        )
        var added = false
        // E.g. field 3 holding "50" and field 7 holding " 20.5 " give two bids, on digits 3 and 7,
        // with texts "50" and "20.5"; the total rises by 70.5 and both fields are emptied.
        amounts.forEachIndexed { digit, field ->
            val amount = field.getValue().trim()
            val value = amount.toDoubleOrNull() ?: 0.0
            // Blank, non-numeric, zero and negative amounts are skipped and left in their fields.
            if (value > 0) {
                // The string stored and sent is the trimmed text, not the parsed number, so "050"
                // stays "050".
                betList.add(BetListItem(digit.toString(), amount, "Single"))
                betListApiPayload.add(JsonObject().apply {
                    addProperty("digit", digit.toString())
                    addProperty("amount", amount)
                    addProperty("bid_type", "Single")
                })
                betTotalAmount += value
                field.setText("")
                added = true
            }
        }
        if (!added) {
            AppUtil.showAlertDialog(requireContext(), "Please enter an amount against a digit.", "Alert")
            return
        }
        betListAdapter?.notifyDataSetChanged()
        binding.clListHeader.visibility = View.VISIBLE
        // The total is a Double, so 50 shows as "Rs. 50.0"; bids of 50 and 20.5 read "Submit - (2
        // Bids) Rs. 70.5".
        binding.btnSubmit.text = "Submit - (" + betList.size + " Bids) Rs. " + betTotalAmount
    }

    fun alertDialog(message: String, title: String) {
        AppUtil.showAlertDialog(requireContext(), message, title)
    }

    fun openDialogPaymentStatusForSecondUserType(msg: String?, pdfLink: String?, invoiceNo: String?) {
        clearBets()
        showPaymentStatusDialog(msg, pdfLink, invoiceNo)
    }

    fun openDialogPaymentStatus(msg: String?) {
        clearBets()
        // Empty link and invoice number hide the invoice button and leave only the message.
        showPaymentStatusDialog(msg, "", "")
    }

    /**
     * Removes the bid after the user confirms; false leaves the list as it is.
     */
    suspend fun showDialogBetRemoveConfirmation(item: BetListItem, position: Int): Boolean {
        if (!confirmBetRemoval(item)) return false
        // The index comes from the row's bindingAdapterPosition; removing it from both lists keeps
        // them paired.
        betList.removeAt(position)
        betListApiPayload.removeAt(position)
        // E.g. removing a 20.5 bid from a total of 70.5 leaves 50.0; a null or non-numeric amount
        // subtracts nothing.
        betTotalAmount -= item.amount?.toDoubleOrNull() ?: 0.0
        betListAdapter?.notifyDataSetChanged()
        return true
    }

    /**
     * After placed bids: empties the list and shows the wallet the server returned.
     */
    private fun clearBets() {
        betList.clear()
        betListApiPayload.clear()
        betListAdapter?.notifyDataSetChanged()
        betTotalAmount = 0.0
        binding.clListHeader.visibility = View.GONE
        binding.btnSubmit.text = "Submit"
        // Reads the WALLET_BAL preference, so it shows whatever value was stored there before this
        // call.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
    }

    private fun setToolBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // Requires the host to be HomeActivity; the cast throws otherwise.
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
        _binding = null
        super.onDestroyView()
    }
}
