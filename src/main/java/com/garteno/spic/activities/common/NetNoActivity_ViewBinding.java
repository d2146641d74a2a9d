/*
 * Binds NetNoActivity's toolbar, ImageView and TextView by id, and routes clicks on the tv_net
 * view to clickToSettingNet through a debouncing listener. unbind nulls the fields and detaches
 * that listener, and it may run only once.
 */
package com.garteno.spic.activities.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class NetNoActivity_ViewBinding implements Unbinder {
    private NetNoActivity target;

    private View settingNetView;

    @UiThread
    public NetNoActivity_ViewBinding(NetNoActivity target) {
        // Searches from the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetNoActivity_ViewBinding(final NetNoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivNetNol = Utils.findRequiredViewAsType(source, R.id.iv_net_nol, "field 'ivNetNol'", ImageView.class);
        target.tvNol = Utils.findRequiredViewAsType(source, R.id.tv_nol, "field 'tvNol'", TextView.class);
        // The tv_net view has no field on the activity; it is kept here only so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_net, "method 'clickToSettingNet'");
        settingNetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToSettingNet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NetNoActivity target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivNetNol = null;
        target.tvNol = null;

        settingNetView.setOnClickListener(null);
        settingNetView = null;
    }
}
