/*
 * Fills the sharedPref field of a MyCommissionFragment. injectMembers gets a fresh value from the
 * stored provider on each call and passes it to the static injectSharedPref, which can also be
 * called directly with a ready value.
 */
package com.renravex.app.ui.myCommission;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyCommissionFragment_MembersInjector implements MembersInjector<MyCommissionFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MyCommissionFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyCommissionFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MyCommissionFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyCommissionFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MyCommissionFragment instance, SharedPref sharedPref) {
    // This is a direct field write from another class, so sharedPref in the fragment must not be
    // private.
    instance.sharedPref = sharedPref;
  }
}
