/*
 * Applies the payment settings response to the deposit fragment. It stores the UPI id, deposit
 * limits, video link and payment method choices, writes the limit label, and shows or hides the
 * payment option icons. Failure shows the message and forces a logout on either of two exact
 * authentication messages. NoInternet shows an alert, and Loading toggles the spinner.
 */
package com.renravex.app.ui.addMoney

import android.view.View
import com.renravex.app.utils.AppUtil
import java.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSettingsCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.PaymentSettingsStates> {
    override suspend fun emit(states: AddMoneyViewModel.PaymentSettingsStates) {
        when (states) {
            is AddMoneyViewModel.PaymentSettingsStates.Failure -> {
                depositFragment.hideLoading()
                AppUtil.showAlertDialog(
                    depositFragment.requireContext(),
                    states.message,
                    "Error"
                )
                if (states.message == "Authentication failed") {
                    depositFragment.forceLogout(depositFragment.getSharedPref())
                }
                else if (states.message == "Authentication required") {
                    depositFragment.forceLogout(depositFragment.getSharedPref())
                }
            }

            is AddMoneyViewModel.PaymentSettingsStates.Loading -> {
                if (states.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            AddMoneyViewModel.PaymentSettingsStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.showNoInternetAlert()
            }

            is AddMoneyViewModel.PaymentSettingsStates.Success -> {
                depositFragment.hideLoading()
                depositFragment.setUpiId(states.data!!.data.upi_payment)
                // The limits are stored before the label is built, because the label reads them
                // back through getMinAmount and getMaxAmount.
                depositFragment.setMinAmount(states.data!!.data.minimum_deposite_money.toDouble())
                depositFragment.setMaxAmount(states.data!!.data.maximum_deposite_money.toDouble())
                // With no fraction digits the values are rounded to whole numbers. DecimalFormat
                // groups by the last interval, three digits, so min 100.0 and max 50000.0 give
                // "Min ₹100  •  Max ₹50,000".
                depositFragment.getBinding().tvAmountLimit.text =
                    "Min ₹" + DecimalFormat("#,##,###").format(depositFragment.getMinAmount()) + "  •  Max ₹" + DecimalFormat(
                        "#,##,###"
                    ).format(depositFragment.getMaxAmount())
                depositFragment.setYoutubeLink(states.data!!.data.youtube_link)
                depositFragment.setPaymentMethod(states.data!!.data.active_payment_method)
                depositFragment.setUpiMethod(states.data!!.data.upi_payment_type)
                // The three UPI app icons share one flag. They are visible only when
                // auto_upi_status is 1 and hidden for any other value.
                depositFragment.getBinding().ivPaytm.visibility =
                    if (states.data!!.data.auto_upi_status == 1) View.VISIBLE else View.GONE
                depositFragment.getBinding().ivPhonePe.visibility =
                    if (states.data!!.data.auto_upi_status == 1) View.VISIBLE else View.GONE
                depositFragment.getBinding().ivGpay.visibility =
                    if (states.data!!.data.auto_upi_status == 1) View.VISIBLE else View.GONE
                // The QR icon follows online_gateway_status the same way, independent of the UPI
                // flag.
                depositFragment.getBinding().ivQR.visibility =
                    if (states.data!!.data.online_gateway_status == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
