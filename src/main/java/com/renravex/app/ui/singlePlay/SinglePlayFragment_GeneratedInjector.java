/*
 * Declares the method through which a Dagger component fills the dependencies of a
 * SinglePlayFragment.
 */
package com.renravex.app.ui.singlePlay;

public interface SinglePlayFragment_GeneratedInjector {
  void injectSinglePlayFragment(SinglePlayFragment SinglePlayFragment);
}
