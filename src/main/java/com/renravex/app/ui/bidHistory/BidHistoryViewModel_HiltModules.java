/*
 * The two modules must agree on the key. BindsModule maps the class key to the view model
 * instance, and KeyModule places that same key into the key set.
 */
package com.renravex.app.ui.bidHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that put {@link BidHistoryViewModel} into the view model multibinding maps,
 * keyed lazily by its class.
 */
public final class BidHistoryViewModel_HiltModules {
  private BidHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No method body exists; requests for this map entry resolve to the BidHistoryViewModel
     * binding, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BidHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BidHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BidHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, because only the presence of the key is read.
      return true;
    }
  }
}
