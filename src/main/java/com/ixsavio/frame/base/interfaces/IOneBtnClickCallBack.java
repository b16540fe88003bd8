package com.ixsavio.frame.base.interfaces;

/**
 * Single no-argument callback for a one-button action.
 */
public interface IOneBtnClickCallBack {
    void callBack();
}
