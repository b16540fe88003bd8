/*
 * One no-argument callback method, so a lambda can implement it.
 */
package com.ixsavio.Base;

public interface PermissionAgreeListener {

    void agreePermission();
}
