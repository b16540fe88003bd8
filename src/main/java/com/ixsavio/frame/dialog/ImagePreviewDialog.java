/*
 * Shows one image full screen in a zoomable PhotoView, loaded through Glide from the address that
 * ImageLoader.getOSSURL derives from the given URL. Both constructors build the whole view and
 * start the load at once, so the image is requested before show() is called. show() puts the views
 * into a hidden, half-scaled state, and when Glide reports either success or failure,
 * showWithAnimation fades and scales them in. Taps, back presses and outside touches all go
 * through the overridden dismiss(), so the window is removed only when the exit animation ends.
 */
package com.ixsavio.frame.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePreviewDialog extends Dialog {
    private PhotoView photoView;
    private ProgressBar progressBar;
    private View rootView;
    private View loadingContainer;
    private String imageUrl;
    private ImageView sourceImageView;
    
    public ImagePreviewDialog(@NonNull Context context, String imageUrl) {
        super(context, R.style.FullScreenDialog);
        this.imageUrl = imageUrl;
        initView();
    }
    
    public ImagePreviewDialog(@NonNull Context context, String imageUrl, ImageView sourceImageView) {
        super(context, R.style.FullScreenDialog);
        this.imageUrl = imageUrl;
        this.sourceImageView = sourceImageView;
        initView();
    }
    
    private void initView() {
        // The no-title feature has to be requested before setContentView below, because Android
        // rejects window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Window window = getWindow();
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // Hides the status and navigation bars. With the sticky immersive flag, an edge swipe
            // shows them only briefly before they hide again.
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
        
        // Inflated with a null parent, so the root's own layout size attributes are dropped; the
        // window attributes set below decide the dialog's size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_preview, null);
        setContentView(view);
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        
        rootView = view.findViewById(R.id.root_view);
        photoView = view.findViewById(R.id.photo_view);
        progressBar = view.findViewById(R.id.progress_bar);
        loadingContainer = view.findViewById(R.id.loading_container);
        
        // The three limits are set in an order that keeps minimum < medium < maximum after each
        // call (1 < 2 < 5).
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setZoomable(true);
        photoView.setMaximumScale(5.0f);
        photoView.setMediumScale(2.0f);
        photoView.setMinimumScale(1.0f);
        
        // A tap anywhere, on the backdrop or on the image itself, closes the preview with the
        // animation.
        rootView.setOnClickListener(v -> {
            dismissWithAnimation();
        });
        
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                dismissWithAnimation();
            }
        });
        
        loadImage();
    }
    
    /**
     * Called from the constructor. With no URL it closes at once through the animated dismiss and
     * loads nothing; otherwise the loading container stays visible until Glide calls back.
     */
    private void loadImage() {
        if (imageUrl == null || imageUrl.isEmpty()) {
            dismiss();
            return;
        }
        
        loadingContainer.setVisibility(View.VISIBLE);
        
        String ossUrl = ImageLoader.getOSSURL(imageUrl);
        
        // When the load fails, R.mipmap.banner_default is shown instead. Both callbacks hide the
        // loader and animate the preview in, and both return false so that Glide still puts the
        // loaded or error drawable into photoView itself.
        Glide.with(getContext())
                .load(ossUrl)
                .error(R.mipmap.banner_default)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                              Target<Drawable> target, boolean isFirstResource) {
                        loadingContainer.setVisibility(View.GONE);
                        showWithAnimation();
                        return false;
                    }
                    
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                  Target<Drawable> target, DataSource dataSource,
                                                  boolean isFirstResource) {
                        loadingContainer.setVisibility(View.GONE);
                        showWithAnimation();
                        return false;
                    }
                })
                .into(photoView);
    }
    
    @Override
    public void show() {
        // Sets the starting point of the entry animation: the backdrop is transparent and the
        // photo is transparent at half size, so nothing is visible until Glide calls back.
        super.show();
        if (photoView != null) {
            photoView.setAlpha(0f);
            photoView.setScaleX(0.5f);
            photoView.setScaleY(0.5f);
        }
        if (rootView != null) {
            rootView.setAlpha(0f);
        }
    }
    
    private void showWithAnimation() {
        if (photoView == null || rootView == null) {
            return;
        }
        
        // The backdrop fades in over 300 ms. The photo grows from 0.5 to full scale and fades in
        // over 350 ms after a 50 ms delay, ending at 400 ms, after the backdrop has finished.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(300);
        
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(photoView, scaleXHolder, scaleYHolder, alphaHolder);
        scaleAnimator.setDuration(350);
        scaleAnimator.setStartDelay(50);
        
        alphaAnimator.start();
        scaleAnimator.start();
    }
    
    /**
     * Reverses the entry animation: backdrop and photo both fade out over 300 ms while the photo
     * shrinks to half size. Only the end of the photo's animator closes the window.
     */
    private void dismissWithAnimation() {
        if (photoView == null || rootView == null) {
            return;
        }
        
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f);
        alphaAnimator.setDuration(300);
        
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(photoView, scaleXHolder, scaleYHolder, alphaHolder);
        scaleAnimator.setDuration(300);
        
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls Dialog's own dismiss directly. Calling the overridden dismiss() here would
                // start another exit animation instead of closing the window.
                ImagePreviewDialog.super.dismiss();
            }
        });
        
        alphaAnimator.start();
        scaleAnimator.start();
    }
    
    @Override
    public void dismiss() {
        dismissWithAnimation();
    }
    
    /**
     * Does nothing when the context is null or the URL is null or empty, so callers can pass
     * unchecked values.
     */
    public static void show(Context context, String imageUrl) {
        if (context != null && imageUrl != null && !imageUrl.isEmpty()) {
            new ImagePreviewDialog(context, imageUrl).show();
        }
    }
    
    /**
     * Applies the same guard as the two-argument form and passes the source view on to the
     * constructor.
     */
    public static void show(Context context, String imageUrl, ImageView sourceImageView) {
        if (context != null && imageUrl != null && !imageUrl.isEmpty()) {
            new ImagePreviewDialog(context, imageUrl, sourceImageView).show();
        }
    }
}
