/*
 * Declares the method a component implements to fill a SplashActivity's fields.
 */
package com.renravex.app.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
