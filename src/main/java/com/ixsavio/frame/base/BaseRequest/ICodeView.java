/*
 * Callbacks a screen receives for code results; checkCodeResponse defaults to doing nothing.
 */
package com.ixsavio.frame.base.BaseRequest;

public interface ICodeView {

    public void getCodeResponse(String result);

    public default void checkCodeResponse(String result) {
    }
}
