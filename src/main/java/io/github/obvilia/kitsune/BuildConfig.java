package io.github.obvilia.kitsune;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.github.obvilia.kitsune";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.10.4-2";
  public static final boolean SCREENSHOT_MODE_ENABLED = false;
}
