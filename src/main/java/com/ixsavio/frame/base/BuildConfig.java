package com.ixsavio.frame.base;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixsavio.frame.base";
  public static final String BUILD_TYPE = "release";
  public static final String HOST = "https://app.shortvideo.example/";
  public static final String PATH = "app-api/";
  public static final String TOKEN_KEY = "Authorization";
}
