package com.garteno.spic.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.garteno.spic.view.scrollablelayout.ScrollableLayoutHelper;

/**
 * A page of a ScrollableLayout pager (ScrollablePagerAdapter): the layout asks the page in front
 * for the view that scrolls, so the header collapses first and the list scrolls after.
 */
public abstract class ScrollAbleFragment extends Fragment implements ScrollableLayoutHelper.ScrollableContainer {

    /**
     * The scrolling view of this page, usually its RecyclerView.
     */
    public abstract View getRecyclerView();
}
