package com.ixvera.tencent_video.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.tencent_video.R;

/**
 * Holder of one short video item: its root view and its cover image.
 */
public class TXVideoViewHolder extends BaseViewHolder {
    public View mRootView;
    public ImageView mImageViewCover;

    public TXVideoViewHolder(@NonNull View view) {
        super(view);
        mRootView = view;
        mImageViewCover = view.findViewById(R.id.iv_cover);
    }
}
