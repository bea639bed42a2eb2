/*
 * Fills the sharedPref field of a NotificationFragment. injectMembers gets a value from the
 * provider on every call and passes it to injectSharedPref, which is also usable on its own.
 */
package com.renravex.app.ui.notification;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public NotificationFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new NotificationFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(NotificationFragment instance, SharedPref sharedPref) {
    // This is a direct write from this package, so the fragment's sharedPref field must stay
    // non-private.
    instance.sharedPref = sharedPref;
  }
}
