/*
 * Drives the wallet deposit flow. onViewCreated wires the toolbar, prefills the amount, sets the
 * click handlers and starts four collectors on the view lifecycle, then requests the payment
 * settings. Until setMinAmount and setMaxAmount are called, both limits stay 0.0, so
 * checkedAmount() rejects every positive amount. Each payment path passes checkedAmount() first. A
 * UPI app's reply comes back through onUpiResult, while a gateway order is checked in onResume
 * using the id kept in SharedPref under PENDING_GATEWAY_ORDER_ID. Every view model call made here
 * sends the ACCESS_TOKEN value from SharedPref.
 */
package com.renravex.app.ui.addMoney

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.renravex.app.R
import com.renravex.app.databinding.DialogLogoutBinding
import com.renravex.app.databinding.FragmentDepositMoneyBinding
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.errorToast
import com.renravex.app.utils.getValue
import com.renravex.app.utils.openYoutubeLink
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Deposit screen: loads the payment settings (limits, UPI id, enabled options), takes the amount,
 * and pays it by a UPI app, by the online gateway (an order paid on the gateway's page, whose
 * status is checked on return) or manually with proof (AddMoneyManualFragment).
 * Its collectors and observers call the members below in their Java form (getSharedPref(),
 * getBinding(), setMinAmount() ...).
 */
@AndroidEntryPoint
class DepositMoneyFragment : Hilt_DepositMoneyFragment(R.layout.fragment_deposit_money) {

    private var _binding: FragmentDepositMoneyBinding? = null

    /**
     * Written directly by DepositMoneyFragment_MembersInjector; internal keeps its getter apart
     * from getSharedPref().
     */
    @Inject
    internal lateinit var sharedPref: SharedPref

    /**
     * The view model is created on the first getViewModel() call and then reused. Its factory is
     * defaultViewModelProviderFactory, which Hilt_DepositMoneyFragment wraps with Hilt's factory.
     */
    private val viewModelLazy = ViewModelLazy(
        AddMoneyViewModel::class,
        { ViewModelStoreOwnerProducer(ThisFragmentProducer(this)).invoke().viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Read from the fragment's arguments bundle through DepositMoneyFragmentArgs.fromBundle on
     * first access. A missing amount gives an empty string, which leaves the field unfilled.
     */
    private val navArgs: DepositMoneyFragmentArgs by NavArgsLazy(DepositMoneyFragmentArgs::class, NavArgsBundleProducer(this))

    private var upiId = ""
    /**
     * Both limits are inclusive in checkedAmount(). They are 0.0 until the settings are set.
     */
    private var minAmount = 0.0
    private var maxAmount = 0.0
    private var youtubeLink = ""
    /** "gateway" sends the Add Money button to the online gateway, anything else to the manual deposit. */
    private var paymentMethod = ""
    /** "auto" credits a UPI app payment automatically, anything else asks for the manual proof. */
    private var upiMethod = ""
    /** The amount sent to a UPI app, kept for its result. */
    private var upiAmount = ""

    /**
     * The launcher is registered as a property initializer because registration has to happen
     * before the fragment is created. The result goes to onUpiResult.
     */
    private val upiPayment = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onUpiResult(result.resultCode, result.data)
    }

    fun getSharedPref(): SharedPref = sharedPref

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, because
     * _binding is null then.
     */
    fun getBinding(): FragmentDepositMoneyBinding = _binding!!

    fun getViewModel(): AddMoneyViewModel = viewModelLazy.value

    fun getMinAmount(): Double = minAmount

    fun setMinAmount(minAmount: Double) {
        this.minAmount = minAmount
    }

    fun getMaxAmount(): Double = maxAmount

    fun setMaxAmount(maxAmount: Double) {
        this.maxAmount = maxAmount
    }

    /**
     * An empty id clears the label instead of showing the prefix alone. This touches the view, so
     * call it only while the binding exists.
     */
    fun setUpiId(upiId: String) {
        this.upiId = upiId
        getBinding().tvUpiId.text = if (upiId.isEmpty()) "" else "Pay to UPI ID: $upiId"
    }

    fun setYoutubeLink(youtubeLink: String) {
        this.youtubeLink = youtubeLink
    }

    fun setPaymentMethod(paymentMethod: String) {
        this.paymentMethod = paymentMethod
    }

    fun setUpiMethod(upiMethod: String) {
        this.upiMethod = upiMethod
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDepositMoneyBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()

        // Passing amount "500" puts 500 in the field. The user can still edit it before
        // checkedAmount() reads it.
        if (navArgs.amount.isNotEmpty()) getBinding().edtAmount.setText(navArgs.amount)

        getBinding().ivPaytm.setSafeOnClickListener { payByUpiApp("net.one97.paytm") }
        getBinding().ivPhonePe.setSafeOnClickListener { payByUpiApp("com.phonepe.app") }
        getBinding().ivGpay.setSafeOnClickListener { payByUpiApp("com.google.android.apps.nbu.paisa.user") }
        // The QR option always creates a gateway order, whatever paymentMethod holds.
        getBinding().ivQR.setSafeOnClickListener {
            val amount = checkedAmount() ?: return@setSafeOnClickListener
            getViewModel().dearPayCreate(amount, getSharedPref().getData("ACCESS_TOKEN", "").toString())
        }
        getBinding().btAddMoney.setSafeOnClickListener {
            val amount = checkedAmount() ?: return@setSafeOnClickListener
            if (paymentMethod == "gateway") {
                getViewModel().dearPayCreate(amount, getSharedPref().getData("ACCESS_TOKEN", "").toString())
            } else {
                openManualDeposit(amount)
            }
        }
        getBinding().tvHowToDeposit.setSafeOnClickListener {
            if (youtubeLink.isNotEmpty()) requireContext().openYoutubeLink(youtubeLink)
        }

        // launchWhenStarted on viewLifecycleOwner runs each collector only while the view is at
        // least started and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getViewModel().paymentSettingsState.collect(PaymentSettingsCollector(this@DepositMoneyFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getViewModel().addWalletMoneyAutoState.collect(AddWalletMoneyAutoCollector(this@DepositMoneyFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            DearPayCreateObserver(this@DepositMoneyFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            DearPayCheckObserver(this@DepositMoneyFragment).observe()
        }

        // Runs on every view creation, so coming back from the back stack reloads the limits, the
        // UPI id and the options.
        getViewModel().paymentSettings(getSharedPref().getData("ACCESS_TOKEN", "").toString())
    }

    override fun onResume() {
        super.onResume()
        // Back from the gateway's page (or any return to this screen): a stored order is checked.
        val pendingOrderId = getSharedPref().getData("PENDING_GATEWAY_ORDER_ID", "").toString()
        // An empty value means no order is waiting. This method never clears the key, so the same
        // id is checked again on every resume while it is stored.
        if (pendingOrderId.isNotEmpty()) {
            getViewModel().dearPayCheck(pendingOrderId, getSharedPref().getData("ACCESS_TOKEN", "").toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not kept while the fragment sits on the back stack.
        _binding = null
    }

    /**
     * The entered amount as a whole number within the limits, or null after telling the user why not.
     */
    private fun checkedAmount(): String? {
        // The trimmed text is returned, not the parsed number. For example, " 500 " yields "500",
        // and "500.50" passes unchanged if it is within the limits.
        val amount = getBinding().edtAmount.getValue().trim()
        val value = amount.toDoubleOrNull()
        // Empty, non-numeric, zero or negative input stops here; for example, "abc" parses to
        // null.
        if (value == null || value <= 0) {
            AppUtil.showAlertDialog(requireContext(), "Please enter the amount to add.", "Alert")
            return null
        }
        // With limits 100 and 50000, both 100 and 50000 pass and 99 fails. DecimalFormat prints
        // the limits without decimals, grouped every three digits, so 50000.0 shows as 50,000.
        if (value < minAmount || value > maxAmount) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Amount must be between ₹" + DecimalFormat("#,##,###").format(minAmount) +
                    " and ₹" + DecimalFormat("#,##,###").format(maxAmount) + ".",
                "Alert"
            )
            return null
        }
        return amount
    }

    private fun openManualDeposit(amount: String) {
        findNavController().navigate(DepositMoneyFragmentDirections.actionDepositMoneyToAddMoneyManual(amount))
    }

    private fun payByUpiApp(packageName: String) {
        val amount = checkedAmount() ?: return
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", getString(R.string.app_name))
            .appendQueryParameter("am", amount)
            .appendQueryParameter("cu", "INR")
            .build()
        // Stored before launch because the reply arrives later, and the field may have changed by
        // then.
        upiAmount = amount
        try {
            // setPackage limits the intent to the chosen app. If that app is missing, no activity
            // matches and the catch shows a toast.
            upiPayment.launch(Intent(Intent.ACTION_VIEW, uri).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            errorToast("This UPI app is not installed.")
        }
    }

    /**
     * A UPI app answers with "response" = "txnId=..&responseCode=..&Status=SUCCESS&txnRef=..".
     */
    private fun onUpiResult(resultCode: Int, data: Intent?) {
        // A null intent or a missing extra gives an empty string, which produces an empty map.
        val response = data?.getStringExtra("response").orEmpty()
        // Keys are lower-cased so that "Status" and "txnId" match. The split limit of 2 keeps any
        // "=" inside a value, and pieces without "=" are dropped.
        val fields = response.split("&").mapNotNull {
            val pair = it.split("=", limit = 2)
            if (pair.size == 2) pair[0].lowercase() to pair[1] else null
        }.toMap()
        val status = fields["status"].orEmpty().uppercase()
        when {
            // Success needs both RESULT_OK and status SUCCESS. RESULT_CANCELED with
            // Status=SUCCESS, or an empty reply, falls through to the cancelled toast.
            resultCode == Activity.RESULT_OK && status == "SUCCESS" -> {
                // The stored amount and the txnid field go out for crediting. The txnid is sent
                // empty if the reply had none.
                if (upiMethod == "auto") {
                    getViewModel().addWalletMoneyAuto(
                        upiAmount,
                        fields["txnid"].orEmpty(),
                        getSharedPref().getData("ACCESS_TOKEN", "").toString()
                    )
                } else {
                    openManualDeposit(upiAmount)
                }
            }
            // Only an explicit FAILURE gets the error dialog. Any other status, or no status at
            // all, counts as cancelled.
            status == "FAILURE" -> AppUtil.showAlertDialog(requireContext(), "Payment failed.", "Error")
            else -> errorToast("Payment cancelled.")
        }
    }

    /**
     * Shows the server's answer to a payment; OK refreshes the wallet balance.
     */
    fun dialogPaymentResponse(message: String?, status: String) {
        // Reuses the logout dialog layout. The second button is hidden and the first becomes the
        // only way out, since back presses and outside taps are disabled below.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_logout,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        val success = status.equals("success", ignoreCase = true)
        binding.img.setImageResource(if (success) R.drawable.img_payment_successful else R.drawable.ic_alert)
        binding.btNo.visibility = View.GONE
        binding.title.text = if (success) "Success" else "Alert"
        binding.txt.text = message.orEmpty()
        binding.btLogout.text = "Okay"
        // The safe cast skips the refresh when the host is not HomeActivity. The dialog is
        // dismissed either way.
        binding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            (activity as? HomeActivity)?.refreshWalletBalance(getBinding().walletBal)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setToolBarDetails() {
        // Shows the cached WALLET_BAL first. The refresh icon asks the host to update it.
        getBinding().walletBal.text = getSharedPref().getData("WALLET_BAL", "").toString()
        getBinding().ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // This is a hard cast, so the fragment must be hosted by HomeActivity or view setup throws
        // ClassCastException.
        val activity = (activity as HomeActivity)
        getBinding().notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        getBinding().refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(getBinding().walletBal)
        }
        activity.showNotificationCount(getBinding().notiCount)
    }
}
