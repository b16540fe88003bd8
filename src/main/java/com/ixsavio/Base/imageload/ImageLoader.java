/*
 * Static Glide helpers that each first turn the URL into a loadable address with getOSSURL. They
 * return without loading when the context or the ImageView is null.
 */
package com.ixsavio.base.imageload;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixsavio.base.BuildConfig;

/**
 * Glide image loading of the app; relative image paths are resolved against the file host.
 */
public class ImageLoader {

    /**
     * Null or empty values pass through unchanged, as do URLs starting with "http" (which covers
     * https), "/", "content:" or "file:". Anything else gets BuildConfig.OSSURL prepended, so
     * "img/a.png" becomes OSSURL + "img/a.png".
     */
    public static String getOSSURL(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("/") || url.startsWith("content:")
                || url.startsWith("file:")) {
            return url;
        }
        return BuildConfig.OSSURL + url;
    }

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(getOSSURL(url)).into(imageView);
    }

    public static void loadNetImage(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null || imageView == null) return;
        // The same drawable is shown while loading and when the load fails.
        Glide.with(context).load(getOSSURL(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadGifImage(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null || imageView == null) return;
        // asGif() comes before load, so the request decodes an animated GIF.
        Glide.with(context).asGif().load(getOSSURL(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(getOSSURL(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int radiusDp) {
        if (context == null || imageView == null) return;
        // Dp is converted to pixels with rounding: 8 dp at density 2.75 gives 22.5, plus 0.5,
        // which is 23.
        int radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are cut from the cropped square. The radius is
        // kept at 1 or more because Glide's RoundedCorners rejects a radius of 0.
        Glide.with(context).load(getOSSURL(url)).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }
}
