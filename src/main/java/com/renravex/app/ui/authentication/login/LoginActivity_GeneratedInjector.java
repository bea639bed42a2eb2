/*
 * Declares the method a component calls to fill LoginActivity's injected fields.
 */
package com.renravex.app.ui.authentication.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
