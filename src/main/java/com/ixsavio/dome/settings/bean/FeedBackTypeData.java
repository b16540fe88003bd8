/*
 * Serializable wrapper exposing the feedback type list as a public field, which is null until
 * assigned.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeData implements Serializable{



    public List<FeedbackTypeBean> types;
}
