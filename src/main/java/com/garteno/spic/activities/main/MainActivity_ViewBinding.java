/*
 * Binds MainActivity's view fields to views found by id, and clears them again in unbind. The
 * one-argument constructor searches from the window's decor view, so the activity's content view
 * must already be set. The two-argument form searches whatever view it is given. Every lookup is a
 * required one, so a missing id or a view of another class fails at binding time instead of
 * leaving a null field. unbind nulls each field it set and may run only once.
 */
package com.garteno.spic.activities.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; unbind sets it to null so a second call can be
     * detected.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rbAcIndexHome = Utils.findRequiredViewAsType(source, R.id.rb_ac_index_home, "field 'rbAcIndexHome'", CheckBox.class);
        target.rbAcIndexFind = Utils.findRequiredViewAsType(source, R.id.rb_ac_index_find, "field 'rbAcIndexFind'", CheckBox.class);
        target.rbAcIndexContent = Utils.findRequiredViewAsType(source, R.id.rb_ac_index_content, "field 'rbAcIndexContent'", CheckBox.class);
        // rbAcIndexIPD is looked up as an ImageView, while the other rbAcIndex fields are CheckBox
        // views.
        target.rbAcIndexIPD = Utils.findRequiredViewAsType(source, R.id.rb_ac_index_ipd, "", ImageView.class);
        target.rbAcIndexPerson = Utils.findRequiredViewAsType(source, R.id.rb_ac_index_person, "field 'rbAcIndexPerson'", CheckBox.class);
        target.flAcIndex = Utils.findRequiredViewAsType(source, R.id.fl_ac_index, "field 'flAcIndex'", FrameLayout.class);
        // ll_xunijian and rl_layout use the untyped lookup, so they are stored as plain View with
        // no class check.
        target.ll_xunijian = Utils.findRequiredView(source, R.id.ll_xunijian, "");
        target.rl_layout = Utils.findRequiredView(source, R.id.rl_layout, "field 'rl_layout'");
        target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPoint'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        target.ivAudioPlaying = Utils.findRequiredViewAsType(source, R.id.iv_audio_playing, "field 'ivAudioPlaying'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws rather than doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its view tree; code that reads
        // these fields afterwards gets null.
        target.rbAcIndexHome = null;
        target.rbAcIndexFind = null;
        target.rbAcIndexContent = null;
        target.rbAcIndexIPD = null;
        target.rbAcIndexPerson = null;
        target.flAcIndex = null;
        target.ll_xunijian = null;
        target.rl_layout = null;
        target.tvRedPoint = null;
        target.rlMessage = null;
        target.ivAudioPlaying = null;
    }
}
