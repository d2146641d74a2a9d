/*
 * Looks up each annotated view of PersonPorjectActivity by id, casts it to its field type and
 * assigns it to the activity. For six clickable views it installs debouncing listeners that call
 * the matching handler methods. It keeps its own reference to each of those views so that unbind
 * can remove their listeners after the activity's fields have been nulled. unbind can run only
 * once, because it clears target first and a second call throws.
 */
package com.garteno.spic.activities.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonDataItemView;

public class PersonPorjectActivity_ViewBinding implements Unbinder {
  private PersonPorjectActivity target;

  private View viewPdivName;

  private View viewPdivStart;

  private View viewPdivEnd;

  private View viewTvTask;

  private View viewTvComment;

  private View viewLlLayout;

  @UiThread
  public PersonPorjectActivity_ViewBinding(PersonPorjectActivity target) {
    // The root is the window's decor view, so the layout must be set before binding, which matches
    // the order used in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonPorjectActivity_ViewBinding(final PersonPorjectActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the required lookup throws; the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // A clickable view is found once as a plain View, then cast for the field and kept in
    // viewPdivName, so unbind can still reach it after the field is set to null.
    view = Utils.findRequiredView(source, R.id.pdiv_name, "field 'pdivName' and method 'clickName'");
    target.pdivName = Utils.castView(view, R.id.pdiv_name, "field 'pdivName'", CommonDataItemView.class);
    viewPdivName = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so rapid taps do not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_start, "field 'pdivStart' and method 'clickStart'");
    target.pdivStart = Utils.castView(view, R.id.pdiv_start, "field 'pdivStart'", CommonDataItemView.class);
    viewPdivStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdiv_end, "field 'pdivEnd' and method 'clickEnd'");
    target.pdivEnd = Utils.castView(view, R.id.pdiv_end, "field 'pdivEnd'", CommonDataItemView.class);
    viewPdivEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEnd();
      }
    });
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'del'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    viewTvTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.del();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'comment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    target.llButtomNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_navi, "field 'llButtomNavi'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    // llLayout is declared as a plain View, so it is assigned directly with no cast.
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
    PersonPorjectActivity target = this.target;
    // Clearing target before nulling the fields turns a second unbind into an
    // IllegalStateException instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvTitleText = null;
    target.llTitleContent = null;
    target.vLine = null;
    target.pdivName = null;
    target.pdivStart = null;
    target.pdivEnd = null;
    target.etDes = null;
    target.tvTask = null;
    target.tvComment = null;
    target.llButtomNavi = null;
    target.llRight = null;
    target.llLayout = null;

    // Removing the listeners drops the anonymous classes that hold target, so the bound views no
    // longer keep the activity reachable.
    viewPdivName.setOnClickListener(null);
    viewPdivName = null;
    viewPdivStart.setOnClickListener(null);
    viewPdivStart = null;
    viewPdivEnd.setOnClickListener(null);
    viewPdivEnd = null;
    viewTvTask.setOnClickListener(null);
    viewTvTask = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewLlLayout.setOnClickListener(null);
    viewLlLayout = null;
  }
}
