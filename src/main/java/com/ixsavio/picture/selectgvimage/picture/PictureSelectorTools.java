/*
 * Opens the PictureSelector gallery with a Glide image engine and returns picked items to the
 * caller's listener; getPictureStrList then picks a usable path from each item.
 */
package com.ixsavio.picture.selectgvimage.picture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * Opens the PictureSelector album (Glide draws its thumbnails) and reads a picked file's path.
 */
public class PictureSelectorTools {

    /**
     * mimeType chooses what the gallery lists, maxNum caps the selection and selected marks items
     * already chosen; the results arrive in listener.
     */
    public static void goPhotoAlbumActivity(Activity activity, int mimeType, int maxNum, List<LocalMedia> selected,
                                            OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(GLIDE)
                .setMaxSelectNum(maxNum)
                .setSelectedData(selected)
                .forResult(listener);
    }

    /** The file's own path where known, else the path the selector offers. */
    public static String getPictureStrList(LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
    }

    /**
     * Static fields are set up when the class loads, so GLIDE exists before goPhotoAlbumActivity
     * can run, although it is declared after it.
     */
    private static final ImageEngine GLIDE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Limits the decoded size to maxWidth by maxHeight.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers and grid cells are cropped to fill the whole view.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Forwarded as is, so Glide stops and restarts the loads tied to this context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };
}
