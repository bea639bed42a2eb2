/*
 * Fills an OTPActivity's injected fields from two providers. The network helper goes through the
 * base activity's static injector, while the shared preferences object is assigned straight to the
 * activity's own field.
 */
package com.renravex.app.ui.authentication.otp;

import com.renravex.app.base.BaseActivity_MembersInjector;
import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public OTPActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new OTPActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    // The inherited field is filled before the activity's own field. Each get() runs once per
    // injection, so an unscoped provider yields a fresh object for every activity.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so an existing SharedPref can be assigned with no provider. The field must be visible
   * within this package for the direct write.
   */
  public static void injectSharedPref(OTPActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
