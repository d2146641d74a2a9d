/*
 * Binds GuideActivity's three guide buttons and its operation layout, and attaches a click
 * listener to each button: the right view calls goMainAcitivty, the register view calls
 * goRegisterActivity and the login view calls goLoginActivity. The local variable view1 is reused
 * for each lookup. The three View fields keep the buttons so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;

/**
 * 引导页面
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View rightView;

  private View registerView;

  private View loginView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View view) {
    this.target = target;

    View view1 = Utils.findRequiredView(view, R.id.tv_guide_right, "field 'tvGuideRight' and method 'goMainAcitivty'");
    target.tvGuideRight = Utils.castView(view1, R.id.tv_guide_right, "field 'tvGuideRight'", TextView.class);
    rightView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMainAcitivty();
      }
    });
    // Reassigning view1 does not lose the earlier button, since rightView already holds it for
    // unbind.
    view1 = Utils.findRequiredView(view, R.id.tv_guide_regiest, "field 'tvGuideRegiest' and method 'goRegisterActivity'");
    target.tvGuideRegiest = Utils.castView(view1, R.id.tv_guide_regiest, "field 'tvGuideRegiest'", TextView.class);
    registerView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRegisterActivity();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_guide_login, "field 'tvGuideLogin' and method 'goLoginActivity'");
    target.tvGuideLogin = Utils.castView(view1, R.id.tv_guide_login, "field 'tvGuideLogin'", TextView.class);
    loginView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLoginActivity();
      }
    });
    // The operation layout gets no listener, so it is bound straight by type and needs no field
    // kept here.
    target.rlOperation = Utils.findRequiredViewAsType(view, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuideRight = null;
    target.tvGuideRegiest = null;
    target.tvGuideLogin = null;
    target.rlOperation = null;

    rightView.setOnClickListener(null);
    rightView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
