/*
 * Builds the bet screens' dialogs from one helper, betDialog(), which returns a centered,
 * non-cancelable dialog together with its binding. confirmBetRemoval() suspends its caller until a
 * button is tapped, while showPaymentStatusDialog() returns at once and leaves the dialog to its
 * own buttons. In both, btNo and btLogout are relabelled for each dialog.
 */
package com.renravex.app.ui.singlePlay

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renravex.app.R
import com.renravex.app.databinding.DialogLogoutBinding
import com.renravex.app.response.betListItem.BetListItem
import com.renravex.app.utils.setSafeOnClickListener

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The dialogs of the bet entry screens, on the logout dialog's layout like the other screens'
 * alerts.
 */
private fun Fragment.betDialog(): Pair<Dialog, DialogLogoutBinding> {
    val dialog = Dialog(requireContext(), R.style.CustomDialog)
    val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.dialog_logout,
        null,
        false
    )
    dialog.setContentView(binding.root)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.window?.setGravity(Gravity.CENTER)
    // With both off, back presses and outside taps leave the dialog open, so only its buttons, or
    // cancellation of a waiting coroutine, close it.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    return Pair(dialog, binding)
}

/**
 * Asks whether the bid should leave the list: true for "Yes", false for "No".
 */
suspend fun Fragment.confirmBetRemoval(item: BetListItem): Boolean =
    suspendCancellableCoroutine { continuation ->
        val (dialog, binding) = betDialog()
        binding.img.setImageResource(R.drawable.ic_alert)
        binding.title.text = "Remove Bid"
        // E.g. a Single bid on digit 3 for amount 50 reads "Remove the Single bid on 3 of Rs.
        // 50?".
        binding.txt.text = "Remove the ${item.bid_type} bid on ${item.digit} of Rs. ${item.amount}?"
        binding.btNo.text = "No"
        binding.btLogout.text = "Yes"
        binding.btNo.setSafeOnClickListener {
            dialog.dismiss()
            // isActive stops a resume after cancellation or a first resume, since resuming twice
            // throws.
            if (continuation.isActive) continuation.resume(false)
        }
        binding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            if (continuation.isActive) continuation.resume(true)
        }
        // If the waiting coroutine is cancelled, for example when its scope ends with the
        // fragment's view, the dialog is closed rather than left on screen.
        continuation.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }

/**
 * The result of placed bids: the server's message, and when the reply has an invoice, its number
 * and a button that opens its link.
 */
fun Fragment.showPaymentStatusDialog(msg: String?, pdfLink: String?, invoiceNo: String?) {
    val (dialog, binding) = betDialog()
    binding.img.setImageResource(R.drawable.img_payment_successful)
    binding.title.text = "Success"
    // E.g. msg "Bid placed" with invoice "A12" gives two lines, "Bid placed" and "Invoice No:
    // A12"; a null msg shows as the text null.
    binding.txt.text = if (invoiceNo.isNullOrEmpty()) msg.toString() else "$msg\nInvoice No: $invoiceNo"
    if (pdfLink.isNullOrEmpty()) {
        // With no link, Okay is the only button left.
        binding.btNo.visibility = View.GONE
    } else {
        binding.btNo.text = "Invoice"
        binding.btNo.setSafeOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfLink)))
        }
    }
    binding.btLogout.text = "Okay"
    binding.btLogout.setSafeOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
