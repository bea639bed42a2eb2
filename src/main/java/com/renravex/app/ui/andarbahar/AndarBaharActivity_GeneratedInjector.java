/*
 * Declares the method used to supply an AndarBaharActivity with its injected dependencies.
 */
package com.renravex.app.ui.andarbahar;

public interface AndarBaharActivity_GeneratedInjector {
  void injectAndarBaharActivity(AndarBaharActivity andarBaharActivity);
}
