/*
 * Binds the single frame container of the micro journal comment list screen to the activity's
 * flAcIndex field and clears it again on unbind. Construction searches the decor view unless a
 * root is given, and unbind may run only once.
 */
package com.garteno.spic.activities.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MicroJournalCommentListActivity_ViewBinding implements Unbinder {
    private MicroJournalCommentListActivity target;

    @UiThread
    public MicroJournalCommentListActivity_ViewBinding(MicroJournalCommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MicroJournalCommentListActivity_ViewBinding(MicroJournalCommentListActivity target, View source) {
        this.target = target;

        target.flAcIndex = Utils.findRequiredViewAsType(source, R.id.fl_ac_index, "field 'flAcIndex'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MicroJournalCommentListActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flAcIndex = null;
    }
}
