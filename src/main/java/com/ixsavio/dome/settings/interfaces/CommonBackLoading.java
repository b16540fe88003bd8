/*
 * Reports either a typed result or an int state with a message, each with the isPull flag and the
 * response object.
 */
package com.ixsavio.dome.settings.interfaces;

public interface CommonBackLoading<T> {

    void getSucc(T result, boolean isPull, Object response);

    void getError(int state, String msg, boolean isPull, Object response);

}
