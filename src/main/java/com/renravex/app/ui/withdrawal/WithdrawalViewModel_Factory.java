/*
 * Builds WithdrawalViewModel instances from four providers: the Apis client, SharedPref,
 * NetworkHelper and SavedStateHandle. The constructor and create only store the providers. get
 * resolves each provider once, in that order, and passes the values to newInstance, which calls
 * the view model's constructor. The argument order in get, newInstance and that constructor must
 * stay aligned.
 */
package com.renravex.app.ui.withdrawal;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WithdrawalViewModel_Factory implements Factory<WithdrawalViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WithdrawalViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WithdrawalViewModel get() {
    // Resolves all four providers on each call, so every get builds a new view model from fresh
    // lookups.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static WithdrawalViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WithdrawalViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static path for already-resolved dependencies, listed in constructor order, with no provider
   * lookups.
   */
  public static WithdrawalViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new WithdrawalViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
