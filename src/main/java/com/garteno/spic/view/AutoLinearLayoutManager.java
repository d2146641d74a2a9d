/*
 * Sizes a RecyclerView to fit its content. onMeasure measures every adapter item through
 * measureChild and adds up their sizes along the layout orientation. The cross size comes from the
 * first item, and an EXACTLY spec overrides either total before setMeasuredDimension. measureChild
 * writes each result into the shared measuredSize array, which onMeasure reads right after each
 * call, so the two must run in that order on the same thread.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class AutoLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "AutoLinearLayoutManager";
    /**
     * Scratch buffer reused for every item: index 0 holds the width and index 1 the height, both
     * including margins.
     */
    private int[] measuredSize = new int[2];

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }

    public AutoLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        //遍历所有child的size累加
        for (int positon = 0; positon < getItemCount(); positon++) {
            measureChild(recycler, positon,
                    View.MeasureSpec.makeMeasureSpec(positon, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(positon, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            if (getOrientation() == HORIZONTAL) {
                width = width + measuredSize[0];
                if (positon == 0) {
                    height = measuredSize[1];
                }
            } else {
                height = height + measuredSize[1];
                if (positon == 0) {
                    width = measuredSize[0];
                }
            }
        }

        // The cases fall through with nothing after EXACTLY, so only EXACTLY replaces the value.
        // Under AT_MOST or UNSPECIFIED the summed size is kept as it is, for example 150 even when
        // the AT_MOST size is 120.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {

        // Each item's view is taken from the recycler, measured with its padding and layout
        // params, then handed back. If anything throws, the stack trace is printed and
        // measuredDimension keeps whatever the previous item wrote.
        try {
            // measures the item at the given position
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
        }
    }
}
