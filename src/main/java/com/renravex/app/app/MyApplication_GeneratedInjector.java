/*
 * Declares the members-injection call that fills MyApplication's injected fields from SingletonC.
 */
package com.renravex.app.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication MyApplication);
}
