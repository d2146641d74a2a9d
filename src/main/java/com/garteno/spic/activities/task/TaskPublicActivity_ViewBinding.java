/*
 * Connects the fields of TaskPublicActivity to the views in a root view, looked up by id, and
 * attaches eight click handlers that call methods on that activity; unbind reverses both. The
 * constructor looks up each required view and casts it to the field's declared type. It also keeps
 * each clickable view in a private field of its own. unbind first clears the saved activity
 * reference, then nulls every bound field, and finally removes the listeners through those saved
 * views. A second unbind call therefore throws instead of running twice.
 */
package com.garteno.spic.activities.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.CommonTitleView;
import com.garteno.spic.view.TaskPublicCheckBoxView;
import com.garteno.spic.view.TaskPublicItemView;

public class TaskPublicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private TaskPublicActivity target;

  /**
   * Each clickable view is held here, as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners and needs its own reference to reach them.
   */
  private View taskNameView;

  private View taskStartView;

  private View taskEndView;

  private View signUpEndView;

  private View taskNumView;

  private View eduView;

  private View commentView;

  private View layoutView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; this only works once the activity's layout is in place.
   */
  @UiThread
  public TaskPublicActivity_ViewBinding(TaskPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPublicActivity_ViewBinding(final TaskPublicActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, or the view is not of the given class, findRequiredViewAsType throws
    // IllegalStateException; the quoted text is used only to name the field and method in that
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vctTaskIntro = Utils.findRequiredViewAsType(source, R.id.vct_task_intro, "field 'vctTaskIntro'", CommonTitleView.class);
    // Views that also get a handler are first fetched as a plain View, so that one reference can
    // serve as the field value, the saved view and the listener's owner; castView then checks the
    // field type.
    view = Utils.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName' and method 'clickEditTaskName'");
    target.tvTaskName = Utils.castView(view, R.id.tv_task_name, "field 'tvTaskName'", TaskPublicItemView.class);
    taskNameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first one, so a quick double tap calls clickEditTaskName only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEditTaskName();
      }
    });
    target.etTaskPublicContent = Utils.findRequiredViewAsType(source, R.id.et_task_public_content, "field 'etTaskPublicContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_task_start, "field 'tvTaskStart' and method 'clickSelectStartTime'");
    target.tvTaskStart = Utils.castView(view, R.id.tv_task_start, "field 'tvTaskStart'", TaskPublicItemView.class);
    taskStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_end, "field 'tvTaskEnd' and method 'clickSelectEndTime'");
    target.tvTaskEnd = Utils.castView(view, R.id.tv_task_end, "field 'tvTaskEnd'", TaskPublicItemView.class);
    taskEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectEndTime();
      }
    });
    // Sign-up start is bound without a click handler, while sign-up end below gets one.
    target.tvTaskSignUpStart = Utils.findRequiredViewAsType(source, R.id.tv_task_sign_up_start, "field 'tvTaskSignUpStart'", TaskPublicItemView.class);
    // The handler method name clickSelectSignUoEnd must match the activity's method exactly,
    // because the call below names it directly.
    view = Utils.findRequiredView(source, R.id.tv_task_sign_up_end, "field 'tvTaskSignUpEnd' and method 'clickSelectSignUoEnd'");
    target.tvTaskSignUpEnd = Utils.castView(view, R.id.tv_task_sign_up_end, "field 'tvTaskSignUpEnd'", TaskPublicItemView.class);
    signUpEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectSignUoEnd();
      }
    });
    // From here to rgTaskType, the views are bound as fields only; the radio buttons and their
    // group need no cast beyond their own types.
    target.rvTaskType = Utils.findRequiredViewAsType(source, R.id.rv_task_type, "field 'rvTaskType'", RecyclerView.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    target.vctTaskSegment = Utils.findRequiredViewAsType(source, R.id.vct_task_segment, "field 'vctTaskSegment'", CommonTitleView.class);
    target.rbTaskPublic = Utils.findRequiredViewAsType(source, R.id.rb_task_public, "field 'rbTaskPublic'", RadioButton.class);
    target.rbTaskOnlyStudent = Utils.findRequiredViewAsType(source, R.id.rb_task_only_student, "field 'rbTaskOnlyStudent'", RadioButton.class);
    target.rbTaskEsStudent = Utils.findRequiredViewAsType(source, R.id.rb_task_es_student, "field 'rbTaskEsStudent'", RadioButton.class);
    target.rgTaskType = Utils.findRequiredViewAsType(source, R.id.rg_task_type, "field 'rgTaskType'", RadioGroup.class);
    // Tapping the task count view calls clickEditTaskPersonNum.
    view = Utils.findRequiredView(source, R.id.tv_task_num, "field 'tvTaskNum' and method 'clickEditTaskPersonNum'");
    target.tvTaskNum = Utils.castView(view, R.id.tv_task_num, "field 'tvTaskNum'", TaskPublicItemView.class);
    taskNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEditTaskPersonNum();
      }
    });
    target.llSegment = Utils.findRequiredViewAsType(source, R.id.ll_segment, "field 'llSegment'", LinearLayout.class);
    target.vctTaskRecruit = Utils.findRequiredViewAsType(source, R.id.vct_task_recruit, "field 'vctTaskRecruit'", CommonTitleView.class);
    // Among the TaskPublicCheckBoxView fields, only tpcbEdu gets a click handler; work, project,
    // owner comment and the other-title box are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tpcb_edu, "field 'tpcbEdu' and method 'clickSelectEduccation'");
    target.tpcbEdu = Utils.castView(view, R.id.tpcb_edu, "field 'tpcbEdu'", TaskPublicCheckBoxView.class);
    eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectEduccation();
      }
    });
    target.tpcbWork = Utils.findRequiredViewAsType(source, R.id.tpcb_work, "field 'tpcbWork'", TaskPublicCheckBoxView.class);
    target.tpcbProject = Utils.findRequiredViewAsType(source, R.id.tpcb_project, "field 'tpcbProject'", TaskPublicCheckBoxView.class);
    target.tpcbOwnerComment = Utils.findRequiredViewAsType(source, R.id.tpcb_owner_comment, "field 'tpcbOwnerComment'", TaskPublicCheckBoxView.class);
    target.taskPublicRecruitOtherTitle = Utils.findRequiredViewAsType(source, R.id.task_public_recruit_other_title, "field 'taskPublicRecruitOtherTitle'", TaskPublicCheckBoxView.class);
    target.etTaskPublicOtherTitle = Utils.findRequiredViewAsType(source, R.id.et_task_public_other_title, "field 'etTaskPublicOtherTitle'", EditText.class);
    target.llRectric = Utils.findRequiredViewAsType(source, R.id.ll_rectric, "field 'llRectric'", LinearLayout.class);
    // The tv_comment view triggers publicTask, which ties submission to this text view rather than
    // to a button.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'publicTask'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publicTask();
      }
    });
    target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
    // llLayout is declared as a plain View, so it is assigned without castView; its clicks go to
    // clickOther.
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

  /**
   * Nulls every field on the activity so it keeps no view references after unbinding; removing the
   * listeners then also drops the activity reference that each listener's closure holds.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskPublicActivity target = this.target;
    // The activity reference is cleared before any other work, so a repeat call fails here with
    // nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.vctTaskIntro = null;
    target.tvTaskName = null;
    target.etTaskPublicContent = null;
    target.tvTaskStart = null;
    target.tvTaskEnd = null;
    target.tvTaskSignUpStart = null;
    target.tvTaskSignUpEnd = null;
    target.rvTaskType = null;
    target.llIntro = null;
    target.vctTaskSegment = null;
    target.rbTaskPublic = null;
    target.rbTaskOnlyStudent = null;
    target.rbTaskEsStudent = null;
    target.rgTaskType = null;
    target.tvTaskNum = null;
    target.llSegment = null;
    target.vctTaskRecruit = null;
    target.tpcbEdu = null;
    target.tpcbWork = null;
    target.tpcbProject = null;
    target.tpcbOwnerComment = null;
    target.taskPublicRecruitOtherTitle = null;
    target.etTaskPublicOtherTitle = null;
    target.llRectric = null;
    target.tvComment = null;
    target.rvStudents = null;
    target.llLayout = null;

    // The saved views are used here because the matching activity fields were already set to null
    // above.
    taskNameView.setOnClickListener(null);
    taskNameView = null;
    taskStartView.setOnClickListener(null);
    taskStartView = null;
    taskEndView.setOnClickListener(null);
    taskEndView = null;
    signUpEndView.setOnClickListener(null);
    signUpEndView = null;
    taskNumView.setOnClickListener(null);
    taskNumView = null;
    eduView.setOnClickListener(null);
    eduView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
