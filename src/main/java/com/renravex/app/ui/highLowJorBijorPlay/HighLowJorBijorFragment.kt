/*
 * Lets the user collect High-Low and Jor-Bijor bids for one chosen game and send them in a single
 * request. onViewCreated wires the four choice buttons, the bid list adapter and the Add and
 * Submit buttons, launches collectors on the list and add states of SinglePlayViewModel, and
 * finally requests the game list. The list state fills the spinner, whose selection sets
 * selectedGameId, and the add state stores the new wallet balance and clears the bids. betList and
 * betTotalAmount always change together, and showBetSummary redraws the list and button text from
 * them.
 */
package com.renravex.app.ui.highLowJorBijorPlay

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renravex.app.R
import com.renravex.app.databinding.FragmentHighLowJorBijorBinding
import com.renravex.app.response.betListItem.BetListItem
import com.renravex.app.response.gameList.Data
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.singlePlay.BetListAdapter
import com.renravex.app.ui.singlePlay.GameTypeAdapter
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
 * High-low / jor-bijor: an amount on High (5 to 9) or Low (0 to 4), or on Jor (even) or Bijor (odd).
 */
@AndroidEntryPoint
class HighLowJorBijorFragment : Hilt_HighLowJorBijorFragment(R.layout.fragment_high_low_jor_bijor) {

    private var _binding: FragmentHighLowJorBijorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: SinglePlayViewModel by viewModels()
    private val args: HighLowJorBijorFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Replaced by each successful load; spinner positions index directly into it.
     */
    private var gameList: List<Data> = ArrayList()
    /**
     * Empty until the spinner selects a game, and Add shows the closed alert as long as it stays
     * empty.
     */
    private var selectedGameId = ""
    /**
     * Starts as High, and onViewCreated highlights that button so the view matches this value.
     */
    private var selectedChoice = "High"
    private var betList = ArrayList<BetListItem>()
    private var betListAdapter: BetListAdapter? = null
    /**
     * Running sum of the bid amounts: adding 50 and then 20 gives 70.0, and removing the 20 bid
     * brings it back to 50.0.
     */
    private var betTotalAmount = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHighLowJorBijorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()
        binding.title.text = "${args.gameName} - High-Low / Jor-Bijor"
        selectChoice(selectedChoice)
        binding.tvHigh.setSafeOnClickListener { selectChoice("High") }
        binding.tvLow.setSafeOnClickListener { selectChoice("Low") }
        binding.tvJor.setSafeOnClickListener { selectChoice("Jor") }
        binding.tvBijor.setSafeOnClickListener { selectChoice("Bijor") }

        // Removal waits in a coroutine for confirmBetRemoval; the coroutine runs in the view's
        // lifecycle scope, so it ends with the view.
        betListAdapter = BetListAdapter(requireContext(), betList) { item, position ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (confirmBetRemoval(item)) {
                    betList.removeAt(position)
                    // Subtracts the same parsed amount that Add added; text that does not parse
                    // counts as 0.0.
                    betTotalAmount -= item.amount?.toDoubleOrNull() ?: 0.0
                    showBetSummary()
                }
            }
        }
        binding.rvBetList.adapter = betListAdapter

        binding.btnAdd.setSafeOnClickListener {
            val amount = binding.etAmount.getValue().trim()
            // The checks run in order, a missing game first and then the amount: "abc" parses to
            // null and becomes 0.0, so it is refused along with "0" and "-5", while "25" is added.
            if (selectedGameId.isEmpty()) {
                AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
            } else if ((amount.toDoubleOrNull() ?: 0.0) <= 0) {
                AppUtil.showAlertDialog(requireContext(), "Please enter the amount.", "Alert")
            } else {
                // High and Low give "High-Low"; Jor and Bijor give "Jor-Bijor".
                val bidType = if (selectedChoice == "High" || selectedChoice == "Low") "High-Low" else "Jor-Bijor"
                betList.add(BetListItem(selectedChoice, amount, bidType))
                betTotalAmount += amount.toDouble()
                binding.etAmount.setText("")
                showBetSummary()
            }
        }
        binding.btnSubmit.setSafeOnClickListener {
            if (betList.isEmpty()) {
                AppUtil.showAlertDialog(requireContext(), "Please add at least one bid.", "Alert")
            } else {
                // Builds one JSON object per bid with its digit, amount and bid_type; the amount
                // is sent as the typed text rather than as a number.
                val bids = JsonArray()
                betList.forEach {
                    bids.add(JsonObject().apply {
                        addProperty("digit", it.digit)
                        addProperty("amount", it.amount)
                        addProperty("bid_type", it.bid_type)
                    })
                }
                // Sends the game type id from the arguments, the game id chosen in the spinner,
                // the bids, and the saved access token.
                viewModel.gameAdd(args.gameId, selectedGameId, bids, sharedPref.getData("ACCESS_TOKEN", "").toString())
            }
        }

        // launchWhenStarted suspends this collector while the view lifecycle is below STARTED, and
        // the collector is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect { event ->
                when (event) {
                    is SinglePlayViewModel.GameListStates.Loading -> if (event.isLoading) showLoading() else hideLoading()
                    is SinglePlayViewModel.GameListStates.Success -> {
                        hideLoading()
                        gameList = event.data?.data!!
                        // With an empty list the spinner has nothing to select, so on a first load
                        // selectedGameId stays empty and Add keeps showing the same alert.
                        if (gameList.isEmpty()) {
                            AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
                        }
                        // A Spinner selects its first item once an adapter is set, so the listener
                        // below runs for position 0 without a tap.
                        binding.spinnerGameType.adapter = GameTypeAdapter(requireContext(), gameList)
                        binding.spinnerGameType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // Another session discards the bids entered so far.
                                selectedGameId = gameList[position].game_id!!
                                Log.d("GameType", "Selected Game Type=> ${gameList[position].game_name}")
                                betList.clear()
                                betTotalAmount = 0.0
                                showBetSummary()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }
                    is SinglePlayViewModel.GameListStates.Failure -> showFailure(event.message)
                    is SinglePlayViewModel.GameListStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameAddState.collect { event ->
                when (event) {
                    is SinglePlayViewModel.GameAddStates.Loading -> if (event.isLoading) showLoading() else hideLoading()
                    is SinglePlayViewModel.GameAddStates.Success -> {
                        hideLoading()
                        // Stores the returned balance first and then displays the stored value, so
                        // the label matches what SharedPref holds.
                        sharedPref.saveData("WALLET_BAL", event.data?.currentWallet)
                        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
                        betList.clear()
                        betTotalAmount = 0.0
                        showBetSummary()
                        // Shows the server message together with the PDF link and invoice number
                        // after the bids are cleared.
                        showPaymentStatusDialog(event.data?.msg, event.data?.pdfLink, event.data?.invoice_no)
                    }
                    is SinglePlayViewModel.GameAddStates.Failure -> showFailure(event.message)
                    is SinglePlayViewModel.GameAddStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
        // Loads the games for the game type in the arguments; the result reaches the spinner
        // through gameListState.
        viewModel.gameList(args.gameId, sharedPref.getData("ACCESS_TOKEN", "").toString())
    }

    /**
     * Always shows the alert first; the exact text "Authentication failed" or "Authentication
     * required" also forces a logout, and any other message only shows the alert.
     */
    private fun showFailure(message: String) {
        hideLoading()
        AppUtil.showAlertDialog(requireContext(), message, "Error")
        if (message == "Authentication failed") {
            forceLogout(sharedPref)
        } else if (message == "Authentication required") {
            forceLogout(sharedPref)
        }
    }

    /**
     * Redraws the whole list; for example, bids of 50 and 20 label the button "Submit - (2 Bids)
     * Rs. 70.0", and an empty list hides the header.
     */
    private fun showBetSummary() {
        betListAdapter?.notifyDataSetChanged()
        if (betList.isEmpty()) {
            binding.clListHeader.visibility = View.GONE
            binding.btnSubmit.text = "Submit"
        } else {
            binding.clListHeader.visibility = View.VISIBLE
            binding.btnSubmit.text = "Submit - (${betList.size} Bids) Rs. $betTotalAmount"
        }
    }

    /**
     * The chosen view gets a blue background with white text and each other view gets the reverse,
     * so exactly one of the four appears selected.
     */
    private fun selectChoice(choice: String) {
        selectedChoice = choice
        val on = ContextCompat.getColor(requireContext(), R.color.rf_blue)
        val off = ContextCompat.getColor(requireContext(), R.color.white)
        val choices: Map<String, TextView> =
            mapOf("High" to binding.tvHigh, "Low" to binding.tvLow, "Jor" to binding.tvJor, "Bijor" to binding.tvBijor)
        choices.forEach { (name, view) ->
            view.setBackgroundColor(if (name == choice) on else off)
            view.setTextColor(if (name == choice) off else on)
        }
    }

    /**
     * Requires the host to be HomeActivity, and the cast fails otherwise; the notification and
     * refresh taps are forwarded to that activity.
     */
    private fun setToolBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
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
        // Cleared after the reset above so the views are released; binding cannot be read again
        // until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }
}
