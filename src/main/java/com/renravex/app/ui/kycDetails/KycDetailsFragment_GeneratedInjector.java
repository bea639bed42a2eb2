/*
 * Declares the method through which a Hilt component injects a KycDetailsFragment.
 */
package com.renravex.app.ui.kycDetails;

public interface KycDetailsFragment_GeneratedInjector {
  void injectKycDetailsFragment(KycDetailsFragment kycDetailsFragment);
}
