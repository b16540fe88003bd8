/*
 * Keeps a list of picked picture paths and draws it as a four-column grid of 72dp cells. Any
 * change to the list goes through refresh(), which removes every cell and adds one per path,
 * followed by a "+" cell while fewer than nine are picked. The "+" cell opens the album through
 * PictureSelectorTools and appends the returned paths. A tap on a picture removes its path.
 */
package com.ixsavio.widget.selectimageview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixsavio.picture.selectgvimage.picture.PictureSelectorTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to nine pictures: the "+" cell opens the album, the picked pictures show in a grid of
 * four columns, and a tap on one removes it.
 */
public class CustomSelectImageView extends GridLayout {
    private static final int MAX = 9;
    /**
     * getSelectsImageList returns this list itself, so the caller sees every later pick and
     * removal.
     */
    private final List<String> selects = new ArrayList<>();

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        refresh();
    }

    public List<String> getSelectsImageList() {
        return selects;
    }

    private void refresh() {
        removeAllViews();
        for (final String path : selects) {
            ImageView image = cell();
            Glide.with(getContext()).load(path).centerCrop().into(image);
            image.setOnClickListener(v -> {
                // Removes the first path equal to this one, so of two equal paths only one goes.
                selects.remove(path);
                refresh();
            });
        }
        // At nine pictures the "+" cell is left out and no more can be picked.
        if (selects.size() < MAX) {
            ImageView add = cell();
            add.setScaleType(ImageView.ScaleType.CENTER);
            add.setBackgroundColor(0xFFF2F2F2);
            add.setImageResource(android.R.drawable.ic_input_add);
            add.setOnClickListener(v -> pick());
        }
    }

    /**
     * Adds the cell to the grid itself, so the order of calls in refresh is the order of the
     * cells.
     */
    private ImageView cell() {
        ImageView image = new ImageView(getContext());
        // Turns 72dp into pixels; at density 3 a cell is 216px with 27px gaps to the right and
        // below.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams();
        lp.width = size;
        lp.height = size;
        lp.setMargins(0, 0, size / 8, size / 8);
        addView(image, lp);
        return image;
    }

    private void pick() {
        if (!(getContext() instanceof Activity)) return;
        // Asks for only the remaining places; for example, with 6 pictures picked the album allows
        // 3 more.
        PictureSelectorTools.goPhotoAlbumActivity((Activity) getContext(), SelectMimeType.ofImage(), MAX - selects.size(),
                null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null) return;
                        for (LocalMedia media : result) selects.add(PictureSelectorTools.getPictureStrList(media));
                        refresh();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
