package com.gardenor.optimusprime;

/** Build settings the code reads. No real key is kept in the project. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardenor.optimusprime";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  /** The web service key sent as "Basic <key>"; empty: no Authorization header is sent. */
  public static final String WEBSERVICE_HMAC = "";
}
