/*
 * Declares the method a component calls to fill BetSelectionFragment's injected fields.
 */
package com.renravex.app.ui.betSelection;

public interface BetSelectionFragment_GeneratedInjector {
  void injectBetSelectionFragment(BetSelectionFragment betSelectionFragment);
}
