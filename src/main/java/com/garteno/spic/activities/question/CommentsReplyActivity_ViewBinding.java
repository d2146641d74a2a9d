/*
 * Binds CommentsReplyActivity's annotated view fields from a root view and routes taps on
 * ll_commit to onClickComment. unbind releases the references and the listener, and it can run
 * only once.
 */
package com.garteno.spic.activities.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CommentsReplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private CommentsReplyActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View commitView;

    @UiThread
    public CommentsReplyActivity_ViewBinding(CommentsReplyActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsReplyActivity_ViewBinding(CommentsReplyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, naming the field in the
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.recCommentReply = Utils.findRequiredViewAsType(source, R.id.rec_Comment_reply, "field 'recCommentReply'", RecyclerView.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
        View view;
        // One lookup serves both the llCommit field and the click binding.
        view = Utils.findRequiredView(source, R.id.ll_commit, "field 'llCommit' and method 'onClickComment'");
        target.llCommit = Utils.castView(view, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
        commitView = view;
        // The debouncing listener ignores rapid repeated taps, so onClickComment is not run twice
        // in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                 target.onClickComment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the target first, then nulls every bound field and removes the click listener.
        CommentsReplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.llToolbar = null;
        target.recCommentReply = null;
        target.trlRefresh = null;
        target.llCommit = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
