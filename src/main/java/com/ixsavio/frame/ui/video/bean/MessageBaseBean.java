package com.ixsavio.frame.ui.video.bean;

import java.io.Serializable;

/**
 * What a message row and the message detail page show.
 */
public interface MessageBaseBean extends Serializable {
    String messageName();

    String messageContent();

    String messageTime();

    String messageCover();
}
