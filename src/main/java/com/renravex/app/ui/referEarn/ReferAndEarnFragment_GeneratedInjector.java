/*
 * Declares the one entry point that takes a ReferAndEarnFragment for field injection.
 */
package com.renravex.app.ui.referEarn;

public interface ReferAndEarnFragment_GeneratedInjector {
  void injectReferAndEarnFragment(ReferAndEarnFragment referAndEarnFragment);
}
