/*
 * Makes a row swipeable by scrolling the whole group rather than moving its children. Child 0 is
 * measured to the full width, and later children are laid out after it; their widths add up to
 * menuWidth, the scroll limit. Once horizontal travel passes the touch slop the touches are taken
 * over. Each move scrolls by the finger delta, clamped to 0..menuWidth, and on release the
 * Scroller snaps the row open or closed, with computeScroll driving it frame by frame.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List item whose first child is the content and whose further children are menu buttons lying
 * to its right. Swiping left reveals the menu; a swipe past half of the menu width opens it
 * fully, anything less closes it again. With swipe disabled the item behaves as its content only.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the visible menu children's widths, recomputed on every measure. It bounds scrolling
     * and sets the snap threshold.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Jumps straight back to the closed position without animation.
            scrollTo(0, 0);
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Closes the menu with an animation. */
    public void smoothClose() {
        // Animates from the current offset back to 0 over 200 ms; invalidate leads to
        // computeScroll, which applies each step.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
    }

    private void smoothOpen() {
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes from the content child. If child 0 is GONE, the height stays 0 and the menu
        // children are measured to exactly 0.
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children get an unspecified width so they size to their content, and
                // exactly the content height so the buttons fill the row.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Any horizontal move past the touch slop takes the gesture from the children and
                // stops ancestors from intercepting it.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left. For example, with scrollX 40 and
                // menuWidth 120, a finger moving from 200 to 150 gives a target of 90; moving past
                // 120 clamps to 120.
                int dx = (int) (lastX - ev.getX());
                int target = Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                lastX = ev.getX();
                dragging = dragging || Math.abs(ev.getX() - downX) > touchSlop;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The menu opens only when the offset is strictly more than half: with menuWidth
                // 120, a release at scrollX 61 opens and 60 closes.
                if (getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                boolean consumed = dragging;
                dragging = false;
                // After a drag, the release reaches the base handler as a cancel, so the drag is
                // not handled as a click on the item.
                if (consumed) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // This returns true while the animation runs; each frame scrolls to the new position and
        // asks for another draw until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }
}
