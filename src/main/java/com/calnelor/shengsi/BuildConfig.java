package com.calnelor.shengsi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calnelor.shengsi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shengSi";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "3.0";
  public static final boolean APP_IS_RELEASE = true;
}
