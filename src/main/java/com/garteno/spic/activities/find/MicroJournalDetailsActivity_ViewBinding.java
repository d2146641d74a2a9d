/*
 * Binds the micro journal detail screen's views into the activity's fields and wires click
 * handling for four of them. The comment box, the comment text and the comment icon call
 * comments(), and the like area calls loadAddOrCancelAdmire(). The clickable views are also kept
 * in fields of this object, so unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.gzsll.jsbridge.WVJBWebView;

public class MicroJournalDetailsActivity_ViewBinding implements Unbinder {
    private MicroJournalDetailsActivity target;

    /**
     * These fields hold the views that carry the click listeners set below, kept so unbind can
     * detach them.
     */
    private View etCommentView;
    private View llClickLikeView;
    private View tvCommentsView;
    private View ivCommentsView;

    @UiThread
    public MicroJournalDetailsActivity_ViewBinding(MicroJournalDetailsActivity target) {
        // With no root given, lookups search the window decor view, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MicroJournalDetailsActivity_ViewBinding(final MicroJournalDetailsActivity target, View source) {
        this.target = target;

        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Each clickable view is looked up once as a plain View and then cast for the field, so
        // the same object gets both the field and the listener. The description names the field
        // and the method for the error message if the id is missing.
        View viewcommentOG = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'comments'");
        target.etComment = Utils.castView(viewcommentOG, R.id.et_comment, "field 'etComment'", TextView.class);
        etCommentView = viewcommentOG;
        // Clicks pass through DebouncingOnClickListener, which filters rapid repeats, before
        // reaching comments().
        viewcommentOG.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comments();
            }
        });
        target.ivIsAdmire = Utils.findRequiredViewAsType(source, R.id.iv_isAdmire, "field 'ivIsAdmire'", ImageView.class);
        target.tvAdmire = Utils.findRequiredViewAsType(source, R.id.tv_admire, "field 'tvAdmire'", TextView.class);
        View viewClickLikeOnclick = Utils.findRequiredView(source, R.id.ll_click_like, "field 'llClickLike' and method 'loadAddOrCancelAdmire'");
        target.llClickLike = Utils.castView(viewClickLikeOnclick, R.id.ll_click_like, "field 'llClickLike'", LinearLayout.class);
        llClickLikeView = viewClickLikeOnclick;
        // Like taps reach loadAddOrCancelAdmire, which adds its own 800 ms throttle on top of the
        // debouncing.
        viewClickLikeOnclick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loadAddOrCancelAdmire();
            }
        });
        View viewCommentsOnclick = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'comments'");
        target.tvComments = Utils.castView(viewCommentsOnclick, R.id.tv_comments, "field 'tvComments'", TextView.class);
        tvCommentsView = viewCommentsOnclick;
        viewCommentsOnclick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comments();
            }
        });
        View ivCommentsOnclick = Utils.findRequiredView(source, R.id.iv_comments, "field 'ivomments' and method 'comments'");
        target.ivomments = Utils.castView(ivCommentsOnclick, R.id.iv_comments, "field 'ivomments'", ImageView.class);
        ivCommentsView = ivCommentsOnclick;
        ivCommentsOnclick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comments();
            }
        });
        // Plain display views need no listener and are only looked up and cast.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewError = Utils.findRequiredView(source, R.id.rl_message_net_nol, "field 'viewError'");
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WVJBWebView.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MicroJournalDetailsActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvRight = null;
        target.etComment = null;
        target.ivIsAdmire = null;
        target.tvAdmire = null;
        target.llClickLike = null;
        target.tvComments = null;
        target.ivomments = null;
        target.llLayout = null;
        target.llToolbar = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.viewError = null;
        target.mWebView = null;
        target.progressBar1 = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which hold
        // the activity.
        etCommentView.setOnClickListener(null);
        etCommentView = null;
        llClickLikeView.setOnClickListener(null);
        llClickLikeView = null;
        tvCommentsView.setOnClickListener(null);
        tvCommentsView = null;
        ivCommentsView.setOnClickListener(null);
        ivCommentsView = null;
    }
}
