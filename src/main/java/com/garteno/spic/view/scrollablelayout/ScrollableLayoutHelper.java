package com.garteno.spic.view.scrollablelayout;

import android.view.View;

/**
 * Tells ScrollableLayout whether the list of the current page is scrolled to its top, so that a
 * downward drag is handed back to the header.
 */
public class ScrollableLayoutHelper {

    /**
     * A page (fragment) of a ScrollableLayout; it names the list that scrolls inside it.
     */
    public interface ScrollableContainer {
        View getRecyclerView();
    }

    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.currentContainer = container;
    }

    private View getScrollableView() {
        return currentContainer == null ? null : currentContainer.getRecyclerView();
    }

    /**
     * True when there is no list, or the list cannot scroll further up.
     */
    public boolean isTop() {
        View view = getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
