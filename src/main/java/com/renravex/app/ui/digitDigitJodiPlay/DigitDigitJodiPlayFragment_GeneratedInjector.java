/*
 * Declares the hook that injects the digit digit jodi play fragment's fields.
 */
package com.renravex.app.ui.digitDigitJodiPlay;

public interface DigitDigitJodiPlayFragment_GeneratedInjector {
  void injectDigitDigitJodiPlayFragment(DigitDigitJodiPlayFragment digitDigitJodiPlayFragment);
}
