/*
 * Integer ids for binding variables: _all zero, activity one, fragment two.
 */
package com.dravefen.databinding;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;
}
