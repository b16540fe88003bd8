/*
 * Opens a full-screen black dialog holding a ViewPager, with one page for each picture URL. Pages
 * are created when the pager asks for them, and each loads its picture through ImageLoader. A tap
 * on any picture dismisses the dialog.
 */
package com.ixsavio.widget.pictureshow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsavio.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen picture viewer: swipe between the pictures, tap to close.
 */
public class BigImageUtils {

    public static void showBigImage(Activity activity, int index, List<String> urls) {
        // Does nothing for a missing or finishing activity, or when there are no URLs, so the
        // pager never has zero pages.
        if (activity == null || activity.isFinishing() || urls == null || urls.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Copies the URLs, so later changes to the caller's list leave the page count unchanged.
        final List<String> pictures = new ArrayList<>(urls);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a comparison by
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                ImageLoader.loadNetImage(container.getContext(), pictures.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamps the start page to a valid index: with 3 pictures, an index of 5 opens page 2 and
        // an index of -1 opens page 0.
        pager.setCurrentItem(Math.max(0, Math.min(index, pictures.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }

    public static void showBigImage(Activity activity, ImageView source, String url) {
        // Shows the single URL as a viewer with one page.
        showBigImage(activity, 0, Collections.singletonList(url));
    }
}
