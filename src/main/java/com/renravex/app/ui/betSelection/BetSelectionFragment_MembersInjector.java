/*
 * Fills a BetSelectionFragment's only injected field, its shared preferences object, from a single
 * provider. Unlike the activity injectors above, it sets no base-class field.
 */
package com.renravex.app.ui.betSelection;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BetSelectionFragment_MembersInjector implements MembersInjector<BetSelectionFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public BetSelectionFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BetSelectionFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new BetSelectionFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(BetSelectionFragment instance) {
    // The provider is queried once per injection.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so an existing SharedPref can be assigned without a provider. The field must be
   * non-private.
   */
  public static void injectSharedPref(BetSelectionFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
