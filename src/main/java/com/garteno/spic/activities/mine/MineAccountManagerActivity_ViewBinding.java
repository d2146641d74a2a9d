/*
 * Links MineAccountManagerActivity's annotated fields to views found under a root view. It adds
 * debouncing click listeners on the phone, mail and password rows that call the activity's
 * handlers, and keeps those rows for later. unbind nulls every field and detaches those three
 * listeners, and throws if called twice.
 */
package com.garteno.spic.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;

public class MineAccountManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; null after unbind, which guards against a second call.
     */
    private MineAccountManagerActivity target;
    /**
     * This field and the two below exist only so unbind can remove the listeners they received.
     */
    private View phoneView;
    private View mailView;
    private View editPasswordView;

    @UiThread
    public MineAccountManagerActivity_ViewBinding(MineAccountManagerActivity target) {
        // The decor view as root means ids are searched in the activity's full view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAccountManagerActivity_ViewBinding(final MineAccountManagerActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another type; the quoted text is used in
        // the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pdiv_phone, "field 'pdivPhone' and method 'cetificationPhone'");
        target.pdivPhone = Utils.castView(view, R.id.pdiv_phone, "field 'pdivPhone'", CommonDataItemView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cetificationPhone();
            }
        });
        // The ID row has no click handler, so a typed lookup is enough and no view is kept.
        target.pdivId = Utils.findRequiredViewAsType(source, R.id.pdiv_id, "field 'pdivId'", CommonDataItemView.class);
        view = Utils.findRequiredView(source, R.id.pdiv_mail, "field 'pdivMail' and method 'cetificationMail'");
        target.pdivMail = Utils.castView(view, R.id.pdiv_mail, "field 'pdivMail'", CommonDataItemView.class);
        mailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cetificationMail();
            }
        });
        view = Utils.findRequiredView(source, R.id.pdiv_edit_pw, "field 'pdivEditPw' and method 'modifyPassowrd'");
        target.pdivEditPw = Utils.castView(view, R.id.pdiv_edit_pw, "field 'pdivEditPw'", CommonDataItemView.class);
        editPasswordView = view;
        // The debouncing listener ignores clicks until the main thread resets it, so rapid taps
        // open the password screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modifyPassowrd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAccountManagerActivity target = this.target;
        // Clearing target on the next line makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.pdivPhone = null;
        target.pdivId = null;
        target.pdivMail = null;
        target.pdivEditPw = null;

        // Detaching listeners releases their captured reference to the activity.
        phoneView.setOnClickListener(null);
        phoneView = null;
        mailView.setOnClickListener(null);
        mailView = null;
        editPasswordView.setOnClickListener(null);
        editPasswordView = null;
    }
}
