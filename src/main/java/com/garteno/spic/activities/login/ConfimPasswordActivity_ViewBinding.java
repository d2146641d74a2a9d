/*
 * Fills each annotated view field of the activity with the view that has the matching ID and wires
 * the two click handlers to goMainAcitivty and clickOther. The lookups search the window's decor
 * view, so they need the content view already set, as onCreate does before binding. unbind
 * reverses all of this, and a second call to it fails.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

public class ConfimPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it to detect a repeat call.
     */
    private ConfimPasswordActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewBtnLoginLogin;
    private View viewLlLayout;

    @UiThread
    public ConfimPasswordActivity_ViewBinding(ConfimPasswordActivity target) {
        // Uses the window's decor view as the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfimPasswordActivity_ViewBinding(final ConfimPasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing ID or wrong view type fails at once, and the quoted field name appears in the
        // error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.tilPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.til_passwordWrapper, "field 'tilPasswordWrapper'", TextInputLayout.class);
        target.cbPassowrdSee = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_see, "field 'cbPassowrdSee'", CheckBox.class);
        target.etLoginPasswordConfim = Utils.findRequiredViewAsType(source, R.id.et_login_password_confim, "field 'etLoginPasswordConfim'", EditText.class);
        target.cbPassowrdSeeConfirm = Utils.findRequiredViewAsType(source, R.id.cb_passowrd_see_confirm, "field 'cbPassowrdSeeConfirm'", CheckBox.class);
        // Found as a plain View first so it can get both the cast field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'goMainAcitivty'");
        target.btnLoginLogin = Utils.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'", TextView.class);
        viewBtnLoginLogin = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goMainAcitivty();
            }
        });
        // Kept as a plain View, with no cast, because the field is declared as View.
        view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
        target.llLayout = view;
        viewLlLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOther();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfimPasswordActivity target = this.target;
        // The target is cleared just below, so any second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.etLoginPassword = null;
        target.tilPasswordWrapper = null;
        target.cbPassowrdSee = null;
        target.etLoginPasswordConfim = null;
        target.cbPassowrdSeeConfirm = null;
        target.btnLoginLogin = null;
        target.llLayout = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        viewBtnLoginLogin.setOnClickListener(null);
        viewBtnLoginLogin = null;
        viewLlLayout.setOnClickListener(null);
        viewLlLayout = null;
    }
}
