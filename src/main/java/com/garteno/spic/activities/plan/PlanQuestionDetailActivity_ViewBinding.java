/*
 * Connects PlanQuestionDetailActivity's five view fields to views found by id, and routes clicks
 * on the feedback button to clickToFreedBack. The click listener is a debouncing one, so quick
 * repeated taps do not each start the feedback screen. unbind clears the fields and detaches the
 * click listener. It throws IllegalStateException if it is called a second time.
 */
package com.garteno.spic.activities.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PlanQuestionDetailActivity_ViewBinding implements Unbinder {
    private PlanQuestionDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener after the activity's field has been
     * nulled.
     */
    private View feedbackButton;

    @UiThread
    public PlanQuestionDetailActivity_ViewBinding(PlanQuestionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanQuestionDetailActivity_ViewBinding(final PlanQuestionDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rclPlanDetail = Utils.findRequiredViewAsType(source, R.id.rcl_plan_detail, "field 'rclPlanDetail'", RecyclerView.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
        // Looked up once as a plain View because it serves both the field and the click binding,
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_btn_feedback, "field 'tvBtnFeedback' and method 'clickToFreedBack'");
        target.tvBtnFeedback = Utils.castView(view, R.id.tv_btn_feedback, "field 'tvBtnFeedback'", TextView.class);
        feedbackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the final constructor parameter, which the anonymous listener
                // captures, rather than through this.target.
                target.clickToFreedBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanQuestionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.rclPlanDetail = null;
        target.trlRefresh = null;
        target.tvBtnFeedback = null;

        // Removing the listener drops its reference to the activity along with the view field.
        feedbackButton.setOnClickListener(null);
        feedbackButton = null;
    }
}
