package com.ixsavio.frame.ui.video.bean;

/**
 * A reply message.
 */
public class MessageCommentBean implements MessageCommentBaseBean {
    private String id;
    private String nickName;
    private String avatar;
    private String content;
    private String createTime;
    private String coverUrl;

    @Override
    public String messageUserName() {
        return nickName;
    }

    @Override
    public String messageTime() {
        return createTime;
    }

    @Override
    public String messageContent() {
        return content;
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
    public String messageID() {
        return id;
    }
}
