/*
 * Upload result callback; implementers may skip failures, as onFailure defaults to nothing.
 */
package com.ixsavio.Base;

public interface OssFinalCallback {

    void onSuccess(String uri);


    default void onFailure(String findUserId, String message) {

    }

}
