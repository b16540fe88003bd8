/*
 * Raw-typed BasePresenter subclass that adds no members of its own.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;

public class ListPresenter extends BasePresenter {
}
