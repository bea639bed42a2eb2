/*
 * Supplies the constant key-set flag for the CMS view model as a factory. create always returns
 * one shared instance, and the nested holder class builds it on first access.
 */
package com.renravex.app.ui.cms;

import dagger.internal.Factory;

public final class CommonCMSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonCMSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonCMSViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommonCMSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonCMSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
