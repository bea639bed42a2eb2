/*
 * Each of the three calls builds a JSON body, sets Loading(true), and stops with NoInternet if
 * NetworkHelper reports no connection. Otherwise it calls Apis and publishes Loading(false), then
 * Success or Failure. A reply counts as successful only when status is the string "true", and any
 * thrown Exception becomes the same generic Failure. The three flows are independent and each
 * starts at Loading(false). The work runs in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package com.renravex.app.ui.authentication.login

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.login.LoginResponse
import com.renravex.app.response.login.OtpResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

/**
 * Sign-in steps shared by LoginActivity (send OTP), RegistrationActivity (register) and
 * OTPActivity (verify OTP).
 */
class LoginViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * Loading carries a flag so one type covers both showing and hiding the loader. NoInternet has
     * no data, so it is a single object.
     */
    sealed class SendOtpStates {
        data class Loading(val isLoading: Boolean) : SendOtpStates()
        object NoInternet : SendOtpStates()
        data class Failure(val message: String) : SendOtpStates()
        data class Success(val data: OtpResponse) : SendOtpStates()
    }

    sealed class RegisterStates {
        data class Loading(val isLoading: Boolean) : RegisterStates()
        object NoInternet : RegisterStates()
        data class Failure(val message: String) : RegisterStates()
        data class Success(val data: OtpResponse) : RegisterStates()
    }

    sealed class VerifyOtpStates {
        data class Loading(val isLoading: Boolean) : VerifyOtpStates()
        object NoInternet : VerifyOtpStates()
        data class Failure(val message: String) : VerifyOtpStates()
        data class Success(val data: LoginResponse) : VerifyOtpStates()
    }

    /**
     * A StateFlow keeps only the latest value and ignores an assignment equal to the current one.
     * Setting Loading(true) first makes a repeated, identical Failure a new emission.
     */
    private val _stateSendOtp = MutableStateFlow<SendOtpStates>(SendOtpStates.Loading(false))
    val sendOtpState: MutableStateFlow<SendOtpStates> = _stateSendOtp

    private val _stateRegister = MutableStateFlow<RegisterStates>(RegisterStates.Loading(false))
    val registerState: MutableStateFlow<RegisterStates> = _stateRegister

    private val _stateVerifyOtp = MutableStateFlow<VerifyOtpStates>(VerifyOtpStates.Loading(false))
    val verifyOtpState: MutableStateFlow<VerifyOtpStates> = _stateVerifyOtp

    fun sendOtp(mobile: String) {
        val obj = JsonObject()
        // For example, mobile "9876543210" gives the body {"mobile":"9876543210"}.
        obj.addProperty("mobile", mobile)

        viewModelScope.launch {
            _stateSendOtp.value = SendOtpStates.Loading(true)

            // Checked inside the coroutine after Loading(true), so NoInternet replaces the loading
            // state with no Loading(false) in between.
            if (!networkHelper.isNetworkConnected()) {
                _stateSendOtp.value = SendOtpStates.NoInternet
                return@launch
            }

            try {
                val response = client.sendOtp(obj)
                // The two assignments happen with no suspension between them, so a collector may
                // see only the Success or Failure that follows.
                _stateSendOtp.value = SendOtpStates.Loading(false)
                // Status is compared as text. A status of "false", null or any other value gives a
                // Failure with the server's message, or the fallback when that message is null.
                if (response.status == "true") {
                    _stateSendOtp.value = SendOtpStates.Success(response)
                } else {
                    _stateSendOtp.value = SendOtpStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                // For an HttpException, message() is the HTTP status text. The handler below logs
                // "null" when an exception has no message. Both handlers publish the same Failure.
                Log.e("sendOtp: error", e.message())
                _stateSendOtp.value = SendOtpStates.Loading(false)
                _stateSendOtp.value = SendOtpStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("sendOtp: error", e.message.toString())
                _stateSendOtp.value = SendOtpStates.Loading(false)
                _stateSendOtp.value = SendOtpStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Follows the same path as sendOtp, but on registerState, with full_name and mobile in the
     * body.
     */
    fun register(fullName: String, mobile: String) {
        val obj = JsonObject()
        obj.addProperty("full_name", fullName)
        obj.addProperty("mobile", mobile)

        viewModelScope.launch {
            _stateRegister.value = RegisterStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateRegister.value = RegisterStates.NoInternet
                return@launch
            }

            try {
                val response = client.register(obj)
                _stateRegister.value = RegisterStates.Loading(false)
                if (response.status == "true") {
                    // Success carries an OtpResponse, the same type that sendOtp returns.
                    _stateRegister.value = RegisterStates.Success(response)
                } else {
                    _stateRegister.value = RegisterStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                Log.e("register: error", e.message())
                _stateRegister.value = RegisterStates.Loading(false)
                _stateRegister.value = RegisterStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("register: error", e.message.toString())
                _stateRegister.value = RegisterStates.Loading(false)
                _stateRegister.value = RegisterStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Follows the same path on verifyOtpState, with mobile and otp in the body. Only this call
     * also requires response.data.
     */
    fun verifyOtp(mobile: String, otp: String) {
        val obj = JsonObject()
        obj.addProperty("mobile", mobile)
        obj.addProperty("otp", otp)

        viewModelScope.launch {
            _stateVerifyOtp.value = VerifyOtpStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateVerifyOtp.value = VerifyOtpStates.NoInternet
                return@launch
            }

            try {
                val response = client.verifyOtp(obj)
                _stateVerifyOtp.value = VerifyOtpStates.Loading(false)
                // A true status without the session data counts as a failure.
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateVerifyOtp.value = VerifyOtpStates.Success(response)
                    } else {
                        _stateVerifyOtp.value =
                            VerifyOtpStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateVerifyOtp.value = VerifyOtpStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                Log.e("verifyOtp: error", e.message())
                _stateVerifyOtp.value = VerifyOtpStates.Loading(false)
                // Any HTTP error status ends as this generic Failure, and the server's message is
                // not read.
                _stateVerifyOtp.value = VerifyOtpStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("verifyOtp: error", e.message.toString())
                _stateVerifyOtp.value = VerifyOtpStates.Loading(false)
                _stateVerifyOtp.value = VerifyOtpStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
