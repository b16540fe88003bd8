/*
 * Loads a URL into an ImageView, either through the shared ImageLoader or through a direct Glide
 * request, with a fallback image when the caller gives no resource.
 */
package com.ixsavio.frame.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixsavio.base.R;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.base.app.BaseApplication;

public class BindingGlideImage {
    public static void glideImage(ImageView imageView, String url, Boolean isLoadUrl, int resId) {
        // A resId of 0 or below counts as none, so R.mipmap.banner_default is used. On the Glide
        // path that image is only the error image, with no placeholder set.
        if (!isLoadUrl) {
            ImageLoader.loadNetImage(BaseApplication.instance, url, resId > 0 ? resId : R.mipmap.banner_default, imageView);
        } else {
            Glide
                    .with(BaseApplication.instance)
                    .load(url)
                    .error(resId > 0 ? resId : R.mipmap.banner_default)
                    .into(imageView);
        }
    }

    public static void glideImage(ImageView imageView, String url) {
        ImageLoader.loadNetImage(BaseApplication.instance, url, R.mipmap.banner_default, imageView);
    }

}
