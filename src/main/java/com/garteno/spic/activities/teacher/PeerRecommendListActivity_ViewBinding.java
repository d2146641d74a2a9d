/*
 * Looks up the activity's toolbar, list and refresh layout by id, assigns them to its fields, and
 * sets them back to null on unbind. The one-argument constructor searches the window's decor view,
 * so the activity's content view must already be set.
 */
package com.garteno.spic.activities.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PeerRecommendListActivity_ViewBinding implements Unbinder {
    private PeerRecommendListActivity target;

    @UiThread
    public PeerRecommendListActivity_ViewBinding(PeerRecommendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeerRecommendListActivity_ViewBinding(PeerRecommendListActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is absent or the view is of another type.
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
        target.trlRefresh = Utils.findRequiredViewAsType(source, R.id.trl_refresh, "field 'trlRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeerRecommendListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the check above.
        this.target = null;

        target.llToolbar = null;
        target.rvCommend = null;
        target.trlRefresh = null;
    }
}
