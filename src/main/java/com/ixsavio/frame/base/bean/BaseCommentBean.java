/*
 * Defines what a comment model must supply to be shown and updated: ids, text, author, time, like
 * and reply counts, a like flag read and written as 0 or 1, the reply list and a way to append
 * replies. Its only concrete state is page, a paging counter that starts at 0 and changes only
 * through setPage.
 */
package com.ixsavio.frame.base.bean;

import java.util.List;

/**
 * 评论模型基类
 */
public abstract class BaseCommentBean {
    /**
     * Package-private with a default of 0, so a new comment reports page 0 until setPage runs.
     */
    int page = 0;//评论加载数据

    public int getPage() {

        return page;
    }

    /**
     * 评论id
     */
    public abstract String commentID();

    /**
     * 评论用户id
     */
    public abstract String commentUserID();

    /**
     * 评论内容
     */
    public abstract String commentContent();

    /**
     * 评论用户名
     */
    public abstract String commentUserName();

    /**
     * 评论用户头像
     */
    public abstract String commentUserHeader();

    /**
     * 评论时间
     */
    public abstract String commentUserTime();

    /**
     * Stores the value as given, with no range check.
     */
    public void setPage(int currentPage) {
        this.page = currentPage;
    }

    /**
     * 点赞数
     */
    public abstract int commentLikeNum();


    /**
     * 评论数
     */
    public abstract int commentCommentNum();

    /**
     * 更改点赞数
     *
     * @param likeNum
     */
    public abstract void commentSetLikeNum(int likeNum);

    /**
     * 是否点赞了 0：没点赞 1：点赞了
     */
    public abstract int commentIsLike();

    /**
     * 设置是否点赞
     *
     * @param isLike
     */
    public abstract void commentSetIsLike(int isLike);



    /**
     * 回复列表
     */
    public abstract List<BaseReplyBean> commentReplyList();

    /**
     * 是否有全部回复
     */
    public abstract boolean commentIsAllReply();


    /**
     * 添加回复
     */
    public abstract void commentAddReply(List<ReplyListBean> data);
}
