/*
 * Supplies the single action away from the result screen, with no arguments and pointing to the
 * home destination. The back button and the system back press both use it.
 */
package com.renravex.app.ui.gameResultWebView

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renravex.app.R

public class GameResultWebViewFragmentDirections private constructor() {
  public companion object {
    public fun actionWebViewToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_web_view_to_home)
  }
}
