/*
 * Declares the single entry point through which a HomeActivity receives its injected members.
 */
package com.renravex.app.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
