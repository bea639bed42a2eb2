/*
 * Fetches one page of notifications. notification builds a JSON body from page and token, then
 * inside viewModelScope checks connectivity, calls Apis.notificationList and publishes the outcome
 * on notificationState. The flow starts at Loading(false), so a new collector sees an idle state
 * before any request. Each call starts its own coroutine, so overlapping calls write to the same
 * flow and the last write wins.
 */
package com.renravex.app.ui.notification

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.notification.NotificationResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class NotificationViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * A request moves the state to Loading(true), then Loading(false), then Success or Failure.
     * When offline, it moves from Loading(true) straight to NoInternet.
     */
    sealed class NotificationStates {
        data class Loading(val isLoading: Boolean) : NotificationStates()
        object NoInternet : NotificationStates()
        data class Failure(val message: String) : NotificationStates()
        /**
         * Success keeps the whole response and is built only when response.data is not null.
         */
        data class Success(val data: NotificationResponse) : NotificationStates()
    }

    private val _stateNotification = MutableStateFlow<NotificationStates>(NotificationStates.Loading(false))
    val notificationState: MutableStateFlow<NotificationStates> = _stateNotification

    /** Asks for one page (zero-based) of the user's notifications. */
    fun notification(page: String, token: String) {
        val obj = JsonObject()
        // Both values go into one JSON body as string properties.
        obj.addProperty("page", page)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateNotification.value = NotificationStates.Loading(true)

            // Offline, Loading(false) is never posted; NoInternet is the last state of that
            // request.
            if (!networkHelper.isNetworkConnected()) {
                _stateNotification.value = NotificationStates.NoInternet
                return@launch
            }

            try {
                val response = client.notificationList(obj)
                // Posted before the outcome so a collector can drop its progress view first; a
                // slow collector may skip it, because StateFlow keeps only the latest value.
                _stateNotification.value = NotificationStates.Loading(false)

                // A true status with null data still counts as a failure; an empty list is a
                // success (the fragment shows its no-data view).
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateNotification.value = NotificationStates.Success(response)
                    } else {
                        _stateNotification.value = NotificationStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateNotification.value = NotificationStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                // An HttpException (a non-2xx reply) logs its status message; both catches end in
                // the same generic Failure.
                Log.e("notification: error", e.message())
                _stateNotification.value = NotificationStates.Loading(false)
                _stateNotification.value = NotificationStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                // Any other exception ends the same way, after Loading(false).
                Log.e("notification: error", e.message.toString())
                _stateNotification.value = NotificationStates.Loading(false)
                _stateNotification.value = NotificationStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
