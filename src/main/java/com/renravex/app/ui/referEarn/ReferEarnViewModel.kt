/*
 * Runs one refer-and-earn request and reports its progress through a single state flow.
 * referEarn() launches in viewModelScope and marks Loading(true). It stops with NoInternet when
 * there is no connection, and otherwise calls client.referEarn with a JSON body holding the token.
 * Every completed call ends in Success or Failure, and any exception is logged and mapped to the
 * same generic failure text.
 */
package com.renravex.app.ui.referEarn

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.referEarn.ReferEarnResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class ReferEarnViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * Loading carries a flag, so one type marks both the start and the end of a request.
     */
    sealed class ReferEarnStates {
        data class Loading(val isLoading: Boolean) : ReferEarnStates()
        object NoInternet : ReferEarnStates()
        data class Failure(val message: String) : ReferEarnStates()
        data class Success(val data: ReferEarnResponse) : ReferEarnStates()
    }

    /**
     * Starts as Loading(false), so a collector that subscribes before any request sees an idle
     * state.
     */
    private val _stateReferEarn = MutableStateFlow<ReferEarnStates>(ReferEarnStates.Loading(false))
    /**
     * The same object as _stateReferEarn, typed mutable, so code holding it can also set the
     * value.
     */
    val statesReferEarn: MutableStateFlow<ReferEarnStates> = _stateReferEarn

    fun referEarn(token: String) {
        val obj = JsonObject()
        obj.addProperty("token", token)

        viewModelScope.launch {
            // Setting Loading(true) first changes the value, so a repeat call that fails with the
            // same message still emits its Failure; a state flow ignores a value equal to its
            // current one.
            _stateReferEarn.value = ReferEarnStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateReferEarn.value = ReferEarnStates.NoInternet
                return@launch
            }

            try {
                val response = client.referEarn(obj)
                _stateReferEarn.value = ReferEarnStates.Loading(false)

                // A true status with null data still counts as a failure.
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateReferEarn.value = ReferEarnStates.Success(response)
                    } else {
                        _stateReferEarn.value = ReferEarnStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    // Any status other than the string "true" shows the server's message, e.g.
                    // message "Invalid token" gives Failure("Invalid token"), and a null message
                    // gives the generic text.
                    _stateReferEarn.value = ReferEarnStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("referEarn: error", e.message())
                // A state flow keeps only the latest value, so a collector may miss this
                // Loading(false) and see only the Failure set next.
                _stateReferEarn.value = ReferEarnStates.Loading(false)
                _stateReferEarn.value = ReferEarnStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("referEarn: error", e.message.toString())
                _stateReferEarn.value = ReferEarnStates.Loading(false)
                _stateReferEarn.value = ReferEarnStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
