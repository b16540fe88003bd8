package com.ixsavio.base;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixsavio.base";
  public static final String BUILD_TYPE = "release";
  public static final String USER_AGREE = "https://legal.example/user_rule.html";
  public static final String OSSURL = "https://files.example/";
  public static final String PRIVATE_AGREE = "https://legal.example/privacy_rule.html";
}
