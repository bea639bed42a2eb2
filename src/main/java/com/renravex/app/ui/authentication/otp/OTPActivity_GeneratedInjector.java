/*
 * Declares the method a component calls to fill OTPActivity's injected fields.
 */
package com.renravex.app.ui.authentication.otp;

public interface OTPActivity_GeneratedInjector {
  void injectOTPActivity(OTPActivity oTPActivity);
}
