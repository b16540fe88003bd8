package com.ixsavio.frame.base.utils.subtitles;

/**
 * One SRT cue: its number, its start and end in milliseconds, and its text.
 */
public class SubtitlesModel {
    public int node;
    public int star;
    public int end;
    public String content;
}
