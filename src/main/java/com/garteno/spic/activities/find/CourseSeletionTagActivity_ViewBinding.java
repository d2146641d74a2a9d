/*
 * Looks up each view that the course tag selection screen needs by resource id and stores it in
 * the matching field of the activity, then clears those fields again on unbind. Construction does
 * the lookup, searching either the activity's window decor view or a given root view. unbind
 * undoes the lookup and may run only once per instance.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CourseSeletionTagActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private CourseSeletionTagActivity target;

    @UiThread
    public CourseSeletionTagActivity_ViewBinding(CourseSeletionTagActivity target) {
        // Without an explicit root, views are searched under the window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseSeletionTagActivity_ViewBinding(CourseSeletionTagActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        // lineH is kept as a plain View, so no cast is done for it.
        target.lineH = Utils.findRequiredView(source, R.id.line_h, "field 'lineH'");
        target.typelist = Utils.findRequiredViewAsType(source, R.id.typelist, "field 'typelist'", RecyclerView.class);
        target.childTypelist = Utils.findRequiredViewAsType(source, R.id.child_typelist, "field 'childTypelist'", RecyclerView.class);
        target.rvSelectionList = Utils.findRequiredViewAsType(source, R.id.rv_selection_list, "field 'rvSelectionList'", RecyclerView.class);
        target.rlLayourEmpty = Utils.findRequiredViewAsType(source, R.id.rl_layour_empty, "field 'rlLayourEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseSeletionTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.llToolbar = null;
        target.lineH = null;
        target.typelist = null;
        target.childTypelist = null;
        target.rvSelectionList = null;
        target.rlLayourEmpty = null;
    }
}
