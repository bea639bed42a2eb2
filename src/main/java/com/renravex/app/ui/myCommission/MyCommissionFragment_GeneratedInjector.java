/*
 * Declares the one entry point that takes a MyCommissionFragment for field injection.
 */
package com.renravex.app.ui.myCommission;

public interface MyCommissionFragment_GeneratedInjector {
  void injectMyCommissionFragment(MyCommissionFragment myCommissionFragment);
}
