package com.garteno.spic.view.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout of a header (first child) above a content part (the other children, e.g. tabs
 * and a ViewPager of lists). Dragging up first scrolls the header away (up to maxY), then the
 * page's list scrolls; dragging down scrolls the list back to its top first, then brings the
 * header back. The page's list is told through getHelper().setCurrentScrollableContainer.
 *
 * In fixed mode (setFlag(true)) the children keep their own heights and the layout only scrolls
 * over what does not fit on screen.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableLayoutHelper helper = new ScrollableLayoutHelper();
    private final int touchSlop;
    private int maxY;
    private boolean fixed;
    private float downX;
    private float downY;
    private float lastY;
    private boolean verticalDrag;
    private boolean decided;
    private boolean childCancelled;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableLayoutHelper getHelper() {
        return helper;
    }

    /**
     * Sets the scroll range to what the children need beyond the layout's own height (0 when
     * everything fits).
     */
    public void setMaxY() {
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                content += child.getMeasuredHeight();
            }
        }
        maxY = Math.max(0, content - getMeasuredHeight());
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    /**
     * true = fixed mode: no header/list hand-over, children keep their own heights.
     */
    public void setFlag(boolean fixed) {
        this.fixed = fixed;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixed || getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int content = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), height);
            maxY = Math.max(0, content - height);
            return;
        }
        View header = getChildAt(0);
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        maxY = header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
        // The content part gets the full height, so once the header is gone it fills the screen.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                decided = false;
                verticalDrag = false;
                childCancelled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!decided) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    if (dx > touchSlop || dy > touchSlop) {
                        decided = true;
                        verticalDrag = dy > dx;
                    }
                }
                if (verticalDrag) {
                    int delta = (int) (lastY - ev.getY());
                    lastY = ev.getY();
                    int scrollY = getScrollY();
                    boolean headerTakes = delta > 0
                            ? scrollY < maxY
                            : scrollY > 0 && (fixed || helper.isTop());
                    if (headerTakes) {
                        int target = Math.max(0, Math.min(maxY, scrollY + delta));
                        scrollTo(0, target);
                        if (!childCancelled) {
                            childCancelled = true;
                            dispatchAs(ev, MotionEvent.ACTION_CANCEL);
                        }
                        return true;
                    }
                    if (childCancelled) {
                        childCancelled = false;
                        dispatchAs(ev, MotionEvent.ACTION_DOWN);
                    }
                } else {
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // The layout keeps the gesture even when no child takes its touch down (the header's rows
        // take none), so a drag that starts on the header still reaches the moves above.
        return super.dispatchTouchEvent(ev) || ev.getAction() == MotionEvent.ACTION_DOWN;
    }

    private void dispatchAs(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }
}
