/*
 * Declares what a subtitle display accepts: a list of subtitle entries, two per-item text lines,
 * seeking, start, pause and stop flags, a language and background playback.
 */
package com.ixsavio.frame.base.utils.subtitles;

import java.util.ArrayList;

public interface ISubtitleControl {

    void setData(ArrayList<SubtitlesModel> subtitlesModels);

    void setItemSubtitleEnglish(String en);


    void setItemSubtitleChina(String zh);


    void seekTo(int duration);

    void setStart(boolean start);

    void setPause(boolean pause);

    void setStop(boolean stop);

    void setLanguage(int language);

    void setPlayOnBackground(boolean b);
}
