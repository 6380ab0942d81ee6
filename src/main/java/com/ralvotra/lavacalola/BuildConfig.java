package com.ralvotra.lavacalola;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvotra.lavacalola";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleApi";
  public static final int VERSION_CODE = 163;
  public static final String VERSION_NAME = "4.1.75-googleApi";
}
