/*
 * Registers LotoViewModel in Hilt's ViewModel maps under a lazy class key. KeyModule marks the
 * class as a known ViewModel, and BindsModule maps that same key to the instance. The two keys
 * must agree.
 */
package com.renravex.app.ui.loto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LotoViewModel_HiltModules {
  private LotoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LotoViewModel.class)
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
     * Exposes LotoViewModel as a plain ViewModel in the map so it can be found by class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LotoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LotoViewModel vm);
  }
}
