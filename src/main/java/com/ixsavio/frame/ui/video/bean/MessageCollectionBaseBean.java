package com.ixsavio.frame.ui.video.bean;

/**
 * What a "collected your post" message row shows.
 */
public interface MessageCollectionBaseBean {
    String messageUserName();

    String messageStatusName();

    String messageTime();

    boolean messageIsAttention();

    String messageCover();

    String messageHeader();

    String messageDynamicID();
}
