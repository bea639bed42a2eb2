/*
 * Fills the sharedPref field of an FCMService with a SharedPref taken from the injected provider.
 * injectMembers is the entry point; injectSharedPref can also be called on its own with a ready
 * value.
 */
package com.renravex.app.service;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<SharedPref> sharedPrefProvider;

  public FCMService_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FCMService> create(Provider<SharedPref> sharedPrefProvider) {
    return new FCMService_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPref must stay visible from this package; making it
   * private breaks this line.
   */
  public static void injectSharedPref(FCMService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
