/*
 * Runs the two withdrawal requests and publishes each outcome on its own StateFlow, which the
 * fragment collects. Each call builds a JSON body with the token, sets Loading(true), and stops
 * with NoInternet when offline. Otherwise it calls the API and sets Loading(false) before Success
 * or Failure. HTTP errors and any other exception are logged and become a Failure with a generic
 * message.
 */
package com.renravex.app.ui.withdrawal

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.withdrawal.WithdrawalResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class WithdrawalViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * Loading carries whether the spinner should show. Loading(false) is also the idle start
     * value.
     */
    sealed class WithdrawDetailsStates {
        data class Loading(val isLoading: Boolean) : WithdrawDetailsStates()
        object NoInternet : WithdrawDetailsStates()
        data class Failure(val message: String) : WithdrawDetailsStates()
        data class Success(val data: WithdrawalResponse) : WithdrawDetailsStates()
    }

    sealed class WithdrawMoneyStates {
        data class Loading(val isLoading: Boolean) : WithdrawMoneyStates()
        object NoInternet : WithdrawMoneyStates()
        data class Failure(val message: String) : WithdrawMoneyStates()
        data class Success(val data: WithdrawalResponse) : WithdrawMoneyStates()
    }

    /**
     * Starts as Loading(false), so the first value a collector receives only hides the loading
     * indicator.
     */
    private val _stateWithdrawDetails = MutableStateFlow<WithdrawDetailsStates>(WithdrawDetailsStates.Loading(false))
    /**
     * This is the same object as the private flow, exposed with a mutable type.
     */
    val withdrawDetailsState: MutableStateFlow<WithdrawDetailsStates> = _stateWithdrawDetails

    private val _stateWithdrawMoney = MutableStateFlow<WithdrawMoneyStates>(WithdrawMoneyStates.Loading(false))
    val withdrawMoneyState: MutableStateFlow<WithdrawMoneyStates> = _stateWithdrawMoney

    fun withdrawDetails(token: String) {
        val obj = JsonObject()
        // The token goes into the body under "token"; an empty token is sent as it is.
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateWithdrawDetails.value = WithdrawDetailsStates.Loading(true)

            // Checked inside the coroutine after Loading(true), so an offline call emits
            // Loading(true) and then NoInternet.
            if (!networkHelper.isNetworkConnected()) {
                _stateWithdrawDetails.value = WithdrawDetailsStates.NoInternet
                return@launch
            }

            try {
                val response = client.withdrawDetails(obj)
                // StateFlow keeps only the latest value, so a collector that is behind may skip
                // Loading(false) and see only the outcome.
                _stateWithdrawDetails.value = WithdrawDetailsStates.Loading(false)

                // Success needs status to be exactly the string "true" and data to be non-null.
                // Status "true" with null data becomes a Failure carrying the server message, or
                // the default text.
                if (response.status == "true" && response.data != null) {
                    _stateWithdrawDetails.value = WithdrawDetailsStates.Success(response)
                } else {
                    _stateWithdrawDetails.value =
                        WithdrawDetailsStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                // Covers non-2xx responses. Only the HTTP status message is logged, and the user
                // sees the generic text.
                Log.e("withdrawDetails: error", e.message())
                _stateWithdrawDetails.value = WithdrawDetailsStates.Loading(false)
                _stateWithdrawDetails.value = WithdrawDetailsStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                // Any other exception, such as an I/O or parsing error, gets the same generic
                // Failure.
                Log.e("withdrawDetails: error", e.message.toString())
                _stateWithdrawDetails.value = WithdrawDetailsStates.Loading(false)
                _stateWithdrawDetails.value = WithdrawDetailsStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    fun withdrawMoney(amount: String, token: String) {
        val obj = JsonObject()
        // The amount is sent as the user's text, for example "500".
        obj.addProperty("amount", amount)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateWithdrawMoney.value = WithdrawMoneyStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateWithdrawMoney.value = WithdrawMoneyStates.NoInternet
                return@launch
            }

            try {
                val response = client.withdrawMoney(obj)
                _stateWithdrawMoney.value = WithdrawMoneyStates.Loading(false)

                // Unlike withdrawDetails, Success here needs only status "true", so data may be
                // null; the fragment checks for that.
                if (response.status == "true") {
                    _stateWithdrawMoney.value = WithdrawMoneyStates.Success(response)
                } else {
                    _stateWithdrawMoney.value =
                        WithdrawMoneyStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("withdrawMoney: error", e.message())
                _stateWithdrawMoney.value = WithdrawMoneyStates.Loading(false)
                _stateWithdrawMoney.value = WithdrawMoneyStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("withdrawMoney: error", e.message.toString())
                _stateWithdrawMoney.value = WithdrawMoneyStates.Loading(false)
                _stateWithdrawMoney.value = WithdrawMoneyStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
