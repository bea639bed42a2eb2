/*
 * Two independent requests, each published on its own state flow: updateProfile posts the profile
 * fields as JSON, and imgUpload sends a multipart body. Each run sets Loading(true), checks
 * connectivity, calls Apis inside viewModelScope, sets Loading(false), and then sets Success or
 * Failure. When offline, the run stops at NoInternet without ever posting Loading(false). Both
 * flows start at Loading(false), and a collector sees only the latest value, because a StateFlow
 * conflates.
 */
package com.renravex.app.ui.myAccount

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.myAccount.UpdateProfileResponse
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
 * Profile update and picture upload of My account. The profile itself is read through
 * HomeViewModel.getProfileDetails.
 */
class MyAccountViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * The outcomes of updateProfile as a collector sees them; NoInternet is an object because it
     * carries no data.
     */
    sealed class UpdateProfileStates {
        data class Loading(val isLoading: Boolean) : UpdateProfileStates()
        object NoInternet : UpdateProfileStates()
        data class Failure(val message: String) : UpdateProfileStates()
        data class Success(val data: UpdateProfileResponse?) : UpdateProfileStates()
    }

    /**
     * Same shape as UpdateProfileStates, but a separate type, so the picture upload and the
     * profile update are collected apart.
     */
    sealed class StatesimgUpload {
        data class Loading(val isLoading: Boolean) : StatesimgUpload()
        object NoInternet : StatesimgUpload()
        data class Failure(val message: String) : StatesimgUpload()
        data class Success(val data: UpdateProfileResponse?) : StatesimgUpload()
    }

    private val _stateUpdateProfile = MutableStateFlow<UpdateProfileStates>(UpdateProfileStates.Loading(false))
    val updateProfileState: MutableStateFlow<UpdateProfileStates> = _stateUpdateProfile

    private val _stateImgUpload = MutableStateFlow<StatesimgUpload>(StatesimgUpload.Loading(false))
    val statesImgUpload: MutableStateFlow<StatesimgUpload> = _stateImgUpload

    /**
     * Every argument goes into one JSON body as a string property under the keys first_name,
     * last_name, mobile, email and token.
     */
    fun updateProfile(firstName: String, lastName: String, mobile: String, email: String, token: String) {
        val obj = JsonObject()
        obj.addProperty("first_name", firstName)
        obj.addProperty("last_name", lastName)
        obj.addProperty("mobile", mobile)
        obj.addProperty("email", email)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateUpdateProfile.value = UpdateProfileStates.Loading(true)

            // Offline, the state goes from Loading(true) straight to NoInternet, so the collector
            // has to treat NoInternet as the end of loading too.
            if (!networkHelper.isNetworkConnected()) {
                _stateUpdateProfile.value = UpdateProfileStates.NoInternet
                return@launch
            }

            try {
                val response = client.updateProfile(obj)
                // Loading(false) is posted before the outcome so progress is hidden first; a slow
                // collector may see only the final state, because a StateFlow keeps only the
                // latest value.
                _stateUpdateProfile.value = UpdateProfileStates.Loading(false)

                // Status is compared with the string "true"; any other value takes the Failure
                // branch, with the server message or the fallback text.
                if (response.status == "true") {
                    _stateUpdateProfile.value = UpdateProfileStates.Success(response)
                } else {
                    _stateUpdateProfile.value = UpdateProfileStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                // An HttpException (a non-2xx reply) logs only its status message, and the user
                // sees the generic text.
                Log.e("updateProfile: error", e.message())
                _stateUpdateProfile.value = UpdateProfileStates.Loading(false)
                _stateUpdateProfile.value = UpdateProfileStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                // Any other exception ends in the same generic Failure, after Loading(false).
                Log.e("updateProfile: error", e.message.toString())
                _stateUpdateProfile.value = UpdateProfileStates.Loading(false)
                _stateUpdateProfile.value = UpdateProfileStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /** Uploads the picture as the multipart part the caller built, with the token as a text part. */
    fun imgUpload(token: RequestBody, part: MultipartBody.Part) {
        viewModelScope.launch {
            _stateImgUpload.value = StatesimgUpload.Loading(true)

            // Same connectivity gate as updateProfile: when offline, the upload ends at NoInternet
            // and client.imgUpload is never called.
            if (!networkHelper.isNetworkConnected()) {
                _stateImgUpload.value = StatesimgUpload.NoInternet
                return@launch
            }

            try {
                val response = client.imgUpload(token, part)
                _stateImgUpload.value = StatesimgUpload.Loading(false)

                // The same string test on status; a success carries the UpdateProfileResponse from
                // the upload call.
                if (response.status == "true") {
                    _stateImgUpload.value = StatesimgUpload.Success(response)
                } else {
                    _stateImgUpload.value = StatesimgUpload.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("imgUpload: error", e.message())
                _stateImgUpload.value = StatesimgUpload.Loading(false)
                _stateImgUpload.value = StatesimgUpload.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("imgUpload: error", e.message.toString())
                _stateImgUpload.value = StatesimgUpload.Loading(false)
                _stateImgUpload.value = StatesimgUpload.Failure("Something went wrong. Please try again")
            }
        }
    }
}
