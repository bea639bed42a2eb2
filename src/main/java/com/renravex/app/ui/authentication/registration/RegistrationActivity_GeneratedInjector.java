/*
 * Declares the method a component calls to fill RegistrationActivity's injected fields.
 */
package com.renravex.app.ui.authentication.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
