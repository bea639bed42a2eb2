/*
 * Fetches one page of bid history through the Apis client and publishes progress and result as a
 * StateFlow of sealed states. bidHistoryList builds a JSON body from its string arguments. Then,
 * in viewModelScope, it moves the state through Loading(true), a network check, the call,
 * Loading(false) and finally Success or Failure. Each call launches its own coroutine, so
 * overlapping calls write to the same flow and the one that finishes last sets the final state.
 */
package com.renravex.app.ui.bidHistory

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.bidHistory.BidHistoryResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

class BidHistoryViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * These are the states a screen observes. Loading carries a flag so the same type can both
     * show and hide progress.
     */
    sealed class BidHistoryListStates {
        data class Loading(val isLoading: Boolean) : BidHistoryListStates()
        object NoInternet : BidHistoryListStates()
        data class Failure(val message: String) : BidHistoryListStates()
        data class Success(val data: BidHistoryResponse) : BidHistoryListStates()
    }

    /**
     * Starts as Loading(false) so a new observer sees no progress before any request. The public
     * property exposes this same flow object.
     */
    private val _stateBidHistory = MutableStateFlow<BidHistoryListStates>(BidHistoryListStates.Loading(false))
    val bidHistoryListState: MutableStateFlow<BidHistoryListStates> = _stateBidHistory

    fun bidHistoryList(
        gameType: String,
        date: String,
        mobile: String,
        currentPage: String,
        recordPerPage: String,
        token: String
    ) {
        // Every argument is sent as a JSON string property under the key names shown, including
        // page number and page size.
        val obj = JsonObject()
        obj.addProperty("game_type_id", gameType)
        obj.addProperty("date", date)
        obj.addProperty("mobile", mobile)
        obj.addProperty("currentPage", currentPage)
        obj.addProperty("recordPerPage", recordPerPage)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateBidHistory.value = BidHistoryListStates.Loading(true)

            // Without a connection the state goes straight from Loading(true) to NoInternet, with
            // no Loading(false) in between.
            if (!networkHelper.isNetworkConnected()) {
                _stateBidHistory.value = BidHistoryListStates.NoInternet
                return@launch
            }

            try {
                val response = client.bidHistory(obj)

                _stateBidHistory.value = BidHistoryListStates.Loading(false)

                // Success needs the status string to be exactly "true" and a non-null data field.
                // A true status with null data becomes the generic failure, and any other status
                // uses the server message or the same generic text.
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateBidHistory.value = BidHistoryListStates.Success(response)
                    } else {
                        _stateBidHistory.value =
                            BidHistoryListStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateBidHistory.value =
                        BidHistoryListStates.Failure(
                            message = response.message ?: "Something went wrong. Please try again"
                        )
                }

            } catch (e: HttpException) {
                // HTTP error responses land here. The Exception branch below catches everything
                // else, such as connection or parsing errors.
                Log.e("homeDetails: error", e.message())
                // Because StateFlow conflates values, a collector may see only the Failure that
                // immediately follows this Loading(false).
                _stateBidHistory.value = BidHistoryListStates.Loading(false)
                _stateBidHistory.value =
                    BidHistoryListStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("homeDetails: error", e.message.toString())
                _stateBidHistory.value = BidHistoryListStates.Loading(false)
                _stateBidHistory.value =
                    BidHistoryListStates.Failure("Something went wrong. Please try again")
            }
        }
    }

}
