package com.ixsavio.base.baseapp;

/**
 * Base of the app's configuration constants.
 */
public class BaseAppConfig {
}
