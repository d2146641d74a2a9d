/*
 * Fixes BaseQuickAdapter's holder type to BaseViewHolder, so subclasses choose only the item type
 * and layout. Each constructor passes its arguments to the matching superclass constructor.
 */
package com.garteno.spic.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 页面文件描述：BaseAdapter
 */

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {
    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
