/*
 * Declares the method through which a Dagger component fills the dependencies of a
 * SettingsFragment.
 */
package com.renravex.app.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment SettingsFragment);
}
