/*
 * Registers AddMoneyViewModel under a lazy class key twice: BindsModule places the instance into
 * the HiltViewModelMap of ViewModels, and KeyModule adds the same key with the value true to the
 * key set. The private constructors stop either holder from being instantiated.
 */
package com.renravex.app.ui.addMoney;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMoneyViewModel_HiltModules {
  private AddMoneyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the AddMoneyViewModel instance, seen as a plain ViewModel, to its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddMoneyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddMoneyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key exists in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddMoneyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
