/*
 * Reports one async outcome: either a typed result, or an error code with a message.
 */
package com.ixsavio.dome.settings.interfaces;

public interface CommonBack<T> {

    void getSucc(T result);

    void getError(String code, String msg);

}
