/*
 * Looks up the five child views of a TaskPublicCheckBoxView by resource id and stores each in the
 * matching field of that view, then sets those fields back to null in unbind. Each lookup needs
 * the view to exist with the stated type, otherwise binding fails during construction. unbind may
 * run only once per binding object.
 */
package com.garteno.spic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TaskPublicCheckBoxView_ViewBinding implements Unbinder {
    private TaskPublicCheckBoxView target;

    @UiThread
    public TaskPublicCheckBoxView_ViewBinding(TaskPublicCheckBoxView target) {
        // Searches the target's own view tree for the ids.
        this(target, target);
    }

    @UiThread
    public TaskPublicCheckBoxView_ViewBinding(TaskPublicCheckBoxView rootView, View source) {
        this.target = rootView;
        // Bind each generated view id to its field on the target.
        rootView.acpbCheckbox = Utils.findRequiredViewAsType(source, R.id.acpb_checkbox, "field 'acpbCheckbox'", AppCompatCheckBox.class);
        rootView.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        rootView.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        rootView.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        rootView.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskPublicCheckBoxView rootView = target;
        if (rootView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind call reaches the guard above and
        // throws.
        target = null;

        rootView.acpbCheckbox = null;
        rootView.tvTitle = null;
        rootView.tvIntro = null;
        rootView.tvContent = null;
        rootView.ivArrow = null;
    }
}
