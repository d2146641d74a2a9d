/*
 * Displays the drawable through an image matrix built from two parts. baseMatrix fits the image,
 * centred, into the view and is rebuilt when the drawable or the view size changes. zoomMatrix
 * holds the pinch, double-tap and drag changes in view coordinates. Every change goes through
 * applyMatrix, which multiplies the two, centres or clamps the result against the view edges, and
 * writes that correction back into zoomMatrix, so the next gesture starts from the corrected
 * state. Setting a new drawable drops the zoom.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView for full-screen pictures: the image starts fitted to the view, pinch zooms it between
 * 1x and 4x, a double tap toggles 1x/2x, and a zoomed image can be dragged. A single tap is passed
 * on as a click (to the parent when the view has no click listener).
 */
public class ZoomableImageView extends AppCompatImageView {

    /**
     * Upper bound for pinch zoom; onScale clamps the lower bound to 1, so pinching never shrinks
     * the image below its fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * The x scale of this matrix is read by getScale as the zoom level, where 1 means unzoomed.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Reused for base times zoom, so no matrix is allocated on each gesture step.
     */
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX mode makes the view draw with setImageMatrix, which every other step here relies
        // on.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The requested zoom is clamped to 1..4 and the factor is recomputed from it. For
                // example, at scale 3.5 a pinch factor of 1.5 asks for 5.25, which clamps to 4, so
                // the applied factor is 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                // Scaling around the pinch focus keeps the point under the fingers in place;
                // applyMatrix then corrects the edges.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, the tap returns to the fitted size; otherwise it zooms 2x around
                // the tapped point.
                if (getScale() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // The distances are the previous position minus the current one, so they are
                    // negated to move the image with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a listener of its own, the tap goes to the parent (e.g. a pager page
                // that closes on tap).
                if (!hasOnClickListeners() && getParent() instanceof android.view.View) {
                    return ((android.view.View) getParent()).performClick();
                }
                return performClick();
            }
        });
    }

    /**
     * Every scale call here uses equal x and y factors, so MSCALE_X alone gives the zoom level.
     */
    private float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The zoom is reset before fitImage, so applyMatrix composes the new base with identity.
        zoomMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // Nothing can be fitted before layout, or for a drawable without an intrinsic size;
        // onSizeChanged or the next drawable computes the matrix later.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER scales uniformly so the whole image fits. For example, a 2000x1000 image in a
        // 1080x1920 view scales by 0.54 to 1080x540 and sits 690 px from the top.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /** Keeps a zoomed image covering the view where it can, then draws base x zoom. */
    private void applyMatrix() {
        // Each axis gets its own shift from the mapped image bounds: a side no larger than the
        // view is centred, and a larger side is pulled back so no gap shows at either edge.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // For example, with a view width of 1080 and the image mapped to left 100 and right
            // 2260, the image is wider than the view and left > 0, so dx = -100 aligns its left
            // edge.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The shift also goes into zoomMatrix, so the next gesture step builds on the clamped
            // position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, a scrolling parent is asked not to intercept, so drags pan the image.
        if (getScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The whole gesture is always consumed, so both detectors receive the moves that follow
        // the touch down.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
