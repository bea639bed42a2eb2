/*
 * Fills the sharedPref field of an existing KycDetailsFragment from a Dagger provider. create
 * wraps the provider in an injector. injectMembers fetches a value from the provider on each call
 * and passes it to the static setter.
 */
package com.renravex.app.ui.kycDetails;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KycDetailsFragment_MembersInjector implements MembersInjector<KycDetailsFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public KycDetailsFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<KycDetailsFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new KycDetailsFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(KycDetailsFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPref cannot be private. It can also be called alone when
   * a SharedPref is already at hand.
   */
  public static void injectSharedPref(KycDetailsFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
