/*
 * Fills the sharedPref field of a PaymentORWebViewFragment. injectMembers asks the stored provider
 * for a value on every call and forwards it to the static injectSharedPref, which callers can also
 * use directly with a ready SharedPref.
 */
package com.renravex.app.ui.paymentQRWebView;

import com.renravex.app.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentORWebViewFragment_MembersInjector implements MembersInjector<PaymentORWebViewFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public PaymentORWebViewFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PaymentORWebViewFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new PaymentORWebViewFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(PaymentORWebViewFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(PaymentORWebViewFragment instance, SharedPref sharedPref) {
    // This is a direct field write from a separate class in the same package, so sharedPref must
    // not be private.
    instance.sharedPref = sharedPref;
  }
}
