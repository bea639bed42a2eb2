/*
 * Builds the NavDirections for each navigation action leaving the home destination. The companion
 * functions are the only entry point. Actions with arguments return a private data class that
 * pairs a fixed action id with a Bundle built from its values, and argument-free actions return
 * ActionOnlyNavDirections. Because these are data classes, two directions built from equal values
 * compare equal.
 */
package com.renravex.app.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renravex.app.R
import kotlin.Int
import kotlin.String

/**
 * The private constructor leaves the companion as the only way to obtain directions.
 */
public class HomeFragmentDirections private constructor() {
  private data class ActionHomeToBetSelection(
    public val gameName: String,
    public val gameId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_bet_selection

    /**
     * Bundle keys must match the argument names the destination reads: here gameName and gameId,
     * both required.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gameName", this.gameName)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  private data class ActionHomeToGameResultWebView(
    public val name: String = "",
    public val url: String = "",
    public val jUrl: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_game_result_web_view

    /**
     * A new Bundle is built on every read, and jUrl travels under the key j_url, not jUrl.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("url", this.url)
        result.putString("j_url", this.jUrl)
        return result
      }
  }

  private data class ActionHomeToDepositMoney(
    public val amount: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_deposit_money

    /**
     * Deposit and withdrawal each send one amount string under the key amount, with an empty
     * string as the default.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("amount", this.amount)
        return result
      }
  }

  private data class ActionHomeToWithdrawalMoney(
    public val amount: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_withdrawal_money

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("amount", this.amount)
        return result
      }
  }

  private data class ActionHomeToKycDetails(
    public val from: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_kyc_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("from", this.from)
        return result
      }
  }

  public companion object {
    public fun actionHomeToBetSelection(gameName: String, gameId: String): NavDirections =
        ActionHomeToBetSelection(gameName, gameId)

    /**
     * Every argument has a default, so a call with no arguments still yields a direction that
     * carries all three keys.
     */
    public fun actionHomeToGameResultWebView(
      name: String = "",
      url: String = "",
      jUrl: String = ""
    ): NavDirections = ActionHomeToGameResultWebView(name, url, jUrl)

    public fun actionHomeToDepositMoney(amount: String = ""): NavDirections =
        ActionHomeToDepositMoney(amount)

    public fun actionHomeToWithdrawalMoney(amount: String = ""): NavDirections =
        ActionHomeToWithdrawalMoney(amount)

    public fun actionHomeToKycDetails(from: String = ""): NavDirections =
        ActionHomeToKycDetails(from)

    /**
     * Only an action id is needed here, and ActionOnlyNavDirections supplies an empty argument
     * Bundle.
     */
    public fun actionHomeToTransactionHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_transaction_history)

    public fun actionHomeToBidHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_bid_history)
  }
}
