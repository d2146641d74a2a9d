/*
 * Links TakeQuestionActivity's bound fields and click methods to views under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each required view by id, casts it to the field's
 * type, and wires tv_right to clickCommit and ll_layout to clickOther through debouncing
 * listeners. Those two views are also kept in private fields so unbind can detach their listeners.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TakeQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and treats null as already unbound.
     */
    private TakeQuestionActivity target;

    private View commitView;

    private View layoutClickView;

    @UiThread
    public TakeQuestionActivity_ViewBinding(TakeQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeQuestionActivity_ViewBinding(final TakeQuestionActivity target, View source) {
        this.target = target;

        // The findRequired lookups throw when an id is missing from the layout, naming the field
        // in the message, so a layout without any of these ids fails here instead of later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickCommit'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not call clickCommit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCommit();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rvTeachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rvTeachers'", RecyclerView.class);
        target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
        target.llLayout = view;
        layoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOther();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeQuestionActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.llToolbar = null;
        target.tvQuestion = null;
        target.rvTeachers = null;
        target.etEvaluate = null;
        target.rvAttachment = null;
        target.tvComment = null;
        target.llLayout = null;

        // Listeners are removed so the views no longer call into the released activity.
        commitView.setOnClickListener(null);
        commitView = null;
        layoutClickView.setOnClickListener(null);
        layoutClickView = null;
    }
}
