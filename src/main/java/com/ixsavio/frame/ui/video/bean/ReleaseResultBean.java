package com.ixsavio.frame.ui.video.bean;

/**
 * Result of a release, handed to VideoFragmentView.setVideoTopSuccess; no caller reads a field.
 */
public class ReleaseResultBean {
}
