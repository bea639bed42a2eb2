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
    sealed class HomeStates {
        data class Loading(val isLoading: Boolean) : HomeStates()
        object NoInternet : HomeStates()
        data class Failure(val message: String) : HomeStates()
        data class Success(val data: NotificationResponse) : HomeStates()
    }

    private val _stateHome = MutableStateFlow<HomeStates>(HomeStates.Loading(false))
    val homeState: MutableStateFlow<HomeStates> = _stateHome

    /** Asks for one page (zero-based) of the user's notifications. */
    fun notification(page: String, token: String) {
        val obj = JsonObject()
        obj.addProperty("page", page)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateHome.value = HomeStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateHome.value = HomeStates.NoInternet
                return@launch
            }

            try {
                val response = client.notificationList(obj)
                _stateHome.value = HomeStates.Loading(false)

                // A true status with null data still counts as a failure; an empty list is a
                // success (the fragment shows its no-data view).
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateHome.value = HomeStates.Success(response)
                    } else {
                        _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateHome.value = HomeStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("notification: error", e.message())
                _stateHome.value = HomeStates.Loading(false)
                _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("notification: error", e.message.toString())
                _stateHome.value = HomeStates.Loading(false)
                _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
