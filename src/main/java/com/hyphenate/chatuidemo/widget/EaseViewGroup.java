/*
 * Lays out children in rows from left to right, and starts a new row whenever the next child would
 * pass the right edge. onMeasure must run first, because onLayout places each child by its
 * measured width and height.
 */
package com.hyphenate.chatuidemo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class EaseViewGroup extends ViewGroup {
    public EaseViewGroup(Context context) {
        super(context);
    }

    public EaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //重写onLayout 和onMeasure 方法
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // aX and aY are the next child's top-left corner in this view's own coordinates.
        // childMaxHeight tracks the tallest child in the current row and sets how far the next row
        // drops.
        int aX = 0;
        int aY = 0;
        int childCount = getChildCount();
        int childMaxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int measuredWidth = childView.getMeasuredWidth();//子控件的宽度
            int measuredHeight = childView.getMeasuredHeight();//子控件的高度
            // Example with a width of 300 and children of 120x40, 120x50 and 100x30: the first two
            // sit at x 0 and 120. The third would end at 340, so it moves to (0, 50). A child
            // wider than the whole view at the start of a row stays on that row, because
            // childMaxHeight is still 0.
            if ((aX + measuredWidth) > r - l) {//换行
                aX = 0;
                aY = aY + childMaxHeight;
                childMaxHeight = 0;
            }
            if (measuredHeight > childMaxHeight) {
                childMaxHeight = measuredHeight;//记录本行最大高度
            }
            childView.layout(aX, aY, aX + measuredWidth, aY + measuredHeight);
            aX = aX + measuredWidth;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size from both specs whatever their mode, so the view's height does not
        // follow the number of rows onLayout produces. Children are measured against the same
        // specs.
        int childWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childHeight = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(childWidth, childHeight);

    }
    public interface OnMLViewGroupListener{
        void onItemClick(View itemView, int p1, long p2);
    }
    public void setItemOnClickListener()
    {

    }
}
