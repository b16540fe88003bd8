/*
 * Adds no callbacks to CommonViewImpl and serves only as a distinct view type.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.frame.base.interfaces.CommonViewImpl;

public interface MainVideoView extends CommonViewImpl {

}
