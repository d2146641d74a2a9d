/*
 * Draws a thin line between RecyclerView items, inset by sideMargin from the parent's padded
 * edges. getItemOffsets reserves itemHeight pixels below each item, and onDraw paints a rectangle
 * of that height, using the line_bg color, into each reserved gap.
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
 * 15dp 边距的分割线
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();
    /**
     * Despite its name, this is the thickness of the divider line in pixels and the size of the
     * gap reserved under each item.
     */
    private int itemHeight ;
    private int sideMargin;

    public LineDividerDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.line_bg));
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dp05);
        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp15);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Applied to every item, so the last item also keeps a gap of itemHeight below it.
        outRect.bottom = itemHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        final int paddingStart = parent.getPaddingLeft() + sideMargin;
        final int paddingEnd = parent.getWidth() - parent.getPaddingRight() - sideMargin;
        // Loops to childCount-1 so no line is painted below the last child currently laid out.
        for (int index= 0; index < childCount-1; index++) {
            final View child = parent.getChildAt(index);
            // Example: if a child's bottom is 300 and itemHeight is 1, the line covers y from 300
            // to 301.
            c.drawRect(paddingStart, child.getBottom(), paddingEnd, child.getBottom() + itemHeight, paint);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
