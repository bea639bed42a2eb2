/*
 * Runs two independent request pipelines, one per list kind, each with its own sealed state class
 * and StateFlow. A call builds a JSON body from its string arguments and the token, launches on
 * viewModelScope, writes Loading(true), stops at NoInternet when offline, and otherwise writes
 * Loading(false) followed by Success or Failure. Overlapping calls on the same pipeline each write
 * their own states, so the flow ends on whichever response finished last, and a Success does not
 * say which page it answers.
 */
package com.renravex.app.ui.depositHistory

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.depositHistory.DepositHistoryResponse
import com.renravex.app.response.transactionHistory.TransactionHistoryResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

/**
 * Serves the money lists: deposit and withdraw history (type "deposit" / "withdraw"), and the
 * transaction and commission lists (type "" / "commission").
 */
class DepositHistoryViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * States of depositHistoryList; Success carries the whole response, total count included, for
     * the caller to page with.
     */
    sealed class DepositHistoryListStates {
        data class Loading(val isLoading: Boolean) : DepositHistoryListStates()
        object NoInternet : DepositHistoryListStates()
        data class Failure(val message: String) : DepositHistoryListStates()
        data class Success(val data: DepositHistoryResponse) : DepositHistoryListStates()
    }

    /**
     * States of transactionHistoryList, with the same shape as the deposit states but a different
     * response type.
     */
    sealed class TransactionHistoryListStates {
        data class Loading(val isLoading: Boolean) : TransactionHistoryListStates()
        object NoInternet : TransactionHistoryListStates()
        data class Failure(val message: String) : TransactionHistoryListStates()
        data class Success(val data: TransactionHistoryResponse) : TransactionHistoryListStates()
    }

    /**
     * Both flows start at Loading(false), so a collector attached before any call first sees a
     * not-loading state.
     */
    private val _stateDepositHistory = MutableStateFlow<DepositHistoryListStates>(DepositHistoryListStates.Loading(false))
    val depositHistoryListState: MutableStateFlow<DepositHistoryListStates> = _stateDepositHistory

    private val _stateTransactionHistory = MutableStateFlow<TransactionHistoryListStates>(TransactionHistoryListStates.Loading(false))
    val transactionHistoryListState: MutableStateFlow<TransactionHistoryListStates> = _stateTransactionHistory

    /**
     * Page and page size arrive as strings and are sent as JSON strings; HistoryList passes page
     * numbers counting from 0.
     */
    fun depositHistoryList(type: String, currentPage: String, recordPerPage: String, token: String) {
        val obj = JsonObject()
        obj.addProperty("type", type)
        obj.addProperty("currentPage", currentPage)
        obj.addProperty("recordPerPage", recordPerPage)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateDepositHistory.value = DepositHistoryListStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateDepositHistory.value = DepositHistoryListStates.NoInternet
                return@launch
            }

            try {
                val response = client.depositHistory(obj)
                _stateDepositHistory.value = DepositHistoryListStates.Loading(false)

                // Success needs both a "true" status and data; a "true" status with null data
                // fails with the server's message, e.g. status "true", data null, message "No
                // records" gives Failure("No records"), and the generic text appears only when
                // message is null too.
                if (response.status == "true" && response.data != null) {
                    _stateDepositHistory.value = DepositHistoryListStates.Success(response)
                } else {
                    _stateDepositHistory.value =
                        DepositHistoryListStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                // HttpException.message() is the HTTP status message of the failed response.
                Log.e("depositHistory: error", e.message())
                _stateDepositHistory.value = DepositHistoryListStates.Loading(false)
                _stateDepositHistory.value = DepositHistoryListStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("depositHistory: error", e.message.toString())
                // Loading(false) precedes Failure so a collector that sees both clears its
                // indicator first.
                _stateDepositHistory.value = DepositHistoryListStates.Loading(false)
                _stateDepositHistory.value = DepositHistoryListStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Same flow as depositHistoryList with date and mobile added to the body; empty strings are
     * sent as they are.
     */
    fun transactionHistoryList(
        type: String,
        date: String,
        mobile: String,
        currentPage: String,
        recordPerPage: String,
        token: String
    ) {
        val obj = JsonObject()
        obj.addProperty("type", type)
        obj.addProperty("date", date)
        obj.addProperty("mobile", mobile)
        obj.addProperty("currentPage", currentPage)
        obj.addProperty("recordPerPage", recordPerPage)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateTransactionHistory.value = TransactionHistoryListStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateTransactionHistory.value = TransactionHistoryListStates.NoInternet
                return@launch
            }

            try {
                val response = client.transactionHistory(obj)
                _stateTransactionHistory.value = TransactionHistoryListStates.Loading(false)

                // Same rule as the deposit list: status "true" and non-null data, otherwise the
                // server message or the generic text.
                if (response.status == "true" && response.data != null) {
                    _stateTransactionHistory.value = TransactionHistoryListStates.Success(response)
                } else {
                    _stateTransactionHistory.value =
                        TransactionHistoryListStates.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("transactionHistory: error", e.message())
                _stateTransactionHistory.value = TransactionHistoryListStates.Loading(false)
                _stateTransactionHistory.value = TransactionHistoryListStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("transactionHistory: error", e.message.toString())
                _stateTransactionHistory.value = TransactionHistoryListStates.Loading(false)
                _stateTransactionHistory.value = TransactionHistoryListStates.Failure("Something went wrong. Please try again")
            }
        }
    }
}
