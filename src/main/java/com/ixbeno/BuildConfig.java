package com.ixbeno;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sudy.dating.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final int VERSION_CODE = 155;
  public static final String VERSION_NAME = "8.0.0";
}
