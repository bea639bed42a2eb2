/*
 * Posts a JSON body of type and token to the CMS endpoint inside viewModelScope and reports
 * progress through one StateFlow that the activity collects. Each call launches its own coroutine,
 * so overlapping calls race and the flow ends on whichever finishes last.
 */
package com.renravex.app.ui.cms

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.cms.CommonCMSResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class CommonCMSViewModel @Inject constructor(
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
    sealed class CMSStates {
        data class Loading(val isLoading: Boolean) : CMSStates()
        object NoInternet : CMSStates()
        data class Failure(val message: String) : CMSStates()
        data class Success(val data: CommonCMSResponse) : CMSStates()
    }

    /**
     * Starts as Loading(false), so a collector that attaches before any request first sees a
     * not-loading state.
     */
    private val _stateCMS = MutableStateFlow<CMSStates>(CMSStates.Loading(false))
    /**
     * The same flow object as _stateCMS; collectors read the states from here.
     */
    val cmsState: MutableStateFlow<CMSStates> = _stateCMS

    /**
     * type "2" is the game rules page and "3" the game timings page.
     */
    fun getCMSPage(type: String, token: String) {
        val obj = JsonObject()
        obj.addProperty("type", type)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateCMS.value = CMSStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateCMS.value = CMSStates.NoInternet
                return@launch
            }

            try {
                val response = client.cmsPage(obj)
                _stateCMS.value = CMSStates.Loading(false)

                // Status is compared as the string "true"; any other value, null included, becomes
                // a Failure carrying the server's message, or the generic text when that message
                // is null.
                if (response.status == "true") {
                    // A true status with no data still fails, and with the generic text rather
                    // than the server message.
                    if (response.data != null) {
                        _stateCMS.value = CMSStates.Success(response)
                    } else {
                        _stateCMS.value = CMSStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateCMS.value = CMSStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("cmsPage: error", e.message())
                // Loading(false) is written before Failure so a collector that sees both clears
                // its indicator first; one that sees only the latest gets Failure, which the
                // activity also uses to hide the indicator.
                _stateCMS.value = CMSStates.Loading(false)
                _stateCMS.value = CMSStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("cmsPage: error", e.message.toString())
                _stateCMS.value = CMSStates.Loading(false)
                _stateCMS.value = CMSStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
