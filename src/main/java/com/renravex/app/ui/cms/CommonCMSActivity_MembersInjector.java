/*
 * Fills the CMS activity's injectable fields from two providers. injectMembers takes one value
 * from each provider per call. The network helper goes through the base activity's injector, and
 * the shared preferences field is set directly here.
 */
package com.renravex.app.ui.cms;

import com.renravex.app.base.BaseActivity_MembersInjector;
import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CommonCMSActivity_MembersInjector implements MembersInjector<CommonCMSActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public CommonCMSActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CommonCMSActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new CommonCMSActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CommonCMSActivity instance) {
    // The inherited field is set through the base activity's injector, so that assignment is
    // written once for every subclass.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a caller that already holds a SharedPref can set the field without any provider; it
   * is a plain write to a non-private field in the same package.
   */
  public static void injectSharedPref(CommonCMSActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
