/*
 * Builds the deposit history view model from four dependencies. The constructor stores the
 * providers without reading them. Each get() pulls one value from every provider and passes them
 * to newInstance, which calls the constructor. Every get() returns a new view model, and create
 * offers a static way to wrap the providers.
 */
package com.renravex.app.ui.depositHistory;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepositHistoryViewModel_Factory implements Factory<DepositHistoryViewModel> {
  /**
   * Not read until get(), so nothing is fetched when the factory is built.
   */
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DepositHistoryViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DepositHistoryViewModel get() {
    // The order must match newInstance and the view model constructor: client, pref, network
    // helper, saved state handle.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static DepositHistoryViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DepositHistoryViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static DepositHistoryViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new DepositHistoryViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
