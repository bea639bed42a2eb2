/*
 * Runs the home screen's four server calls, for home data, profile details, wallet balance and
 * logout, and publishes each outcome through its own state flow. Every call builds a JsonObject
 * body from its arguments, launches on viewModelScope, checks connectivity through networkHelper,
 * awaits the suspending Apis method and maps the reply's status string and payload into the
 * matching sealed state. Each call writes only its own flow, so calls may overlap, and
 * viewModelScope cancels any still running when the view model is cleared.
 */
package com.renravex.app.ui.home

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.home.HomeResponse
import com.renravex.app.response.logout.LogoutResponse
import com.renravex.app.response.profileDetails.ProfileDetailsResponse
import com.renravex.app.response.wallet.WalletResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

/**
 * Dependencies come through the injected constructor: client performs the requests and
 * networkHelper decides whether they are attempted.
 */
class HomeViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * Each request moves its state to Loading(true), then Loading(false), then Success or Failure.
     * When offline, it moves from Loading(true) straight to NoInternet.
     */
    sealed class HomeStates {
        /**
         * isLoading true marks a request in flight; false marks both the idle start and the end of
         * a request just before its result.
         */
        data class Loading(val isLoading: Boolean) : HomeStates()
        object NoInternet : HomeStates()
        data class Failure(val message: String) : HomeStates()
        data class Success(val data: HomeResponse?) : HomeStates()
    }

    /**
     * The profile, logout and wallet state families repeat the HomeStates shape and differ only in
     * the response type carried by Success.
     */
    sealed class ProfileDetailsStates {
        data class Loading(val isLoading: Boolean) : ProfileDetailsStates()
        object NoInternet : ProfileDetailsStates()
        data class Failure(val message: String) : ProfileDetailsStates()
        data class Success(val data: ProfileDetailsResponse?) : ProfileDetailsStates()
    }

    sealed class LogoutStates {
        data class Loading(val isLoading: Boolean) : LogoutStates()
        object NoInternet : LogoutStates()
        data class Failure(val message: String) : LogoutStates()
        data class Success(val data: LogoutResponse?) : LogoutStates()
    }

    sealed class WalletStates {
        data class Loading(val isLoading: Boolean) : WalletStates()
        object NoInternet : WalletStates()
        data class Failure(val message: String) : WalletStates()
        data class Success(val data: WalletResponse?) : WalletStates()
    }

    /**
     * Every state starts at Loading(false), so observers show no progress before the first call.
     */
    private val _stateHome = MutableStateFlow<HomeStates>(HomeStates.Loading(false))
    /**
     * StateFlow keeps only the latest value and skips one equal to the current value, so a slow
     * collector may see Failure without the Loading(false) set just before it.
     */
    val homeState: MutableStateFlow<HomeStates> = _stateHome

    private val _stateProfileDetails = MutableStateFlow<ProfileDetailsStates>(ProfileDetailsStates.Loading(false))
    val profileDetailsState: MutableStateFlow<ProfileDetailsStates> = _stateProfileDetails

    private val _stateLogout = MutableStateFlow<LogoutStates>(LogoutStates.Loading(false))
    val logoutState: MutableStateFlow<LogoutStates> = _stateLogout

    private val _stateWallet = MutableStateFlow<WalletStates>(WalletStates.Loading(false))
    val walletState: MutableStateFlow<WalletStates> = _stateWallet

    fun getHomeData(token: String, appVersionName: String) {
        // The body is built before launch from the arguments at call time, with the token under
        // token and the version name under app_version.
        val obj = JsonObject()
        obj.addProperty("token", token)
        obj.addProperty("app_version", appVersionName)

        viewModelScope.launch {
            _stateHome.value = HomeStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                // NoInternet replaces Loading(true) with no Loading(false) in between, so
                // observers must treat NoInternet as the end of loading too.
                _stateHome.value = HomeStates.NoInternet
                return@launch
            }

            try {
                // A non-2xx reply surfaces as HttpException, while I/O and parsing failures land
                // in the general Exception branch.
                val response = client.homeData(obj)
                _stateHome.value = HomeStates.Loading(false)

                // A true status with null data still counts as a failure.
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateHome.value = HomeStates.Success(response)
                    } else {
                        _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    // status is compared exactly to the string true, so a reply with status false
                    // or 1 lands here; the server's message is shown when present, otherwise the
                    // generic text.
                    _stateHome.value = HomeStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                // HttpException.message() is the HTTP status message, not Throwable.message.
                Log.e("homeDetails: error", e.message())
                _stateHome.value = HomeStates.Loading(false)
                // Both catch branches end in the same generic Failure, so observers cannot tell an
                // HTTP error from an I/O or parsing one.
                _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                // e.message may be null; toString keeps Log.e supplied with a non-null String.
                Log.e("homeDetails: error", e.message.toString())
                _stateHome.value = HomeStates.Loading(false)
                _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Same flow as getHomeData with only the token in the body; ProfileDetailsStateCollector
     * unwraps Success data with !!, relying on the non-null check below.
     */
    fun getProfileDetails(token: String) {
        val obj = JsonObject()
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateProfileDetails.value = ProfileDetailsStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateProfileDetails.value = ProfileDetailsStates.NoInternet
                return@launch
            }

            try {
                val response = client.profileDetails(obj)
                _stateProfileDetails.value = ProfileDetailsStates.Loading(false)

                if (response.status == "true") {
                    if (response.data != null) {
                        _stateProfileDetails.value = ProfileDetailsStates.Success(response)
                    } else {
                        _stateProfileDetails.value =
                            ProfileDetailsStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateProfileDetails.value = ProfileDetailsStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("profileDetails: error", e.message())
                _stateProfileDetails.value = ProfileDetailsStates.Loading(false)
                _stateProfileDetails.value =
                    ProfileDetailsStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("profileDetails: error", e.message.toString())
                _stateProfileDetails.value = ProfileDetailsStates.Loading(false)
                _stateProfileDetails.value =
                    ProfileDetailsStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Same flow again, but Success depends on currentWallet rather than data: status true with a
     * null currentWallet becomes the generic Failure.
     */
    fun walletBalance(token: String) {
        val obj = JsonObject()
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateWallet.value = WalletStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateWallet.value = WalletStates.NoInternet
                return@launch
            }

            try {
                val response = client.walletBalance(obj)
                _stateWallet.value = WalletStates.Loading(false)

                if (response.status == "true") {
                    if (response.currentWallet != null) {
                        _stateWallet.value = WalletStates.Success(response)
                    } else {
                        _stateWallet.value = WalletStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateWallet.value = WalletStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("walletBalance: error", e.message())
                _stateWallet.value = WalletStates.Loading(false)
                _stateWallet.value = WalletStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("walletBalance: error", e.message.toString())
                _stateWallet.value = WalletStates.Loading(false)
                _stateWallet.value = WalletStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Sends token and device_token; unlike the other calls, a true status alone yields Success,
     * with no payload check.
     */
    fun userLogout(token: String, deviceToken: String) {
        val obj = JsonObject()
        obj.addProperty("token", token)
        obj.addProperty("device_token", deviceToken)

        viewModelScope.launch {
            _stateLogout.value = LogoutStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateLogout.value = LogoutStates.NoInternet
                return@launch
            }

            try {
                val response = client.userLogout(obj)
                // Loading(false) is set as soon as the reply arrives, before its status is
                // inspected.
                _stateLogout.value = LogoutStates.Loading(false)

                if (response.status == "true") {
                    _stateLogout.value = LogoutStates.Success(response)
                } else {
                    _stateLogout.value = LogoutStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }

            } catch (e: HttpException) {
                Log.e("logout: error", e.message())
                _stateLogout.value = LogoutStates.Loading(false)
                _stateLogout.value = LogoutStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("logout: error", e.message.toString())
                _stateLogout.value = LogoutStates.Loading(false)
                _stateLogout.value = LogoutStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
