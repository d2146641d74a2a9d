/*
 * Wires TeacherEvaluateActivity to its layout. Each required view is found by id and assigned to
 * the activity's fields, and the confirm text and the outer layout get click listeners that call
 * onClickConfirm and clickOther. Those two views are held here so unbind can remove their
 * listeners. unbind clears every bound field and may run only once; a second call throws.
 */
package com.garteno.spic.activities.teacher;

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
import com.garteno.spic.view.star.RatingBar;

public class TeacherEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the check in unbind detects a repeat call.
   */
  private TeacherEvaluateActivity target;

  /**
   * Held only so unbind can detach the confirm listener.
   */
  private View viewConfirm;

  private View viewClickOther;

  @UiThread
  public TeacherEvaluateActivity_ViewBinding(TeacherEvaluateActivity target) {
    // Resolves views from the decor view, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEvaluateActivity_ViewBinding(final TeacherEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once, with the field name in the message.
    target.teacherRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_teacher_star, "field 'teacherRatingBar'", RatingBar.class);
    target.taskRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_task_star, "field 'taskRatingBar'", RatingBar.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClickConfirm'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewConfirm = view;
    // Debounced, so a second tap before the main thread runs again is ignored, and a double tap
    // does not send two comments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
    target.tvCommentTeacherSign = Utils.findRequiredViewAsType(source, R.id.tv_comment_teacher_sign, "field 'tvCommentTeacherSign'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.llStarTeacher = Utils.findRequiredViewAsType(source, R.id.ll_star_teacher, "field 'llStarTeacher'", LinearLayout.class);
    target.llStarTask = Utils.findRequiredViewAsType(source, R.id.ll_star_task, "field 'llStarTask'", LinearLayout.class);
    target.ll_rectric = Utils.findRequiredViewAsType(source, R.id.ll_rectric, "field 'll_rectric'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // No cast is needed, because the field is a plain View.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
    target.llLayout = view;
    viewClickOther = view;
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
    TeacherEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call always fails at the check above.
    this.target = null;

    target.teacherRatingBar = null;
    target.taskRatingBar = null;
    target.etEvaluate = null;
    target.tvComment = null;
    target.tvCommentTeacherSign = null;
    target.tvHint = null;
    target.tvCommentTitle = null;
    target.llStarTeacher = null;
    target.llStarTask = null;
    target.ll_rectric = null;
    target.toolbar = null;
    target.llLayout = null;

    // Listeners are removed so that clicks no longer reach the activity once its fields are null.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClickOther.setOnClickListener(null);
    viewClickOther = null;
  }
}
