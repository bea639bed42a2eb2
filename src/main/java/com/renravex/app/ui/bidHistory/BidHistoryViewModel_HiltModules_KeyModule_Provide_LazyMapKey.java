/*
 * Gives the key-set entry's lazy map key as a class-name string, beside a field of that type.
 */
package com.renravex.app.ui.bidHistory;

public final class BidHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.bidHistory.BidHistoryViewModel";

  static BidHistoryViewModel keepFieldType;
}
