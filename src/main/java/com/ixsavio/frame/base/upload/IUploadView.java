/*
 * View callbacks for upload screens, with empty defaults so an implementer overrides only the ones
 * it uses.
 */
package com.ixsavio.frame.base.upload;

import com.ixsavio.frame.base.interfaces.CommonViewImpl;

import java.util.List;

public interface IUploadView extends CommonViewImpl {

    default void setUploadPaths(List<String> list){}
    default void configSuccess(){}
}
