/*
 * Draws `total` dots with a 4 dp radius, spaced three radii apart, centred in the view both ways.
 * The dot at index `current` is opaque white and the others are half-transparent white. initData
 * remeasures because the count changes the width; setCurrentPage only redraws.
 */
package com.garteno.spic.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Row of page dots, centred; the current page's dot is filled white, the others are translucent.
 */
public class XCircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int total;
    private int current;

    public XCircleIndicator(Context context) {
        this(context, null);
    }

    public XCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // With a 4 dp radius, the gap between dots is 12 dp.
        gap = radius * 3;
        paint.setStyle(Paint.Style.FILL);
    }

    /** Number of pages and the selected one. */
    public void initData(int total, int current) {
        this.total = Math.max(0, total);
        this.current = current;
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int page) {
        this.current = page;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 pages at density 2 give radius 8 and gap 24, so the width is 3*16 + 2*24
        // = 96 px plus padding.
        int width = (int) (total * radius * 2 + Math.max(0, total - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (total == 0) {
            return;
        }
        float rowWidth = total * radius * 2 + (total - 1) * gap;
        // Starting point is the first dot's centre: half of the leftover width plus one radius.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < total; i++) {
            // A current index outside 0..total-1 leaves every dot translucent.
            paint.setColor(i == current ? 0xffffffff : 0x80ffffff);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
