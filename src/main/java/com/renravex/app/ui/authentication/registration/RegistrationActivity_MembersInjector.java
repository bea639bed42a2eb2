/*
 * Fills a RegistrationActivity's injected fields from two providers. The network helper is handed
 * to the base activity's static injector, and the shared preferences object is written directly
 * into the activity's own field.
 */
package com.renravex.app.ui.authentication.registration;

import com.renravex.app.base.BaseActivity_MembersInjector;
import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public RegistrationActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new RegistrationActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The base-class field is set first, then the subclass field. Each provider is asked once per
    // injection, so an unscoped provider gives every activity its own new object.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a caller holding a SharedPref can set it without any provider. The field has to be
   * non-private because this class assigns it directly.
   */
  public static void injectSharedPref(RegistrationActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
