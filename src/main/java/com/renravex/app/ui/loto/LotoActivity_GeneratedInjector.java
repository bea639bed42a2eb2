/*
 * Declares the method through which a Hilt component injects a LotoActivity.
 */
package com.renravex.app.ui.loto;

public interface LotoActivity_GeneratedInjector {
  void injectLotoActivity(LotoActivity lotoActivity);
}
