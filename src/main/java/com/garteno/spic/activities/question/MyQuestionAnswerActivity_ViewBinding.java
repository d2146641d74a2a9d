/*
 * Connects MyQuestionAnswerActivity's annotated fields to views found under a root view, and
 * routes clicks on the tv_right button to clickRightButton. The constructor looks up each required
 * view and attaches the listener. unbind later nulls every field and detaches the listener, and it
 * may be called only once.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MyQuestionAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it also marks whether the bindings have already
     * been cleared.
     */
    private MyQuestionAnswerActivity target;

    /**
     * Kept so that unbind can remove the click listener from the tv_right view.
     */
    private View clickedView;

    @UiThread
    public MyQuestionAnswerActivity_ViewBinding(MyQuestionAnswerActivity target) {
        // The activity form searches from the window's decor view as its root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyQuestionAnswerActivity_ViewBinding(final MyQuestionAnswerActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if tv_right is missing, and the description string names the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickRightButton'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        clickedView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap does not flip isEdit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRightButton();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionAnswerActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.toolbar = null;
        target.tablayout = null;
        target.viewPager = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
