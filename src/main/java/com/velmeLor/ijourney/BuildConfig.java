package com.velmeLor.ijourney;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velmeLor.ijourney";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a0064";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "2.3.2";
}
