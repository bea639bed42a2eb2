/*
 * Builds ReferEarnViewModel instances from providers of an Apis client, SharedPref, NetworkHelper
 * and a SavedStateHandle. create and the constructor only keep the providers. get resolves one
 * value from each provider and passes them to newInstance, which calls the constructor with the
 * arguments in that fixed order.
 */
package com.renravex.app.ui.referEarn;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferEarnViewModel_Factory implements Factory<ReferEarnViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReferEarnViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReferEarnViewModel get() {
    // Every call queries all four providers again and returns a new view model. Whether its
    // dependencies are shared depends on what each provider returns.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static ReferEarnViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReferEarnViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Builds from already resolved values, skipping the providers entirely. The argument order
   * mirrors the ReferEarnViewModel constructor.
   */
  public static ReferEarnViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new ReferEarnViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
