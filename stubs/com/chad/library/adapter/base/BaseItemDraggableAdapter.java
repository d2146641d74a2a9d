// Stand-in for the BaseRecyclerViewAdapterHelper library's BaseItemDraggableAdapter: a
// BaseQuickAdapter whose rows an ItemDragAndSwipeCallback may move (swapping items) or swipe away
// (removing the item) once dragging or swiping is switched on; both start switched off.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private boolean itemDragEnabled;
    private boolean itemSwipeEnabled;

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public boolean isItemSwipeEnable() {
        return itemSwipeEnabled;
    }

    /** True for rows that show an item (not the header, footer or empty view). */
    public boolean isDataRow(RecyclerView.ViewHolder holder) {
        return !isFixedViewType(holder.getItemViewType());
    }

    /** Moves the item at one adapter position to another. */
    public void onItemDragMoving(int fromAdapterPosition, int toAdapterPosition) {
        int from = fromAdapterPosition - getHeaderLayoutCount();
        int to = toAdapterPosition - getHeaderLayoutCount();
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromAdapterPosition, toAdapterPosition);
    }

    /** Removes the item of a swiped-away row. */
    public void onItemSwiped(int adapterPosition) {
        int position = adapterPosition - getHeaderLayoutCount();
        if (position >= 0 && position < mData.size()) {
            remove(position);
        }
    }
}
