/*
 * Builds SinglePlayViewModel instances for Dagger from four providers: the API client, the shared
 * preferences, the network helper and the SavedStateHandle. create stores the providers. get pulls
 * one value from each provider on every call and hands them to newInstance, which calls the
 * constructor in that fixed order.
 */
package com.renravex.app.ui.singlePlay;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SinglePlayViewModel_Factory implements Factory<SinglePlayViewModel> {
  /**
   * Each provider is queried anew on every get call, so each ViewModel receives whatever its
   * provider yields at that moment.
   */
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SinglePlayViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SinglePlayViewModel get() {
    // The provider order must match newInstance's parameter order. The four types differ, so
    // swapping two of them would not compile.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static SinglePlayViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SinglePlayViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the ViewModel without any
   * providers.
   */
  public static SinglePlayViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new SinglePlayViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
