package com.renravex.app.base;

import com.renravex.app.utils.NetworkHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills BaseActivity.networkHelper. Subclass injectors call injectNetworkHelper first, so the
 * inherited field is set before their own.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public BaseActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<NetworkHelper> networkHelperProvider) {
    return new BaseActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  /**
   * Writes the field directly, so networkHelper must stay non-private.
   */
  public static void injectNetworkHelper(BaseActivity instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
