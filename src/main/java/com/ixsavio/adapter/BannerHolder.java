/*
 * View holder for a banner item that looks up its rounded image once, by R.id.riv; the field stays
 * null if the layout lacks that id.
 */
package com.ixsavio.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.widget.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BannerHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;

    public BannerHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.riv);
    }
}
