/*
 * Builds SplashViewModel instances from three providers: a SplashRepository, a NetworkHelper and a
 * SavedStateHandle. The constructor and create only store the providers. get resolves one value
 * from each, in that order, and passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.renravex.app.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import com.renravex.app.repository.SplashRepository;
import com.renravex.app.utils.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves all three providers again and returns a new view model, so nothing is
    // cached here.
    return newInstance(repositoryProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SplashViewModel_Factory(repositoryProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved, in constructor order, so callers can build a
   * view model without providers.
   */
  public static SplashViewModel newInstance(SplashRepository repository,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new SplashViewModel(repository, networkHelper, savedStateHandle);
  }
}
