/*
 * Registers SinglePlayViewModel in Hilt's ViewModel maps under a lazy class key. KeyModule adds
 * the class to the key set, and BindsModule maps the same key to the SinglePlayViewModel that
 * Dagger constructs.
 */
package com.renravex.app.ui.singlePlay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SinglePlayViewModel_HiltModules {
  private SinglePlayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SinglePlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's entry in the key set matters; the true value carries no other data.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SinglePlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SinglePlayViewModel vm);
  }
}
