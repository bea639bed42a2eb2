/*
 * Fills a HighLowJorBijorFragment's sharedPref field from a SharedPref provider. injectMembers
 * fetches one value per call and passes it to the static injectSharedPref, which assigns the field
 * directly and can be used without building an injector.
 */
package com.renravex.app.ui.highLowJorBijorPlay;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HighLowJorBijorFragment_MembersInjector implements MembersInjector<HighLowJorBijorFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HighLowJorBijorFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HighLowJorBijorFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new HighLowJorBijorFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HighLowJorBijorFragment instance) {
    // The value is requested on each injection; instance sharing depends on the provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(HighLowJorBijorFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
