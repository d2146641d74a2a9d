/*
 * Assigns the activity's view fields from its layout and wires tvComment's click to clickCommit;
 * unbind clears them again. A missing id or a wrong view type fails during construction, and a
 * second unbind throws.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class PersonCompanyEmployeesActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PersonCompanyEmployeesActivity target;

    /**
     * Retained only so unbind can remove its click listener.
     */
    private View tvCommentView;

    @UiThread
    public PersonCompanyEmployeesActivity_ViewBinding(PersonCompanyEmployeesActivity target) {
        // The decor view is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonCompanyEmployeesActivity_ViewBinding(final PersonCompanyEmployeesActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'clickCommit'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        // The debounced listener ignores a click that arrives while an earlier one is still being
        // handled, which limits duplicate submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCommit();
            }
        });
        target.etEmployeeNum = Utils.findRequiredViewAsType(source, R.id.et_employee_num, "field 'etEmployeeNum'", EditText.class);
        target.etIdcardNum = Utils.findRequiredViewAsType(source, R.id.et_idcard_num, "field 'etIdcardNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonCompanyEmployeesActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.llToolbar = null;
        target.tvComment = null;
        target.etEmployeeNum = null;
        target.etIdcardNum = null;

        // Detaching the listener releases its reference to the activity.
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
    }
}
