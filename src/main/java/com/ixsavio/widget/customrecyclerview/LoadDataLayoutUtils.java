package com.ixsavio.widget.customrecyclerview;

import com.ixsavio.utils.LoadDataLayout;

/**
 * Switches a LoadDataLayout between its content and its empty state; taps on the empty view go to
 * the reload listener.
 */
public class LoadDataLayoutUtils {
    private final LoadDataLayout layout;

    public LoadDataLayoutUtils(LoadDataLayout layout, LoadDataLayout.OnReloadListener listener) {
        this.layout = layout;
        layout.setOnReloadListener(listener);
    }

    public void showContent() {
        layout.setStatus(LoadDataLayout.SUCCESS);
    }

    public void showEmpty(String text) {
        layout.setEmptyText(text);
        layout.setStatus(LoadDataLayout.EMPTY);
    }
}
