package com.ixsavio.frame.ui.video.bean;

/**
 * One message of user/user-message/getMessageByType (type 0 system, 1 activity). subType "1"
 * marks a reply to the user's feedback.
 */
public class MessageBean implements MessageBaseBean {
    private String title;
    private String content;
    private String coverUrl;
    private String dataId;
    private String subType;
    private String createTime;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDataId() {
        return dataId == null ? "" : dataId;
    }

    public String getSubType() {
        return subType;
    }

    @Override
    public String messageName() {
        return getTitle();
    }

    @Override
    public String messageContent() {
        return content == null ? "" : content;
    }

    @Override
    public String messageTime() {
        return createTime == null ? "" : createTime;
    }

    @Override
    public String messageCover() {
        return coverUrl;
    }
}
