/*
 * Declares the one entry point that takes a NotificationFragment for field injection.
 */
package com.renravex.app.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
