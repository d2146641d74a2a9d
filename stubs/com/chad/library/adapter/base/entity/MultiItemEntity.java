// Stand-in for the BaseRecyclerViewAdapterHelper library's MultiItemEntity: an item that says
// which row type (and so which layout) a BaseMultiItemQuickAdapter uses for it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
