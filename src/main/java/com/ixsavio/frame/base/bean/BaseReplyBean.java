package com.ixsavio.frame.base.bean;

/**
 * 回复模型基类
 */
public abstract class BaseReplyBean {
    /**
     * 回复id
     */
    public abstract String replyID();

    /**
     * 回复用户id
     */
    public abstract String replyUserID();

    /**
     * 回复内容
     */
    public abstract String replyContent();

    /**
     * 回复用户名
     */
    public abstract String replyUserName();

    /**
     * 回复用户头像
     */
    public abstract String commentUserHeader();

    /**
     * 点赞数
     */
    public abstract int commentLikeNum();

    /**
     * 回复 -- 时间
     */
    public abstract String commentTime();

    /**
     * 是否点赞了 0：没点赞 1：点赞了
     */
    public abstract int commentIsLike();
}
