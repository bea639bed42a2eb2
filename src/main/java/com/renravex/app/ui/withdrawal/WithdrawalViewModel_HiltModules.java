/*
 * Registers WithdrawalViewModel in Hilt's view-model maps. BindsModule puts the instance under its
 * class key, and KeyModule puts the same key into the key set, so both annotations must name the
 * same class.
 */
package com.renravex.app.ui.withdrawal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WithdrawalViewModel_HiltModules {
  private WithdrawalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WithdrawalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker, because the key set uses the entry's key and ignores the boolean.
      return true;
    }
  }
}
