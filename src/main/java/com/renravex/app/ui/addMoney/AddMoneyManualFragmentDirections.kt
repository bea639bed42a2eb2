package com.renravex.app.ui.addMoney

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renravex.app.R

public class AddMoneyManualFragmentDirections private constructor() {
  public companion object {
    /**
     * Back to Home, clearing the deposit screens from the back stack.
     */
    public fun actionAddMoneyToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_add_money_to_home)
  }
}
