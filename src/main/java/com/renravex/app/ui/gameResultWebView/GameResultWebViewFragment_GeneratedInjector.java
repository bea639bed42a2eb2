/*
 * Declares the single entry point through which a GameResultWebViewFragment receives its injected
 * members.
 */
package com.renravex.app.ui.gameResultWebView;

public interface GameResultWebViewFragment_GeneratedInjector {
  void injectGameResultWebViewFragment(GameResultWebViewFragment gameResultWebViewFragment);
}
