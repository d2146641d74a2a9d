/*
 * Gathers build flags, version numbers and service base addresses as compile-time constants that
 * other code reads directly, with no setup or state.
 */
package com.garteno.spic;

/**
 * AppConstants
 */
public final class AppConstants {

  /**
   * As a constant false, any code wrapped in if (DEBUG) is dropped at compile time.
   */
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garteno.spic";

  public static final String BUILD_TYPE = "release";

  /**
   * 版本号
   */
  public static final int VERSION_CODE = 21;

  public static final String API_BASE_URL = "http://api.example/leaderAppApi/";

  public static final String VERSION_NAME = "1.5.8";
  public static final String FLAVOR = "";

  public static final String UD_API_BASE_URL = "http://api.example/leaderUDApi/158/";

  public static final String HTML_BASE_URL = "http://api.example/leaderHTML/158/";

  /**
   * 资源路径
   */
  public static final String RESOURCES_URL = "http://api.example/leaderAppApi/158/resources/";

  public static final String API_VERSION_URL = "http://api.example/leaderAppApi/158/";

}
