/*
 * Callback pair that a subtitle view fires on touch press and on release.
 */
package com.ixsavio.frame.base.utils.subtitles;

public interface SubtitleClickListener {
  void ClickDown();
  void ClickUp();
}
