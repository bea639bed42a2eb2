/*
 * Gives the key-set entry's lazy map key as a class-name string, beside a field of that type.
 */
package com.renravex.app.ui.authentication.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renravex.app.ui.authentication.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
