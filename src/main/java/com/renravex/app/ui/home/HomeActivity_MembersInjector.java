/*
 * Fills a HomeActivity's injected fields from two providers. The constructor and create only store
 * them. injectMembers first sets networkHelper through the BaseActivity_MembersInjector setter,
 * then sets sharedPref through this class's own static setter. Each provider is asked once per
 * injection.
 */
package com.renravex.app.ui.home;

import com.renravex.app.base.BaseActivity_MembersInjector;
import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public HomeActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new HomeActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base activity's field is set first, using that injector's public setter, before the
    // subclass's own field.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Public and static, so it can be called without constructing this injector.
   */
  public static void injectSharedPref(HomeActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
