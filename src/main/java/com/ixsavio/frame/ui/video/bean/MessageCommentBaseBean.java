package com.ixsavio.frame.ui.video.bean;

/**
 * What a reply message row shows.
 */
public interface MessageCommentBaseBean {
    String messageUserName();

    String messageTime();

    String messageContent();

    String messageCover();

    String messageHeader();

    String messageID();
}
