/*
 * Runs the five add-money requests and publishes each one's progress and result through its own
 * state flow for the screens to collect. Each method builds its body, then in viewModelScope sets
 * Loading(true) and stops at NoInternet when offline. Otherwise it calls Apis, sets Loading(false)
 * and ends at Success when status is "true", or at Failure otherwise. A thrown error also ends in
 * Loading(false) and then Failure with a fixed message. The DearPay flows start at Idle and have
 * reset methods, while the other three start at Loading(false); all five are exposed as
 * MutableStateFlow, so collectors can also assign them.
 */
package com.renravex.app.ui.addMoney

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.addMoney.AddMoneyResponse
import com.renravex.app.response.addMoney.DearPayCheckResponse
import com.renravex.app.response.addMoney.DearPayCreateResponse
import com.renravex.app.response.paymentSettings.PaymentSettingsResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

/**
 * Serves adding money: the deposit settings and limits, the manual deposit with proof, the
 * automatic credit after a UPI app payment, and the gateway (DearPay) order and its status.
 */
class AddMoneyViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * The states one request moves through; the class is sealed, so a when over them can be
     * exhaustive.
     */
    sealed class PaymentSettingsStates {
        data class Loading(val isLoading: Boolean) : PaymentSettingsStates()
        object NoInternet : PaymentSettingsStates()
        data class Failure(val message: String) : PaymentSettingsStates()
        /**
         * data is nullable here and in the next two Success types, unlike the two DearPay ones.
         */
        data class Success(val data: PaymentSettingsResponse?) : PaymentSettingsStates()
    }

    sealed class AddMoneyStates {
        data class Loading(val isLoading: Boolean) : AddMoneyStates()
        object NoInternet : AddMoneyStates()
        data class Failure(val message: String) : AddMoneyStates()
        data class Success(val data: AddMoneyResponse?) : AddMoneyStates()
    }

    sealed class AddWalletMoneyAutoStates {
        data class Loading(val isLoading: Boolean) : AddWalletMoneyAutoStates()
        object NoInternet : AddWalletMoneyAutoStates()
        data class Failure(val message: String) : AddWalletMoneyAutoStates()
        data class Success(val data: AddMoneyResponse?) : AddWalletMoneyAutoStates()
    }

    /**
     * Idle is the state before a request and after its result was handled (resetDearPayCreateState).
     */
    sealed class DearPayCreateStates {
        /**
         * Idle differs from Loading(false): nothing is pending and no result is waiting, so a
         * collector can pass over it.
         */
        object Idle : DearPayCreateStates()
        data class Loading(val isLoading: Boolean) : DearPayCreateStates()
        object NoInternet : DearPayCreateStates()
        data class Failure(val message: String) : DearPayCreateStates()
        /**
         * Holds the whole reply, which is non-null here.
         */
        data class Success(val data: DearPayCreateResponse) : DearPayCreateStates()
    }

    sealed class DearPayCheckStates {
        object Idle : DearPayCheckStates()
        data class Loading(val isLoading: Boolean) : DearPayCheckStates()
        object NoInternet : DearPayCheckStates()
        data class Failure(val message: String) : DearPayCheckStates()
        data class Success(val data: DearPayCheckResponse) : DearPayCheckStates()
    }

    /**
     * A new collector receives the latest value at once, so a screen that starts collecting later
     * still sees the last result.
     */
    private val _statePaymentSettings = MutableStateFlow<PaymentSettingsStates>(PaymentSettingsStates.Loading(false))
    val paymentSettingsState: MutableStateFlow<PaymentSettingsStates> = _statePaymentSettings

    private val _stateAddMoney = MutableStateFlow<AddMoneyStates>(AddMoneyStates.Loading(false))
    val addMoneyState: MutableStateFlow<AddMoneyStates> = _stateAddMoney

    /**
     * Kept apart from addMoneyState, so the screen can tell a manual deposit result from a UPI
     * credit result.
     */
    private val _stateAddWalletMoneyAuto = MutableStateFlow<AddWalletMoneyAutoStates>(AddWalletMoneyAutoStates.Loading(false))
    val addWalletMoneyAutoState: MutableStateFlow<AddWalletMoneyAutoStates> = _stateAddWalletMoneyAuto

    private val _stateDearPayCreate = MutableStateFlow<DearPayCreateStates>(DearPayCreateStates.Idle)
    private val _stateDearPayCheck = MutableStateFlow<DearPayCheckStates>(DearPayCheckStates.Idle)

    /**
     * Each call returns the same flow object, so every collector sees the same state.
     */
    fun getDearPayCreateState(): MutableStateFlow<DearPayCreateStates> = _stateDearPayCreate

    fun getDearPayCheckState(): MutableStateFlow<DearPayCheckStates> = _stateDearPayCheck

    /**
     * Because a new collector receives the latest value, a Success that was already handled would
     * reach the next collector again without this reset.
     */
    fun resetDearPayCreateState() {
        _stateDearPayCreate.value = DearPayCreateStates.Idle
    }

    /**
     * Does the same for the status check's result.
     */
    fun resetDearPayCheckState() {
        _stateDearPayCheck.value = DearPayCheckStates.Idle
    }

    fun paymentSettings(token: String) {
        val obj = JsonObject()
        obj.addProperty("token", token)

        viewModelScope.launch {
            // Loading(true) comes first, so even a Failure or NoInternet equal to the previous one
            // counts as a new value; a StateFlow skips any value equal to its current one.
            _statePaymentSettings.value = PaymentSettingsStates.Loading(true)

            // When offline, no request is sent and the flow ends at NoInternet without a
            // Loading(false).
            if (!networkHelper.isNetworkConnected()) {
                _statePaymentSettings.value = PaymentSettingsStates.NoInternet
                return@launch
            }

            try {
                // An HTTP error reply surfaces as HttpException, which is caught below.
                val response = client.paymentSettings(obj)
                _statePaymentSettings.value = PaymentSettingsStates.Loading(false)

                // status is compared as text: "true" succeeds, while "false", "True" or null give
                // Failure.
                if (response.status == "true") {
                    _statePaymentSettings.value = PaymentSettingsStates.Success(response)
                } else {
                    _statePaymentSettings.value = PaymentSettingsStates.Failure(response.message)
                }
            } catch (e: HttpException) {
                Log.e("paymentSettings: error", e.message())
                _statePaymentSettings.value = PaymentSettingsStates.Loading(false)
                _statePaymentSettings.value = PaymentSettingsStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                // e.message may be null, in which case the log shows "null".
                Log.e("paymentSettings: error", e.message.toString())
                _statePaymentSettings.value = PaymentSettingsStates.Loading(false)
                _statePaymentSettings.value = PaymentSettingsStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * The manual deposit: every part is built by the caller, the proof picture as payment_image.
     */
    fun addMoney(
        token: RequestBody,
        amount: RequestBody,
        type: RequestBody,
        transNo: RequestBody,
        paymentImage: MultipartBody.Part
    ) {
        viewModelScope.launch {
            _stateAddMoney.value = AddMoneyStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateAddMoney.value = AddMoneyStates.NoInternet
                return@launch
            }

            try {
                // The parts go out as the caller built them, in one multipart request; nothing is
                // checked here.
                val response = client.addMoney(token, amount, type, transNo, paymentImage)
                _stateAddMoney.value = AddMoneyStates.Loading(false)

                if (response.status == "true") {
                    _stateAddMoney.value = AddMoneyStates.Success(response)
                } else {
                    // A null server message falls back to the generic text.
                    _stateAddMoney.value =
                        AddMoneyStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("addMoney: error", e.message())
                _stateAddMoney.value = AddMoneyStates.Loading(false)
                _stateAddMoney.value = AddMoneyStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("addMoney: error", e.message.toString())
                _stateAddMoney.value = AddMoneyStates.Loading(false)
                _stateAddMoney.value = AddMoneyStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Reports a payment a UPI app returned as successful, with its transaction id.
     */
    fun addWalletMoneyAuto(amount: String, transactionId: String, token: String) {
        // The body is an object with "amount", "transaction_id" and "token", all three as text.
        val obj = JsonObject()
        obj.addProperty("amount", amount)
        obj.addProperty("transaction_id", transactionId)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.NoInternet
                return@launch
            }

            try {
                val response = client.addWalletMoneyAuto(obj)
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(false)

                if (response.status == "true") {
                    _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Success(response)
                } else {
                    _stateAddWalletMoneyAuto.value =
                        AddWalletMoneyAutoStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("addWalletMoneyAuto: error", e.message())
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(false)
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("addWalletMoneyAuto: error", e.message.toString())
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(false)
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    fun dearPayCreate(amount: String, token: String) {
        // The body is an object with "amount" and "token"; a Success keeps the whole reply for the
        // caller.
        val obj = JsonObject()
        obj.addProperty("amount", amount)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateDearPayCreate.value = DearPayCreateStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateDearPayCreate.value = DearPayCreateStates.NoInternet
                return@launch
            }

            try {
                val response = client.dearPayCreateOrder(obj)
                _stateDearPayCreate.value = DearPayCreateStates.Loading(false)

                if (response.status == "true") {
                    _stateDearPayCreate.value = DearPayCreateStates.Success(response)
                } else {
                    _stateDearPayCreate.value =
                        DearPayCreateStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("dearPayCreate: error", e.message())
                _stateDearPayCreate.value = DearPayCreateStates.Loading(false)
                _stateDearPayCreate.value = DearPayCreateStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("dearPayCreate: error", e.message.toString())
                _stateDearPayCreate.value = DearPayCreateStates.Loading(false)
                _stateDearPayCreate.value = DearPayCreateStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    fun dearPayCheck(orderId: String, token: String) {
        // The body is an object with "order_id" and "token"; each call sends exactly one check and
        // nothing here retries it.
        val obj = JsonObject()
        obj.addProperty("order_id", orderId)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateDearPayCheck.value = DearPayCheckStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateDearPayCheck.value = DearPayCheckStates.NoInternet
                return@launch
            }

            try {
                val response = client.dearPayCheckOrder(obj)
                _stateDearPayCheck.value = DearPayCheckStates.Loading(false)

                if (response.status == "true") {
                    _stateDearPayCheck.value = DearPayCheckStates.Success(response)
                } else {
                    _stateDearPayCheck.value =
                        DearPayCheckStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("dearPayCheck: error", e.message())
                _stateDearPayCheck.value = DearPayCheckStates.Loading(false)
                _stateDearPayCheck.value = DearPayCheckStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("dearPayCheck: error", e.message.toString())
                _stateDearPayCheck.value = DearPayCheckStates.Loading(false)
                _stateDearPayCheck.value = DearPayCheckStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
