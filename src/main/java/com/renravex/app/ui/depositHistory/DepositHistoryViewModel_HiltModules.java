/*
 * Registers the deposit history view model in Hilt's view model map through two modules.
 * BindsModule maps the instance under its class key, and KeyModule records that key in the key
 * set.
 */
package com.renravex.app.ui.depositHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepositHistoryViewModel_HiltModules {
  private DepositHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding, so Dagger supplies the view model itself as a ViewModel map entry with
     * no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepositHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepositHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepositHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
