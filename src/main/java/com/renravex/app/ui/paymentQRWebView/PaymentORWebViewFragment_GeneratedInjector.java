/*
 * Declares the one entry point that takes a PaymentORWebViewFragment for field injection.
 */
package com.renravex.app.ui.paymentQRWebView;

public interface PaymentORWebViewFragment_GeneratedInjector {
  void injectPaymentORWebViewFragment(PaymentORWebViewFragment paymentORWebViewFragment);
}
