/*
 * Paged callback whose success and error calls also pass isLoadMore and a flag.
 */
package com.ixsavio.frame.base.interfaces;

public interface CommonBackLoading<T> {
    void getSucc(T t, boolean isLoadMore, Object flag);

    void getError(int code, String info, boolean isLoadMore, Object flag);

}
