package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * A reply under a comment.
 */
public class ReplyListBean implements Serializable {

}
