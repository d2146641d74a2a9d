/*
 * Binds the views of a RegisterSetUserInfoActivity layout into the activity's fields and routes
 * clicks on eight of them to the activity's handler methods. The constructor looks up each view by
 * id under a root view and casts it to the field's type. For clickable views it also keeps an
 * untyped reference in this class. unbind reverses all of that: it clears the activity's fields
 * and detaches every listener. The target field also marks whether the binding is still active.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.PersonDataItemView;

public class RegisterSetUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which sets it to null.
   */
  private RegisterSetUserInfoActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View sexView;

  private View birthView;

  private View addressView;

  private View positionView;

  private View carceerView;

  private View finishView;

  private View loginView;

  private View layoutView;

  @UiThread
  public RegisterSetUserInfoActivity_ViewBinding(RegisterSetUserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; a required view that isn't found makes the lookup throw, naming the description
    // string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSetUserInfoActivity_ViewBinding(final RegisterSetUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that also carries a click handler is found once as a plain View, cast separately for
    // the field, and that same object receives the listener.
    view = Utils.findRequiredView(source, R.id.pdiv_sex, "field 'pdivSex' and method 'clickSex'");
    target.pdivSex = Utils.castView(view, R.id.pdiv_sex, "field 'pdivSex'", PersonDataItemView.class);
    sexView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap reaches clickSex once; the flag is shared, so it also spans the other listeners
    // bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_birth, "field 'pdivBirth' and method 'clickBirth'");
    target.pdivBirth = Utils.castView(view, R.id.pdiv_birth, "field 'pdivBirth'", PersonDataItemView.class);
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_adress, "field 'pdivAdress' and method 'clickAddress'");
    target.pdivAdress = Utils.castView(view, R.id.pdiv_adress, "field 'pdivAdress'", PersonDataItemView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddress();
      }
    });
    // These three fields are bound without listeners.
    target.pdivLikes = Utils.findRequiredViewAsType(source, R.id.pdiv_likes, "field 'pdivLikes'", PersonDataItemView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.lineH = Utils.findRequiredViewAsType(source, R.id.line_h, "field 'lineH'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pdiv_position, "field 'pdivPosition' and method 'clickPosition'");
    target.pdivPosition = Utils.castView(view, R.id.pdiv_position, "field 'pdivPosition'", PersonDataItemView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_carceer, "field 'pdivCarceer' and method 'clickCarceer'");
    target.pdivCarceer = Utils.castView(view, R.id.pdiv_carceer, "field 'pdivCarceer'", PersonDataItemView.class);
    carceerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCarceer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'goMainActivity'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMainActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'goEducationActivity'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goEducationActivity();
      }
    });
    // llLayout is typed as a plain View in the activity, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    layoutView = view;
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
    RegisterSetUserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbinding.
    target.tvTitle = null;
    target.toolbar = null;
    target.pdivSex = null;
    target.pdivBirth = null;
    target.pdivAdress = null;
    target.pdivLikes = null;
    target.relLayout = null;
    target.lineH = null;
    target.pdivPosition = null;
    target.pdivCarceer = null;
    target.tvFinish = null;
    target.tvLoginLogin = null;
    target.llLayout = null;

    // Each anonymous listener refers to the activity, so removing it keeps later clicks from
    // reaching an unbound target.
    sexView.setOnClickListener(null);
    sexView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    carceerView.setOnClickListener(null);
    carceerView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
