/*
 * Builds the navigation requests that lead out of the bet selection screen, one for each bet type.
 * Each private data class pairs an action id with the game's name and id, and builds a new Bundle
 * under the keys "gameName" and "gameId" each time its arguments are read. The companion functions
 * are the only way to create these requests, and callers see them only as NavDirections.
 */
package com.renravex.app.ui.betSelection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renravex.app.R
import kotlin.Int
import kotlin.String

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
public class BetSelectionFragmentDirections private constructor() {
  private data class ActionBetSelectionToSinglePlay(
    public val gameName: String,
    public val gameId: String
  ) : NavDirections {
    /**
     * The navigation graph maps this id to the single-play destination, which reads the bundle
     * below under the same keys.
     */
    public override val actionId: Int = R.id.action_bet_selection_to_single_play

    /**
     * A getter instead of a stored field, so every read returns a new Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gameName", this.gameName)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  private data class ActionBetSelectionToDigitDigitJodiPlay(
    public val gameName: String,
    public val gameId: String
  ) : NavDirections {
    /**
     * Action id for the jodi entry screen; its arguments use the same keys as the other actions.
     */
    public override val actionId: Int = R.id.action_bet_selection_to_digit_digit_jodi_play

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gameName", this.gameName)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  private data class ActionBetSelectionToCpDpPlay(
    public val gameName: String,
    public val gameId: String
  ) : NavDirections {
    /**
     * Action id for the CP/DP entry screen; it carries the same two values.
     */
    public override val actionId: Int = R.id.action_bet_selection_to_cp_dp_play

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gameName", this.gameName)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  private data class ActionBetSelectionToHighLowJorBijorPlay(
    public val gameName: String,
    public val gameId: String
  ) : NavDirections {
    /**
     * Action id for the high/low entry screen; it carries the same two values.
     */
    public override val actionId: Int = R.id.action_bet_selection_to_high_low_jor_bijor_play

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gameName", this.gameName)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  /**
   * Each function returns only the NavDirections interface, so the concrete classes stay private.
   */
  public companion object {
    public fun actionBetSelectionToSinglePlay(gameName: String, gameId: String): NavDirections =
        ActionBetSelectionToSinglePlay(gameName, gameId)

    public fun actionBetSelectionToDigitDigitJodiPlay(gameName: String, gameId: String): NavDirections =
        ActionBetSelectionToDigitDigitJodiPlay(gameName, gameId)

    public fun actionBetSelectionToCpDpPlay(gameName: String, gameId: String): NavDirections =
        ActionBetSelectionToCpDpPlay(gameName, gameId)

    public fun actionBetSelectionToHighLowJorBijorPlay(gameName: String, gameId: String): NavDirections =
        ActionBetSelectionToHighLowJorBijorPlay(gameName, gameId)
  }
}
