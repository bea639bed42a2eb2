/*
 * Registers ReferEarnViewModel in Hilt's view model maps through two Dagger modules. BindsModule
 * binds the view model under its class key. KeyModule adds the same class key to the key set.
 */
package com.renravex.app.ui.referEarn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferEarnViewModel_HiltModules {
  private ReferEarnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferEarnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReferEarnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferEarnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the key's presence in the set matters.
      return true;
    }
  }
}
