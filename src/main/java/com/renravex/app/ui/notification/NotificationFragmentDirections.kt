/*
 * Builds this screen's navigation directions; the single action goes to home and carries no
 * arguments.
 */
package com.renravex.app.ui.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renravex.app.R

class NotificationFragmentDirections private constructor() {
  companion object {
    fun actionNotificationToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_notification_to_home)
  }
}
