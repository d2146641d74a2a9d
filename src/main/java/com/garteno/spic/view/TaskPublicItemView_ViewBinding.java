/*
 * Fills the four annotated view fields of a TaskPublicItemView by looking each id up in a source
 * view, and clears them again in unbind. The one-argument constructor uses the item view itself as
 * the source. Each lookup must find its view, so a layout lacking any of these ids fails at
 * binding, and unbind throws if called a second time.
 */
package com.garteno.spic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class TaskPublicItemView_ViewBinding implements Unbinder {
    private TaskPublicItemView target;

    @UiThread
    public TaskPublicItemView_ViewBinding(TaskPublicItemView target) {
        this(target, target);
    }

    @UiThread
    public TaskPublicItemView_ViewBinding(TaskPublicItemView rootView, View source) {
        this.target = rootView;
        // Bind each generated view id to its field on the target.
        rootView.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        rootView.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        rootView.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // vLine is declared as a plain View, so no type check or cast is requested.
        rootView.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskPublicItemView rootView = target;
        if (rootView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        rootView.tvNick = null;
        rootView.tvContent = null;
        rootView.ivArrow = null;
        rootView.vLine = null;
    }
}
