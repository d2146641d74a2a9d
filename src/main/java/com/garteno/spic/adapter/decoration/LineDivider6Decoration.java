/*
 * Adds a fixed gap under every RecyclerView item and paints a strip into that gap between the
 * visible items, inset from both sides. getItemOffsets reserves the space and onDraw fills it,
 * both using the bottomOffset read once in the constructor.
 */
package com.garteno.spic.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garteno.spic.R;

/**
 * 6dp边距的 透明分割线
 */
public class LineDivider6Decoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();
    /**
     * Height in pixels of the gap under each item and of the strip drawn into it, resolved once
     * from resources.
     */
    private int bottomOffset;
    /**
     * Horizontal inset in pixels applied on both the left and right of each strip.
     */
    private int sideMargin;

    public LineDivider6Decoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.transparent));
        bottomOffset = context.getResources().getDimensionPixelSize(R.dimen.dp6);
        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp15);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets this bottom gap, even though onDraw paints no strip
        // under the last visible child.
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        final int paddingStart = parent.getPaddingLeft() + sideMargin;
        // Example: with a width of 1080, padding 0 and a sideMargin of 45, strips span x from 45
        // to 1035.
        final int paddingEnd = parent.getWidth() - parent.getPaddingRight() - sideMargin;
        // Stops before the last visible child, so the bottom-most child on screen shows its gap
        // without a strip.
        for (int index = 0; index < childCount - 1; index++) {
            final View child = parent.getChildAt(index);
            // The strip starts at the child's bottom edge and is exactly bottomOffset tall,
            // filling the space getItemOffsets reserved.
            c.drawRect(paddingStart, child.getBottom(), paddingEnd, child.getBottom() + bottomOffset, paint);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Adds nothing beyond the base class, so nothing is drawn above the items.
        super.onDrawOver(c, parent, state);
    }
}
