/*
 * Draws five stars as vector paths, one square of starSize per star with starPadding between
 * squares. The first `star` stars are coloured filled and the rest grey. The rating comes from
 * setStar or from touches. A touch maps its x position to a star count and notifies the listener
 * only when the count changes.
 */
package com.garteno.spic.view.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row, drawn as filled (rated) or grey (not rated). When clickable, touching the
 * n-th star sets the rating to n and tells the listener. Ratings are whole stars.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    /**
     * Opaque ARGB colours for rated and unrated stars.
     */
    private static final int COLOR_FILLED = 0xffffb400;
    private static final int COLOR_EMPTY = 0xffdddddd;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Defaults are 15 dp and 4 dp, converted to px in the constructor.
     */
    private float starSize;
    private float starPadding;
    /**
     * Current rating as a whole number: 0..5 when set through setStar, 1..5 when set by touch.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = dp(15);
        starPadding = dp(4);
        paint.setStyle(Paint.Style.FILL);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /** Star edge length in px. */
    public void setStarImageSize(float size) {
        this.starSize = size;
        requestLayout();
        invalidate();
    }

    /** Shown rating, 0..5 (rounded down to whole stars). */
    public void setStar(float count) {
        // The cast drops the fraction before clamping; for example, 3.7 shows 3 stars and -2 shows
        // 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, (int) count));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width: at density 2, stars are 30 px and gaps 8 px, so 5*30 + 4*8 = 182 px plus
        // horizontal padding. resolveSize then applies the parent's limits.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, getPaddingTop(), starSize);
            // i counts from 0, so a rating of 3 fills indices 0, 1 and 2.
            paint.setColor(i < star ? COLOR_FILLED : COLOR_EMPTY);
            canvas.drawPath(starPath, paint);
        }
    }

    /** Five-pointed star inscribed in the square at (left, top). */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // The inner vertices sit at 0.4 of the outer radius. The ten vertices alternate between
        // the two radii every 36 degrees, starting straight up at 90 degrees. y is subtracted
        // because screen y grows downwards.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, the touch is not consumed and the bar only displays.
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // Each star plus its gap forms one slot. For example, with 38 px slots a touch at x =
            // 80 falls in slot 2 and gives 3 stars. Touches left of the first star or past the
            // last clamp to 1 or 5, so a touch never sets 0.
            int count = (int) (x / (starSize + starPadding)) + 1;
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // Only a changed count redraws and reaches the listener, so dragging within one star
            // reports once.
            if (count != star) {
                star = count;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(star);
                }
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the finger triggers the click listener.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
