package com.ixsavio.frame.base.upload;

import java.io.Serializable;

/**
 * OSS upload credentials of common/queryOssAutograph.
 */
public class OssInitBean implements Serializable {

}
