/*
 * Builds KycDetailsViewModel instances for Dagger from four providers: the Apis client,
 * SharedPref, NetworkHelper and SavedStateHandle. create stores the providers once. Each get call
 * then pulls one value from every provider and hands them to newInstance, which runs the
 * constructor with those values in the same order.
 */
package com.renravex.app.ui.kycDetails;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycDetailsViewModel_Factory implements Factory<KycDetailsViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public KycDetailsViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public KycDetailsViewModel get() {
    // Every call asks each provider again, so whether instances are shared depends on each
    // binding's scope, not on this factory. The argument order must match newInstance and the
    // constructor parameters.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static KycDetailsViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new KycDetailsViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds concrete dependencies can build the ViewModel without
   * providers.
   */
  public static KycDetailsViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new KycDetailsViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
