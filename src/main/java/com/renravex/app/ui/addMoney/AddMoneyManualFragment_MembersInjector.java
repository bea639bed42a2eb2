/*
 * Sets an AddMoneyManualFragment's sharedPref field from the injected provider. injectMembers
 * queries the provider on each call and passes the value to injectSharedPref, which can also be
 * used with a value already at hand.
 */
package com.renravex.app.ui.addMoney;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddMoneyManualFragment_MembersInjector implements MembersInjector<AddMoneyManualFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public AddMoneyManualFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AddMoneyManualFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new AddMoneyManualFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(AddMoneyManualFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Direct field assignment requires sharedPref to stay accessible from this package.
   */
  public static void injectSharedPref(AddMoneyManualFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
