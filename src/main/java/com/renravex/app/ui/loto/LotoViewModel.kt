package com.renravex.app.ui.loto

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.loto.LotoHistoryRow
import com.renravex.app.response.loto.LotoHomeData
import com.renravex.app.response.loto.LotoResultRow
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

/**
 * Loto's server calls: the board (round, timer, wallet, my bets), placing the staged bets, the
 * day's results and the user's bet history. Every call sends the saved token.
 */
class LotoViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper
)
    : BaseViewModel() {

    sealed class HomeState {
        data class Loading(val isLoading: Boolean) : HomeState()
        object NoInternet : HomeState()
        data class Failure(val message: String) : HomeState()
        data class Success(val data: LotoHomeData) : HomeState()
    }

    sealed class BetState {
        data class Loading(val isLoading: Boolean) : BetState()
        object NoInternet : BetState()
        data class Error(val message: String) : BetState()
        data class Success(val message: String) : BetState()
    }

    private val _homeState = MutableStateFlow<HomeState>(HomeState.Loading(false))
    val homeState: MutableStateFlow<HomeState> = _homeState

    private val _betState = MutableStateFlow<BetState>(BetState.Loading(false))
    val betState: MutableStateFlow<BetState> = _betState

    /** The day's draws, newest first, and the date they belong to. */
    private val _resultsState = MutableStateFlow<List<LotoResultRow>>(emptyList())
    val resultsState: MutableStateFlow<List<LotoResultRow>> = _resultsState
    private val _resultDateState = MutableStateFlow("")
    val resultDateState: MutableStateFlow<String> = _resultDateState

    private val _historyState = MutableStateFlow<List<LotoHistoryRow>>(emptyList())
    val historyState: MutableStateFlow<List<LotoHistoryRow>> = _historyState

    /** The round the board shows; a bet is placed on it. */
    private var roundId = ""

    private fun token(): String = pref.getData("ACCESS_TOKEN", "").toString()

    fun loadHome() {
        val obj = JsonObject()
        obj.addProperty("token", token())

        viewModelScope.launch {
            _homeState.value = HomeState.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _homeState.value = HomeState.NoInternet
                return@launch
            }

            try {
                val response = client.lotoHome(obj)
                _homeState.value = HomeState.Loading(false)

                val data = response.data
                if (response.status == "true" && data != null) {
                    roundId = data.round_id ?: ""
                    // Other screens show the wallet from WALLET_BAL.
                    pref.saveData("WALLET_BAL", data.wallet_balance)
                    _homeState.value = HomeState.Success(data)
                } else {
                    _homeState.value =
                        HomeState.Failure(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("lotoHome: error", e.message())
                _homeState.value = HomeState.Loading(false)
                _homeState.value = HomeState.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("lotoHome: error", e.message.toString())
                _homeState.value = HomeState.Loading(false)
                _homeState.value = HomeState.Failure("Something went wrong. Please try again")
            }
        }
    }

    /** Places digit -> amount on the current round, all in one request. */
    fun placeBet(bets: HashMap<Int, Double>) {
        val list = JsonArray()
        for ((digit, amount) in bets.toSortedMap()) {
            val bet = JsonObject()
            bet.addProperty("digit", digit.toString())
            bet.addProperty("amount", LotoFormat.money(amount))
            list.add(bet)
        }
        val obj = JsonObject()
        obj.addProperty("round_id", roundId)
        obj.add("bets", list)
        obj.addProperty("token", token())

        viewModelScope.launch {
            _betState.value = BetState.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _betState.value = BetState.NoInternet
                return@launch
            }

            try {
                val response = client.lotoPlaceBet(obj)
                _betState.value = BetState.Loading(false)

                if (response.status == "true") {
                    _betState.value = BetState.Success(response.message ?: "Bet placed successfully")
                } else {
                    _betState.value =
                        BetState.Error(response.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("lotoPlaceBet: error", e.message())
                _betState.value = BetState.Loading(false)
                _betState.value = BetState.Error("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("lotoPlaceBet: error", e.message.toString())
                _betState.value = BetState.Loading(false)
                _betState.value = BetState.Error("Something went wrong. Please try again")
            }
        }
    }

    /** Keeps the rows already shown when offline or when the call fails. */
    fun loadResults() {
        val obj = JsonObject()
        obj.addProperty("token", token())

        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                val response = client.lotoResults(obj)
                if (response.status == "true") {
                    _resultsState.value = response.data?.filterNotNull() ?: emptyList()
                    _resultDateState.value = response.date ?: ""
                }
            } catch (e: Exception) {
                Log.e("lotoResults: error", e.message.toString())
            }
        }
    }

    /** Keeps the rows already shown when offline or when the call fails. */
    fun loadHistory() {
        val obj = JsonObject()
        obj.addProperty("token", token())

        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                val response = client.lotoHistory(obj)
                if (response.status == "true") {
                    _historyState.value = response.data?.filterNotNull() ?: emptyList()
                }
            } catch (e: Exception) {
                Log.e("lotoHistory: error", e.message.toString())
            }
        }
    }
}
