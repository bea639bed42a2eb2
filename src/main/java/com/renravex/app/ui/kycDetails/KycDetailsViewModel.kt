package com.renravex.app.ui.kycDetails

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.kycDetails.KycDetailsResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class KycDetailsViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    sealed class KycDetailsStates {
        data class Loading(val isLoading: Boolean) : KycDetailsStates()
        object NoInternet : KycDetailsStates()
        data class Failure(val message: String) : KycDetailsStates()
        data class Success(val data: KycDetailsResponse) : KycDetailsStates()
    }

    sealed class UpdateKycStates {
        data class Loading(val isLoading: Boolean) : UpdateKycStates()
        object NoInternet : UpdateKycStates()
        data class Failure(val message: String) : UpdateKycStates()
        data class Success(val data: KycDetailsResponse) : UpdateKycStates()
    }

    private val _stateKycDetails = MutableStateFlow<KycDetailsStates>(KycDetailsStates.Loading(false))
    val kycDetailsState: MutableStateFlow<KycDetailsStates> = _stateKycDetails

    private val _stateUpdateKyc = MutableStateFlow<UpdateKycStates>(UpdateKycStates.Loading(false))
    val updateKycState: MutableStateFlow<UpdateKycStates> = _stateUpdateKyc

    fun getKycDetails(token: String) {
        val obj = JsonObject()
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateKycDetails.value = KycDetailsStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateKycDetails.value = KycDetailsStates.NoInternet
                return@launch
            }

            try {
                val response = client.kycDetails(obj)
                _stateKycDetails.value = KycDetailsStates.Loading(false)

                if (response.status == "true") {
                    _stateKycDetails.value = KycDetailsStates.Success(response)
                } else {
                    _stateKycDetails.value =
                        KycDetailsStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("kycDetails: error", e.message())
                _stateKycDetails.value = KycDetailsStates.Loading(false)
                _stateKycDetails.value = KycDetailsStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("kycDetails: error", e.message.toString())
                _stateKycDetails.value = KycDetailsStates.Loading(false)
                _stateKycDetails.value = KycDetailsStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    fun updateKycDetails(accountNo: String, ifscCode: String, branchName: String, token: String) {
        val obj = JsonObject()
        obj.addProperty("account_no", accountNo)
        obj.addProperty("ifsc_code", ifscCode)
        obj.addProperty("branch_name", branchName)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateUpdateKyc.value = UpdateKycStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateUpdateKyc.value = UpdateKycStates.NoInternet
                return@launch
            }

            try {
                val response = client.updateKycDetails(obj)
                _stateUpdateKyc.value = UpdateKycStates.Loading(false)

                if (response.status == "true") {
                    _stateUpdateKyc.value = UpdateKycStates.Success(response)
                } else {
                    _stateUpdateKyc.value =
                        UpdateKycStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("updateKyc: error", e.message())
                _stateUpdateKyc.value = UpdateKycStates.Loading(false)
                _stateUpdateKyc.value = UpdateKycStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("updateKyc: error", e.message.toString())
                _stateUpdateKyc.value = UpdateKycStates.Loading(false)
                _stateUpdateKyc.value = UpdateKycStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
