/*
 * Connects the activity's annotated fields and its click handler to the views of its layout, and
 * disconnects them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one assigns each field from the given root. Construction fails if an id is absent
 * or a view has another type. tvTask and tvComment both send clicks to onViewClicked, which tells
 * them apart by view id. unbind reverses all of this once and then refuses further calls.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PersonCompanyApplyOperationActivity_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind; null afterwards marks the binding as cleared.
     */
    private PersonCompanyApplyOperationActivity target;

    /**
     * Kept so unbind can detach the click listeners after the target's fields are nulled.
     */
    private View tvTaskView;
    private View tvCommentView;

    @UiThread
    public PersonCompanyApplyOperationActivity_ViewBinding(PersonCompanyApplyOperationActivity target) {
        // Searches the decor view, so every id in the content layout is reachable; setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonCompanyApplyOperationActivity_ViewBinding(final PersonCompanyApplyOperationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the requested class, so a
        // layout mismatch shows up at bind time and not at first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.ivContentTop = Utils.findRequiredViewAsType(source, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
        target.llHeadTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_top_layout, "field 'llHeadTopLayout'", LinearLayout.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
        target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
        target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etUnitPhone = Utils.findRequiredViewAsType(source, R.id.et_unit_phone, "field 'etUnitPhone'", EditText.class);
        target.tvNofity = Utils.findRequiredViewAsType(source, R.id.tv_nofity, "field 'tvNofity'", TextView.class);
        // The description names both the field and the method, so a failed lookup points to both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onViewClicked'");
        target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
        tvTaskView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, which limits duplicate audit requests from a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // Same handler as tvTask; onViewClicked decides between approve and reject by the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.llButtomNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_navi, "field 'llButtomNavi'", LinearLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonCompanyApplyOperationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.llToolbar = null;
        target.ivContentTop = null;
        target.llHeadTopLayout = null;
        target.etNickName = null;
        target.etName = null;
        target.etCompany = null;
        target.etDepartment = null;
        target.etPosition = null;
        target.etEmail = null;
        target.etUnitPhone = null;
        target.tvNofity = null;
        target.tvTask = null;
        target.llRight = null;
        target.tvComment = null;
        target.llLeft = null;
        target.llButtomNavi = null;
        target.llLayout = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        tvTaskView.setOnClickListener(null);
        tvTaskView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
    }
}
