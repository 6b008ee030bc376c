/*
 * Integer ids for the data binding variables; _all, at 0, means every property.
 */
package com.velmeLor.ijourney;

public class BR {
  public static final int _all = 0;

  public static final int formModel = 1;

  public static final int model = 2;
}
