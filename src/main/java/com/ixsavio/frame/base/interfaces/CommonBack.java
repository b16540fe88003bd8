/*
 * Callback with a typed success result or an error code and message.
 */
package com.ixsavio.frame.base.interfaces;

public interface CommonBack<T> {
    void getSucc(T t);

    void getError(String code, String info);

}
