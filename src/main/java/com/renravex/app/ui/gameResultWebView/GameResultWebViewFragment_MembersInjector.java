/*
 * Fills a GameResultWebViewFragment's sharedPref field from a SharedPref provider. injectMembers
 * fetches one value per call and passes it to the static injectSharedPref, which assigns the field
 * directly and can be used without building an injector.
 */
package com.renravex.app.ui.gameResultWebView;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GameResultWebViewFragment_MembersInjector implements MembersInjector<GameResultWebViewFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public GameResultWebViewFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<GameResultWebViewFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new GameResultWebViewFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(GameResultWebViewFragment instance) {
    // The value is requested on each injection; instance sharing depends on the provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(GameResultWebViewFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
