package com.ixsavio.frame.ui.video.bean;

/**
 * A "collected your post" message.
 */
public class MessageCollectionBean implements MessageCollectionBaseBean {
    private String nickName;
    private String avatar;
    private String statusName;
    private String createTime;
    private boolean isAttention;
    private String coverUrl;
    private String dynamicId;

    @Override
    public String messageUserName() {
        return nickName;
    }

    @Override
    public String messageStatusName() {
        return statusName;
    }

    @Override
    public String messageTime() {
        return createTime;
    }

    @Override
    public boolean messageIsAttention() {
        return isAttention;
    }

    @Override
    public String messageCover() {
        return coverUrl;
    }

    @Override
    public String messageHeader() {
        return avatar;
    }

    @Override
    public String messageDynamicID() {
        return dynamicId;
    }
}
