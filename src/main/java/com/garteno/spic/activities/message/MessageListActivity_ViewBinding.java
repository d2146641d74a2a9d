/*
 * Binds MessageListActivity's six view fields by id and nulls them in unbind: title, toolbar,
 * list, no-network image, no-network panel and its text. The one-argument constructor searches the
 * decor view, so the content view must already be set; onCreate calls setContentView before
 * binding. Every lookup is required and typed, so a missing id or a view of the wrong class fails
 * at once.
 */
package com.garteno.spic.activities.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MessageListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a later unbind sees null and throws.
     */
    private MessageListActivity target;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Uses the whole window as the search root, so the toolbar and the list are found wherever
        // they sit in the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.ivNetNol = Utils.findRequiredViewAsType(source, R.id.iv_net_nol, "field 'ivNetNol'", ImageView.class);
        target.rlMessageNetNol = Utils.findRequiredViewAsType(source, R.id.rl_message_net_nol, "field 'rlMessageNetNol'", RelativeLayout.class);
        target.tvNol = Utils.findRequiredViewAsType(source, R.id.tv_nol, "", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these activity fields are null, so any later code that reads them, such as
        // a presenter callback, gets no view.
        target.tvTitle = null;
        target.toolbar = null;
        target.rvList = null;
        target.ivNetNol = null;
        target.rlMessageNetNol = null;
        target.tvNol = null;
    }
}
