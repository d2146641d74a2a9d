/*
 * Connects the four annotated views of MineMyTeacherListActivity to their fields. The constructor
 * looks each view up by id under a source view and casts it to the field's type. unbind clears
 * them again.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MineMyTeacherListActivity_ViewBinding implements Unbinder {
    private MineMyTeacherListActivity target;

    @UiThread
    public MineMyTeacherListActivity_ViewBinding(MineMyTeacherListActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineMyTeacherListActivity_ViewBinding(MineMyTeacherListActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception when the id is absent or the view has a
        // different type, so a missing layout view shows up at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMyTeacherListActivity target = this.target;
        // Clearing target first means a second unbind call reaches this check and throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.viewPager = null;
    }
}
