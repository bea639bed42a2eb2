/*
 * Builds the CMS view model from four dependencies. The constructor only stores the providers and
 * reads none of them. Each get() then pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. Every get() therefore returns a new view
 * model. create is a static way to wrap the same four providers.
 */
package com.renravex.app.ui.cms;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonCMSViewModel_Factory implements Factory<CommonCMSViewModel> {
  /**
   * Stored without being read; the first read happens when get() runs.
   */
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CommonCMSViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommonCMSViewModel get() {
    // The argument order must match newInstance and the constructor: client, pref, network helper,
    // saved state handle.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static CommonCMSViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CommonCMSViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four values.
   */
  public static CommonCMSViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new CommonCMSViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
