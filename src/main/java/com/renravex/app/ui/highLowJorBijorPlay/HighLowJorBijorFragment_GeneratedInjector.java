/*
 * Declares the single entry point through which a HighLowJorBijorFragment receives its injected
 * members.
 */
package com.renravex.app.ui.highLowJorBijorPlay;

public interface HighLowJorBijorFragment_GeneratedInjector {
  void injectHighLowJorBijorFragment(HighLowJorBijorFragment highLowJorBijorFragment);
}
