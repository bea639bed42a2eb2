/*
 * Registers the CMS view model in Hilt's view model map through two modules. BindsModule puts the
 * instance under its class key, and KeyModule adds that same class key to the key set.
 */
package com.renravex.app.ui.cms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommonCMSViewModel_HiltModules {
  private CommonCMSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding, so Dagger maps the view model as a ViewModel without any body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommonCMSViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommonCMSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the class key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommonCMSViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
