/*
 * Fills the sharedPref field of a SplashActivity from a SharedPref Provider. The constructor or
 * create stores the provider without resolving it, and injectMembers fetches a value and hands it
 * to injectSharedPref.
 */
package com.renravex.app.ui.splash;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SplashActivity_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SharedPref> sharedPrefProvider) {
    return new SplashActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried again on each injection, so its binding decides whether activities
    // share one SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SplashActivity instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref cannot be private and must stay visible to this
    // package.
    instance.sharedPref = sharedPref;
  }
}
