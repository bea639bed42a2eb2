package com.renravex.app.ui.notification;

public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal NotificationViewModel's fully qualified name, or the lazy key lookup fails.
   */
  public static String lazyClassKeyName = "com.renravex.app.ui.notification.NotificationViewModel";

  /**
   * Keeps a reference to the key type.
   */
  static NotificationViewModel keepFieldType;
}
