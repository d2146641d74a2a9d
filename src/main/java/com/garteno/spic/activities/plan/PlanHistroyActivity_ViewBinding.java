/*
 * Wires PlanHistroyActivity's four view fields to views found by id under a source view, and
 * clears them again. The one-argument constructor uses the window's decor view as that source.
 * unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PlanHistroyActivity_ViewBinding implements Unbinder {
    private PlanHistroyActivity target;

    @UiThread
    public PlanHistroyActivity_ViewBinding(PlanHistroyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanHistroyActivity_ViewBinding(PlanHistroyActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has a different class, and the
        // quoted field name appears in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanHistroyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any repeated unbind stops at the check
        // above.
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.rvTeacher = null;
        target.viewPager = null;
    }
}
