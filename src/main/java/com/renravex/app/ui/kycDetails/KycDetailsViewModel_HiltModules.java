/*
 * Registers KycDetailsViewModel in Hilt's ViewModel maps under a lazy class key. KeyModule adds
 * the class to the key set of known ViewModels, and BindsModule maps the same key to the instance.
 * Both entries need the same key to match.
 */
package com.renravex.app.ui.kycDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycDetailsViewModel_HiltModules {
  private KycDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a placeholder, because the key set is read for its keys.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as a plain ViewModel in the map so it can be found by its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycDetailsViewModel vm);
  }
}
