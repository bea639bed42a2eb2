/*
 * Builds the navigation action from the deposit screen to the manual deposit screen. A fresh
 * Bundle carrying the amount under "amount" is made each time arguments is read. The private
 * constructor leaves the companion factory as the only way to create it.
 */
package com.renravex.app.ui.addMoney

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renravex.app.R
import kotlin.Int
import kotlin.String

public class DepositMoneyFragmentDirections private constructor() {
  private data class ActionDepositMoneyToAddMoneyManual(
    public val amount: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_deposit_money_to_add_money_manual

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("amount", this.amount)
        return result
      }
  }

  public companion object {
    public fun actionDepositMoneyToAddMoneyManual(amount: String): NavDirections =
        ActionDepositMoneyToAddMoneyManual(amount)
  }
}
