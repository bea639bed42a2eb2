/*
 * Fills a LoginActivity's injected fields from two providers. The network helper is set through
 * the base activity's static injector, and the shared preferences object is written straight into
 * the activity's own field.
 */
package com.renravex.app.ui.authentication.login;

import com.renravex.app.base.BaseActivity_MembersInjector;
import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public LoginActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new LoginActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is set before the subclass field. Each provider's get() runs once per
    // call, so an unscoped provider hands this activity a fresh object.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a SharedPref already in hand can be assigned without a provider. The target field
   * cannot be private, since this class writes it directly.
   */
  public static void injectSharedPref(LoginActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
