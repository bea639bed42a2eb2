/*
 * Declares the single entry point through which a HomeFragment receives its injected members.
 */
package com.renravex.app.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
