package com.ixsavio.frame.base.utils.cos;

import java.util.List;

/**
 * Progress and result of a Tencent COS upload.
 */
public interface COSUpLoadListener {
    void uploadSuccess(List<String> urls);

    void uploadFail(String message);

    void uploadLoading(int length);
}
