/*
 * Binds the cb_like view from a source view into CommonLikeAdapter's cbLike field, and unbind sets
 * it back to null. A binding can be cleared once; a second unbind throws IllegalStateException.
 */
package com.garteno.spic.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class CommonLikeAdapter_ViewBinding implements Unbinder {
    private CommonLikeAdapter target;

    @UiThread
    public CommonLikeAdapter_ViewBinding(CommonLikeAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if cb_like is absent or is not a CheckBox; the quoted text
        // names the field in that error.
        target.cbLike = Utils.findRequiredViewAsType(source, R.id.cb_like, "field 'cbLike'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonLikeAdapter target = this.target;
        // target is nulled right after this check, which is what makes a repeat unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbLike = null;
    }
}
