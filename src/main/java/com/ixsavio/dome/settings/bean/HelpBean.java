package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * A help-centre entry of help/help/list: a title and HTML content.
 */
public class HelpBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
