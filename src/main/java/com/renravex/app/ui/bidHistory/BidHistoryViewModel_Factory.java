/*
 * Builds BidHistoryViewModel instances from four providers: the API client, shared preferences,
 * network helper and saved state handle. create() wraps those providers in a factory. Each get()
 * then takes one value from every provider and hands them to newInstance, which calls the view
 * model's constructor in that fixed argument order.
 */
package com.renravex.app.ui.bidHistory;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BidHistoryViewModel_Factory implements Factory<BidHistoryViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BidHistoryViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BidHistoryViewModel get() {
    // Every call asks each provider again, so the new view model gets what the providers supply
    // now, not values cached when the factory was built.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static BidHistoryViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BidHistoryViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Can be called directly when all four dependencies already exist.
   */
  public static BidHistoryViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new BidHistoryViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
