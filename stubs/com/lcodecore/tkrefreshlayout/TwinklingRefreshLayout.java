// Stand-in for the TwinklingRefreshLayout library's TwinklingRefreshLayout: a layout around one
// scrolling child (usually a RecyclerView). Pulling down while the child is at its top starts a
// refresh, pulling up at its bottom (or, with auto load-more, scrolling to the bottom) starts a
// load-more; each is reported to the RefreshListenerAdapter, shown by a bar at the top or bottom,
// and lasts until the matching finish call.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private final ProgressBar headerBar;
    private final ProgressBar footerBar;
    private final int touchSlop;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerBar = newBar(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footerBar = newBar(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar newBar(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        addView(bar, new LayoutParams(size, size, gravity));
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bars were added first; keep them above the inflated child.
        headerBar.bringToFront();
        footerBar.bringToFront();
        View child = getContentView();
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (autoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** The wrapped scrolling child: the first child that is not one of the bars. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerBar && child != footerBar) {
                return child;
            }
        }
        return null;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** With auto load-more, reaching the bottom of the list starts a load-more by itself. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        headerBar.setVisibility(VISIBLE);
        // As the library does, the refresh is reported once its animation starts (after the
        // caller returns), so a listener set right after startRefresh() still gets it. With no
        // listener by then, nobody can finish it: it ends, and a later startRefresh() starts anew.
        post(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            } else {
                onFinishRefresh();
            }
        });
    }

    private void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        footerBar.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Ends a refresh. */
    public void finishRefreshing() {
        onFinishRefresh();
    }

    /** Ends a load-more. */
    public void finishLoadmore() {
        onFinishLoadMore();
    }

    /** Ends a refresh and tells the listener it finished. */
    public void onFinishRefresh() {
        boolean was = refreshing;
        refreshing = false;
        headerBar.setVisibility(GONE);
        if (was && listener != null) {
            listener.onFinishRefresh();
        }
    }

    /** Ends a load-more and tells the listener it finished. */
    public void onFinishLoadMore() {
        boolean was = loadingMore;
        loadingMore = false;
        footerBar.setVisibility(GONE);
        if (was && listener != null) {
            listener.onFinishLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return pullDirection(ev.getY() - downY) != 0;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection(ev.getY() - downY);
                if (direction > 0) {
                    startRefresh();
                } else if (direction < 0) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    /** 1 for a pull down at the top (refresh), -1 for a pull up at the bottom (load-more), else 0. */
    private int pullDirection(float dy) {
        View content = getContentView();
        if (Math.abs(dy) <= touchSlop || content == null) {
            return 0;
        }
        if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && enableLoadmore && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
