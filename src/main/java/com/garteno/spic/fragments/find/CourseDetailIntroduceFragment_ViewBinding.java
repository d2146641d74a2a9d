/*
 * Connects the fragment to its layout. The constructor finds each view by id in source and assigns
 * it to the matching fragment field, throwing with the quoted field name if a view is missing or
 * of the wrong type. The rl_admire view both fills rlAdmire and forwards its clicks to
 * clickAdmire. unbind undoes this exactly once, clearing the fields and the listener.
 */
package com.garteno.spic.fragments.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.FlowLayout_Zone;

public class CourseDetailIntroduceFragment_ViewBinding implements Unbinder{
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private CourseDetailIntroduceFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View admireView;

    @UiThread
    public CourseDetailIntroduceFragment_ViewBinding(final CourseDetailIntroduceFragment target, View source) {
        this.target = target;

        // Direct assignment works because the fragment's fields are package-private and this class
        // is in the same package.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvContent'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvAdmireNum = Utils.findRequiredViewAsType(source, R.id.tv_Admire_num, "field 'tvAdmireNum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_admire, "field 'rlAdmire' and method 'clickAdmire'");
        target.rlAdmire = Utils.castView(view, R.id.rl_admire, "field 'rlAdmire'", LinearLayout.class);
        admireView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAdmire();
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.fzTaskTyp = Utils.findRequiredViewAsType(source, R.id.fz_task_typ, "field 'fzTaskTyp'", FlowLayout_Zone.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseDetailIntroduceFragment target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first call sets target to null below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.ivSelect = null;
        target.tvAdmireNum = null;
        target.rlAdmire = null;
        target.tvTime = null;
        target.tvPlay = null;
        target.tvIndustry = null;
        target.fzTaskTyp = null;

        // Removing the listener stops later clicks from reaching the fragment.
        admireView.setOnClickListener(null);
        admireView = null;
    }
}
