/*
 * Sets the digit digit jodi play fragment's shared preferences field from one provider. Each
 * injectMembers call reads a single value and passes it to injectSharedPref.
 */
package com.renravex.app.ui.digitDigitJodiPlay;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DigitDigitJodiPlayFragment_MembersInjector implements MembersInjector<DigitDigitJodiPlayFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public DigitDigitJodiPlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DigitDigitJodiPlayFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new DigitDigitJodiPlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DigitDigitJodiPlayFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * A direct field write, so sharedPref must stay non-private in this package; callers that
   * already hold a SharedPref can call this without a provider.
   */
  public static void injectSharedPref(DigitDigitJodiPlayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
