package com.renravex.app;

/**
 * Ids of the bindable variables declared by the app's data-binding layouts. 0 (_all) stands for
 * every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int login = 2;

  public static final int viewModel = 3;
}
