/*
 * Connects the fragment's RecyclerView and TwinklingRefreshLayout fields to the views with ids
 * rv_task and trl_refresh in the given root view, and clears them again in unbind. The constructor
 * needs a root view that holds both ids. The target is nulled before its fields are cleared, so a
 * second unbind throws IllegalStateException.
 */
package com.garteno.spic.fragments.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyStudentsListFragment_ViewBinding implements Unbinder {
    private MyStudentsListFragment target;

    @UiThread
    public MyStudentsListFragment_ViewBinding(MyStudentsListFragment target, View source) {
        this.target = target;

        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStudentsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTask = null;
        target.trlRefresh = null;
    }
}
