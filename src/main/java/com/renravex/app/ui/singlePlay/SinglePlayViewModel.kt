/*
 * Runs two independent server calls in viewModelScope, and each call publishes its progress as a
 * sealed state in its own StateFlow: gameList feeds gameListState and gameAdd feeds gameAddState.
 * Each call builds a JSON body, sets Loading(true) and checks the network, then maps the response.
 * A status of "true" becomes Success, any other status becomes Failure with the server's message
 * or a fixed fallback text, and a thrown exception becomes Failure with the fallback. The screens
 * collect the two flows; the calls share nothing else.
 */
package com.renravex.app.ui.singlePlay

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renravex.app.base.BaseViewModel
import com.renravex.app.response.gameAdd.GameAddResponse
import com.renravex.app.response.gameList.GameListResponse
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

/**
 * Shared by the bet entry screens (single, jodi, CP/DP, high-low/jor-bijor): loads a game's open
 * sessions and places the bids of one session.
 */
class SinglePlayViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
)
    : BaseViewModel() {

    /**
     * States of the session list. Success is only published when response.data is non-null,
     * although its type allows null.
     */
    sealed class GameListStates {
        data class Loading(val isLoading: Boolean) : GameListStates()
        object NoInternet : GameListStates()
        data class Failure(val message: String) : GameListStates()
        data class Success(val data: GameListResponse?) : GameListStates()
    }

    /**
     * States of one bid placement. Unlike the list, Success is published on status "true" whether
     * or not data is present.
     */
    sealed class GameAddStates {
        data class Loading(val isLoading: Boolean) : GameAddStates()
        object NoInternet : GameAddStates()
        data class Failure(val message: String) : GameAddStates()
        data class Success(val data: GameAddResponse?) : GameAddStates()
    }

    /**
     * Starts as Loading(false), so a collector that attaches before any call sees no spinner and
     * no result.
     */
    private val _stateGameList = MutableStateFlow<GameListStates>(GameListStates.Loading(false))
    val gameListState: MutableStateFlow<GameListStates> = _stateGameList

    private val _stateGameAdd = MutableStateFlow<GameAddStates>(GameAddStates.Loading(false))
    val gameAddState: MutableStateFlow<GameAddStates> = _stateGameAdd

    /**
     * The sessions of the game gameTypeId ("1" Kolkata Fatafat ... "7" Royal FF).
     */
    fun gameList(gameTypeId: String, token: String) {
        // Request body {game_type_id, token}, sent to Apis.gameList as a JsonObject.
        val obj = JsonObject()
        obj.addProperty("game_type_id", gameTypeId)
        obj.addProperty("token", token)

        viewModelScope.launch {
            // Setting Loading(true) first makes a repeated, equal Failure count as a new value.
            // StateFlow drops a value equal to its current one, so without this step a second
            // identical error would not be delivered.
            _stateGameList.value = GameListStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                // NoInternet replaces Loading(true) as the flow's value, and no request is made.
                _stateGameList.value = GameListStates.NoInternet
                return@launch
            }

            try {
                val response = client.gameList(obj)
                // StateFlow keeps only the latest value, so a collector can go straight from
                // Loading(true) to the result without ever seeing this Loading(false).
                _stateGameList.value = GameListStates.Loading(false)

                // status is compared with the string "true"; any other value, including null,
                // takes the failure branch.
                if (response.status == "true") {
                    if (response.data != null) {
                        _stateGameList.value = GameListStates.Success(response)
                    } else {
                        _stateGameList.value =
                            GameListStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateGameList.value = GameListStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                // Retrofit's HttpException.message() is the HTTP status message; it is only
                // logged, and the user gets the fixed fallback text.
                Log.e("gameList: error", e.message())
                _stateGameList.value = GameListStates.Loading(false)
                _stateGameList.value = GameListStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                // Any other exception, such as an I/O error, ends with the same fallback Failure.
                Log.e("gameList: error", e.message.toString())
                _stateGameList.value = GameListStates.Loading(false)
                _stateGameList.value = GameListStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Places the bids (each {digit, amount, bid_type}) on the session gameId of the game
     * gameTypeId. The server takes their total from the wallet or refuses them all.
     */
    fun gameAdd(gameTypeId: String, gameId: String, bids: JsonArray, token: String) {
        // Request body: game_type_id, game_id, the bids array as given, and token.
        val obj = JsonObject()
        obj.addProperty("game_type_id", gameTypeId)
        obj.addProperty("game_id", gameId)
        obj.add("bids", bids)
        obj.addProperty("token", token)

        viewModelScope.launch {
            _stateGameAdd.value = GameAddStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateGameAdd.value = GameAddStates.NoInternet
                return@launch
            }

            try {
                // Same sequence as gameList. A second call made while one is running starts
                // another request, and whichever finishes last sets the final state.
                val response = client.addBid(obj)
                _stateGameAdd.value = GameAddStates.Loading(false)

                if (response.status == "true") {
                    _stateGameAdd.value = GameAddStates.Success(response)
                } else {
                    _stateGameAdd.value = GameAddStates.Failure(
                        message = response.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                Log.e("gameAdd: error", e.message())
                _stateGameAdd.value = GameAddStates.Loading(false)
                _stateGameAdd.value = GameAddStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("gameAdd: error", e.message.toString())
                _stateGameAdd.value = GameAddStates.Loading(false)
                _stateGameAdd.value = GameAddStates.Failure("Something went wrong. Please try again")
            }
        }
    }

}
