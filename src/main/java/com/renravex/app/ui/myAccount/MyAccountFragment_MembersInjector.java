/*
 * Sets the sharedPref field of an existing MyAccountFragment from a Dagger provider. create wraps
 * the provider. injectMembers fetches a value on each call and passes it to the static setter.
 */
package com.renravex.app.ui.myAccount;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MyAccountFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MyAccountFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPref cannot be private. It can also be called alone with
   * a SharedPref already in hand.
   */
  public static void injectSharedPref(MyAccountFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
