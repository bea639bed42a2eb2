/*
 * Declares the method through which a Hilt component injects a MyAccountFragment.
 */
package com.renravex.app.ui.myAccount;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
