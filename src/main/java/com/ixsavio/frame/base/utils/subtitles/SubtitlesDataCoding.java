/*
 * Reads the file line by line. A timing line opens a new cue, the text lines after it are joined
 * with newlines, and a blank line or the next timing line closes the cue. Cues are numbered by the
 * order they are found, not by the file's own number lines. The list is swapped into the static
 * field only after the whole file has been read, so a failed read keeps the previous cues.
 */
package com.ixsavio.frame.base.utils.subtitles;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an SRT file (number line, "00:00:01,000 --> 00:00:02,500" line, text lines, blank line)
 * into cues; getSubtitles returns the cues of the last file read.
 */
public class SubtitlesDataCoding {
    private static final Pattern TIME = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{1,3})");
    private static ArrayList<SubtitlesModel> subtitles = new ArrayList<>();

    public static void readFile(String path) throws IOException {
        ArrayList<SubtitlesModel> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            SubtitlesModel cue = null;
            StringBuilder text = new StringBuilder();
            String line;
            int number = 0;
            while ((line = reader.readLine()) != null) {
                // Strips the byte-order mark and surrounding spaces. This lets the first timing
                // line match, and lines holding only whitespace count as blank.
                line = line.replace("\uFEFF", "").trim();
                Matcher m = TIME.matcher(line);
                if (m.find()) {
                    // A timing line also closes the open cue when no blank line came before it.
                    add(list, cue, text);
                    cue = new SubtitlesModel();
                    cue.node = ++number;
                    cue.star = toMs(m, 1);
                    cue.end = toMs(m, 5);
                    text.setLength(0);
                } else if (line.isEmpty()) {
                    add(list, cue, text);
                    cue = null;
                    text.setLength(0);
                } else if (cue != null) {
                    text.append(text.length() > 0 ? "\n" : "").append(line);
                }
            }
            add(list, cue, text);
        }
        subtitles = list;
    }

    public static ArrayList<SubtitlesModel> getSubtitles() {
        return subtitles;
    }

    private static void add(ArrayList<SubtitlesModel> list, SubtitlesModel cue, StringBuilder text) {
        // Cues with no text are dropped.
        if (cue != null && text.length() > 0) {
            cue.content = text.toString();
            list.add(cue);
        }
    }

    private static int toMs(Matcher m, int group) {
        // The fraction is padded to three digits, so "5" becomes 500 ms. For example, 00:01:02,5
        // gives ((0·60+1)·60+2)·1000+500 = 62500.
        String ms = (m.group(group + 3) + "00").substring(0, 3);
        return ((Integer.parseInt(m.group(group)) * 60 + Integer.parseInt(m.group(group + 1))) * 60
                + Integer.parseInt(m.group(group + 2))) * 1000 + Integer.parseInt(ms);
    }
}
