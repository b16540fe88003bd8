// Stand-in for PhotoView (chrisbanes): an ImageView that zooms in steps on double tap and reports taps on the photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minScale = 1f, mediumScale = 1.75f, maxScale = 3f, scale = 1f, focusX, focusY;
    private boolean zoomable = true;
    private ScaleType fitType;
    private OnPhotoTapListener photoTapListener;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (fitType == null || fitType == ScaleType.MATRIX) {
            fitType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // The click listener fires only when no photo tap is reported (no listener, no
                // photo, or a tap outside it), while the real PhotoView calls it on every single
                // tap before the photo-tap check.
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                } else {
                    performClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomable) {
                    scale = scale < mediumScale ? mediumScale : scale < maxScale ? maxScale : minScale;
                    focusX = e.getX();
                    focusY = e.getY();
                    updateMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps and double taps are handled, unlike the real PhotoView. There is no pinch
        // zoom, dragging or fling, and double-tap zoom jumps to the next step instead of
        // animating.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is accepted here and, after construction, is laid out like FIT_CENTER, while the
        // real PhotoView throws IllegalStateException for MATRIX.
        if (detector == null || scaleType == ScaleType.MATRIX) {
            fitType = scaleType;
            super.setScaleType(scaleType);
            return;
        }
        fitType = scaleType;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (detector != null) {
            scale = minScale;
            updateMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            scale = minScale;
            updateMatrix();
        }
    }

    public void setMinimumScale(float value) {
        checkScales(value, mediumScale, maxScale);
        minScale = value;
    }

    public void setMediumScale(float value) {
        checkScales(minScale, value, maxScale);
        mediumScale = value;
    }

    public void setMaximumScale(float value) {
        checkScales(minScale, mediumScale, value);
        maxScale = value;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    private static void checkScales(float min, float medium, float max) {
        if (min >= medium || medium >= max) {
            throw new IllegalArgumentException("Zoom scales must rise: minimum < medium < maximum");
        }
    }

    /** The photo's bounds on screen, or null without a photo. */
    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || w <= 0 || h <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, w, h);
        if (fitType == ScaleType.CENTER_CROP) {
            float s = Math.max(w / src.width(), h / src.height());
            matrix.setScale(s, s);
            matrix.postTranslate((w - src.width() * s) / 2, (h - src.height() * s) / 2);
        } else {
            matrix.setRectToRect(src, dst, fitType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : fitType == ScaleType.FIT_END ? Matrix.ScaleToFit.END
                    : fitType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER);
        }
        matrix.postScale(scale, scale, focusX, focusY);
        setImageMatrix(matrix);
    }
}
