/*
 * Keeps the cue list from setData, which turns null into an empty list and clears the text. seekTo
 * scans that list from the start for the first cue whose start and end both include the position.
 * Both bounds count, so a position equal to a cue's end still shows that cue. If no cue matches,
 * the text is set to an empty string.
 */
package com.ixsavio.frame.base.utils.subtitles;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * Shows the subtitle cue that covers the current play position.
 */
public class SubtitleView extends SubtitleTextView {
    private ArrayList<SubtitlesModel> data = new ArrayList<>();

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ArrayList<SubtitlesModel> subtitles) {
        data = subtitles != null ? subtitles : new ArrayList<>();
        setText("");
    }

    /** position: play position in milliseconds. */
    public void seekTo(int position) {
        String text = "";
        for (SubtitlesModel cue : data) {
            if (position >= cue.star && position <= cue.end) {
                text = cue.content;
                break;
            }
        }
        // setText runs only when the text changes, so repeated calls inside one cue leave the view
        // alone.
        if (!text.contentEquals(getText())) {
            setText(text);
        }
    }
}
