/*
 * Defines one binding resource id constant, _all, set to 0.
 */
package com.alnelio;

public class BR {
  public static final int _all = 0;
}
