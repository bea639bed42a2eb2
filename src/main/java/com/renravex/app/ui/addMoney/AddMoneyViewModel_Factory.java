/*
 * Creates an AddMoneyViewModel from four injected providers: the Apis client, SharedPref,
 * NetworkHelper and a SavedStateHandle. get() asks every provider for its value and passes the
 * four to the constructor, so each call yields a new view model. create() and newInstance let
 * callers take either the provider route or hand in ready values.
 */
package com.renravex.app.ui.addMoney;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMoneyViewModel_Factory implements Factory<AddMoneyViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddMoneyViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order:
    // client, pref, network helper, then saved state; none of the results is cached here.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static AddMoneyViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddMoneyViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly with the given values; since a constructor cannot return null,
   * no null check is needed.
   */
  public static AddMoneyViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new AddMoneyViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
