/*
 * Declares the single method that injects members into a CPDPPlayFragment.
 */
package com.renravex.app.ui.CPDPPlay;

public interface CPDPPlayFragment_GeneratedInjector {
  void injectCPDPPlayFragment(CPDPPlayFragment cPDPPlayFragment);
}
