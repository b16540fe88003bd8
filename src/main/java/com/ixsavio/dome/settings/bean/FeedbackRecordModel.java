package com.ixsavio.dome.settings.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Feedback list answer of the old feedback/queryFeedbackList.
 */
public class FeedbackRecordModel implements Serializable {
    private List<FeedbackRecordBean> rows;

    public List<FeedbackRecordBean> getRows() {
        return rows;
    }
}
