/*
 * Connects the edit-profile layout to EditActivity using ButterKnife's binding helpers. The
 * constructor runs once on the UI thread. It looks up each required view, stores it into the
 * activity's fields, and gives the clickable ones debouncing listeners that call the matching
 * activity method. unbind() must come after the constructor, and only once. It clears the activity
 * fields and then detaches every listener through the private view references kept here. The
 * `target` field is the shared state: set in the constructor, nulled in unbind.
 */
package com.garteno.spic.activities.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.PersonDataItemView;

/**
 * Owns the link between one EditActivity and its views until unbind() runs. Each clickable view's
 * listener captures `target`, so clearing the listeners is what releases the activity from those
 * views.
 */
public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * One private reference per clickable view, kept apart from the activity's fields so that
   * unbind() can still reach the view to remove its listener after those fields are nulled.
   */
  private View viewIvContentTop;

  private View viewPdivNick;

  private View viewPdivName;

  private View viewPdivSex;

  private View viewPdivCompany;

  private View viewPdivPosition;

  private View viewPdivCarceer;

  private View viewPdivBirth;

  private View viewPdivAdress;

  private View viewPdivLikes;

  private View viewTvLoginLogin;

  private View viewLlLayout;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // With no explicit source, the search root is the window's decor view, so any view in the
    // activity's whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another type. A layout change therefore surfaces at binding time, not as a
    // later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.tvHeadTop = Utils.findRequiredViewAsType(source, R.id.tv_head_top, "field 'tvHeadTop'", TextView.class);
    // Clickable views are fetched untyped first, because the same view serves both as the field
    // value and as the listener host. The description string names both field and method, so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_content_top, "field 'ivContentTop' and method 'clickHeadTop'");
    target.ivContentTop = Utils.castView(view, R.id.iv_content_top, "field 'ivContentTop'", ImageView.class);
    viewIvContentTop = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run
    // clickHeadTop twice. The same pattern repeats for every clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHeadTop();
      }
    });
    target.ivArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_arrow_top, "field 'ivArrowTop'", ImageView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.vLineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'vLineTop'");
    target.llHeadTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_top_layout, "field 'llHeadTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pdiv_nick, "field 'pdivNick' and method 'clickNick'");
    target.pdivNick = Utils.castView(view, R.id.pdiv_nick, "field 'pdivNick'", PersonDataItemView.class);
    viewPdivNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_name, "field 'pdivName' and method 'clickName'");
    target.pdivName = Utils.castView(view, R.id.pdiv_name, "field 'pdivName'", PersonDataItemView.class);
    viewPdivName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_sex, "field 'pdivSex' and method 'clickSex'");
    target.pdivSex = Utils.castView(view, R.id.pdiv_sex, "field 'pdivSex'", PersonDataItemView.class);
    viewPdivSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_company, "field 'pdivCompany' and method 'clickCompan'");
    target.pdivCompany = Utils.castView(view, R.id.pdiv_company, "field 'pdivCompany'", PersonDataItemView.class);
    viewPdivCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCompan();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_position, "field 'pdivPosition' and method 'clickPosition'");
    target.pdivPosition = Utils.castView(view, R.id.pdiv_position, "field 'pdivPosition'", PersonDataItemView.class);
    viewPdivPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_carceer, "field 'pdivCarceer' and method 'clickCarceer'");
    target.pdivCarceer = Utils.castView(view, R.id.pdiv_carceer, "field 'pdivCarceer'", PersonDataItemView.class);
    viewPdivCarceer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCarceer();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_birth, "field 'pdivBirth' and method 'clickBirth'");
    target.pdivBirth = Utils.castView(view, R.id.pdiv_birth, "field 'pdivBirth'", PersonDataItemView.class);
    viewPdivBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_adress, "field 'pdivAdress' and method 'clickAddress'");
    target.pdivAdress = Utils.castView(view, R.id.pdiv_adress, "field 'pdivAdress'", PersonDataItemView.class);
    viewPdivAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_likes, "field 'pdivLikes' and method 'clickLike'");
    target.pdivLikes = Utils.castView(view, R.id.pdiv_likes, "field 'pdivLikes'", PersonDataItemView.class);
    viewPdivLikes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'goEducationActivity'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    viewTvLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goEducationActivity();
      }
    });
    // llLayout is stored without castView, so the activity field receives the raw View; its click
    // hides the keyboard through clickOther.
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
    EditActivity target = this.target;
    // Reading and nulling `target` first makes a second unbind() throw instead of silently
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.llToolbar = null;
    target.tvHeadTop = null;
    target.ivContentTop = null;
    target.ivArrowTop = null;
    target.vLineTop = null;
    target.llHeadTopLayout = null;
    target.pdivNick = null;
    target.pdivName = null;
    target.pdivSex = null;
    target.pdivCompany = null;
    target.pdivPosition = null;
    target.pdivCarceer = null;
    target.pdivBirth = null;
    target.pdivAdress = null;
    target.pdivLikes = null;
    target.tvLoginLogin = null;
    target.llLayout = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous classes that
    // capture `target`. These views are reached through the saved private references, which are
    // then nulled too.
    viewIvContentTop.setOnClickListener(null);
    viewIvContentTop = null;
    viewPdivNick.setOnClickListener(null);
    viewPdivNick = null;
    viewPdivName.setOnClickListener(null);
    viewPdivName = null;
    viewPdivSex.setOnClickListener(null);
    viewPdivSex = null;
    viewPdivCompany.setOnClickListener(null);
    viewPdivCompany = null;
    viewPdivPosition.setOnClickListener(null);
    viewPdivPosition = null;
    viewPdivCarceer.setOnClickListener(null);
    viewPdivCarceer = null;
    viewPdivBirth.setOnClickListener(null);
    viewPdivBirth = null;
    viewPdivAdress.setOnClickListener(null);
    viewPdivAdress = null;
    viewPdivLikes.setOnClickListener(null);
    viewPdivLikes = null;
    viewTvLoginLogin.setOnClickListener(null);
    viewTvLoginLogin = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
