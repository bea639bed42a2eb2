/*
 * Builds LotoViewModel instances for Dagger from three providers: the Apis client, SharedPref and
 * NetworkHelper. create stores the providers. get pulls one value from each provider per call and
 * passes them to newInstance, which calls the constructor in that order.
 */
package com.renravex.app.ui.loto;

import com.renravex.app.utils.NetworkHelper;
import com.renravex.app.utils.SharedPref;
import com.renravex.app.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LotoViewModel_Factory implements Factory<LotoViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public LotoViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public LotoViewModel get() {
    // Each call asks every provider again, so sharing depends on the bindings' scopes, not on this
    // factory.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get());
  }

  public static LotoViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new LotoViewModel_Factory(clientProvider, prefProvider, networkHelperProvider);
  }

  /**
   * Static, so a LotoViewModel can be built directly from concrete dependencies without providers.
   */
  public static LotoViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper) {
    return new LotoViewModel(client, pref, networkHelper);
  }
}
