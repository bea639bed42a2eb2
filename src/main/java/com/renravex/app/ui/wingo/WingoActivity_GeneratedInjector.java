/*
 * Declares the method a component implements to fill a WingoActivity's fields.
 */
package com.renravex.app.ui.wingo;

public interface WingoActivity_GeneratedInjector {
  void injectWingoActivity(WingoActivity wingoActivity);
}
