package com.ixsavio.frame.base.utils.cos;

import java.io.Serializable;

/**
 * Upload signature of common/get-cos-signature: the bucket address files are put under and the
 * Authorization value that signs the put.
 */
public class COSBean implements Serializable {
    private String url;
    private String authorization;

    public String getUrl() {
        return url;
    }

    public String getAuthorization() {
        return authorization;
    }
}
