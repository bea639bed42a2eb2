/*
 * Holds the class name used as the key-set entry's lazy map key, plus a field typed to that
 * ViewModel.
 */
package com.renravex.app.ui.kycDetails;

public final class KycDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.kycDetails.KycDetailsViewModel";

  static KycDetailsViewModel keepFieldType;
}
