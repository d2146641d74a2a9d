/*
 * Binds a TaskDetailsActivity to the views of its layout. The constructor looks up each required
 * view by resource id under a root view and stores it in the matching field of the activity. It
 * also attaches debounced click handlers to four of those views, and each handler calls a method
 * on the activity. unbind reverses both steps. Between the two calls this object holds the
 * activity and the four clickable views, so the view tree must already contain every id when
 * binding starts, and unbind can succeed only once.
 */
package com.garteno.spic.activities.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.FlowLayout_Zone;
import com.garteno.spic.view.UserNameView;

/**
 * Exists only between the constructor and one unbind call. After unbind the activity fields it
 * filled are null and the four clickable views have no listener.
 */
public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null first and uses that null as
   * its marker that the bindings are already cleared.
   */
  private TaskDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set here. The same holds for the
   * three other View fields below.
   */
  private View rlHeadView;

  private View llUserIntroView;

  private View unvHeadView;

  private View llSignUpUserInfoView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. It must run after the activity has set its content view, or the first required lookup
   * will fail.
   */
  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes Butter Knife throw
   * IllegalStateException, using the quoted description text in its message. Binding then stops
   * part-way, and the activity fields assigned before the failure stay set.
   */
  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string is not used for the lookup; it only names the field in the error message
    // when the id is absent.
    target.tvFurtherInformation = Utils.findRequiredViewAsType(source, R.id.tv_further_information, "field 'tvFurtherInformation'", TextView.class);
    target.llFurtherInformation = Utils.findRequiredViewAsType(source, R.id.ll_further_information, "field 'llFurtherInformation'", LinearLayout.class);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view bound to both a field and a click method is fetched once as a plain View. It is then
    // cast for the field, while the uncast reference is kept for the listener and for later
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'clickTeacher'");
    // castView fails here if the layout gives rl_head a class that is not a RelativeLayout. The
    // listener is then never attached.
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the current one. Two quick taps therefore give one call to clickTeacher, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTeacher();
      }
    });
    // Same field-plus-handler pattern as rl_head. Clicks on this layout go to
    // clickTeacherPosition.
    view = Utils.findRequiredView(source, R.id.ll_user_intro, "field 'llUserIntro' and method 'clickTeacherPosition'");
    target.llUserIntro = Utils.castView(view, R.id.ll_user_intro, "field 'llUserIntro'", LinearLayout.class);
    llUserIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTeacherPosition();
      }
    });
    // The user name view is clickable on its own, separately from the rl_head handler, and routes
    // to clickTeacherName.
    view = Utils.findRequiredView(source, R.id.user_name_view, "field 'unvHead' and method 'clickTeacherName'");
    target.unvHead = Utils.castView(view, R.id.user_name_view, "field 'unvHead'", UserNameView.class);
    unvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTeacherName();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCompane = Utils.findRequiredViewAsType(source, R.id.tv_compane, "field 'tvCompane'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCaceer = Utils.findRequiredViewAsType(source, R.id.tv_caceer, "field 'tvCaceer'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llIntorType = Utils.findRequiredViewAsType(source, R.id.ll_intor_type, "field 'llIntorType'", LinearLayout.class);
    target.tvTaskStart = Utils.findRequiredViewAsType(source, R.id.tv_task_start, "field 'tvTaskStart'", TextView.class);
    target.tvTaskEnd = Utils.findRequiredViewAsType(source, R.id.tv_task_end, "field 'tvTaskEnd'", TextView.class);
    target.llIntorTask = Utils.findRequiredViewAsType(source, R.id.ll_intor_task, "field 'llIntorTask'", LinearLayout.class);
    target.tvSignUpStart = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_start, "field 'tvSignUpStart'", TextView.class);
    target.tvSignUpEnd = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_end, "field 'tvSignUpEnd'", TextView.class);
    target.llIntorSignUp = Utils.findRequiredViewAsType(source, R.id.ll_intor_sign_up, "field 'llIntorSignUp'", LinearLayout.class);
    target.llIntor = Utils.findRequiredViewAsType(source, R.id.ll_intor, "field 'llIntor'", LinearLayout.class);
    target.tvIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'tvIntroTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvIntroMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_intro_more_btn, "field 'tvIntroMoreBtn'", TextView.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
    target.tvPostion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tvPostion'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.llSingUp = Utils.findRequiredViewAsType(source, R.id.ll_sing_up, "field 'llSingUp'", LinearLayout.class);
    target.tvPostionIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_postion_introduction, "field 'tvPostionIntroduction'", TextView.class);
    target.tvWorkIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_work_introduction, "field 'tvWorkIntroduction'", TextView.class);
    target.tvProjectIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_project_introduction, "field 'tvProjectIntroduction'", TextView.class);
    target.tvOwnerIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_owner_introduction, "field 'tvOwnerIntroduction'", TextView.class);
    target.tvOtherIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_other_introduction, "field 'tvOtherIntroduction'", TextView.class);
    target.llSingUpIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_sing_up_introduction, "field 'llSingUpIntroduction'", LinearLayout.class);
    target.tvSituation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tvSituation'", TextView.class);
    target.rvTaskPersons = Utils.findRequiredViewAsType(source, R.id.rv_task_persons, "field 'rvTaskPersons'", RecyclerView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llButtomNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_navi, "field 'llButtomNavi'", LinearLayout.class);
    target.llShrink = Utils.findRequiredViewAsType(source, R.id.ll_shrink, "field 'llShrink'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivApplicationHead = Utils.findRequiredViewAsType(source, R.id.iv_application_head, "field 'ivApplicationHead'", ImageView.class);
    target.unvApplicationHead = Utils.findRequiredViewAsType(source, R.id.unv_application_head, "field 'unvApplicationHead'", UserNameView.class);
    target.tvApplicationCompane = Utils.findRequiredViewAsType(source, R.id.tv_application_compane, "field 'tvApplicationCompane'", TextView.class);
    target.tvApplicationIndustry = Utils.findRequiredViewAsType(source, R.id.tv_application_industry, "field 'tvApplicationIndustry'", TextView.class);
    target.tvApplicationCaceer = Utils.findRequiredViewAsType(source, R.id.tv_application_caceer, "field 'tvApplicationCaceer'", TextView.class);
    // The fourth and last clickable binding. Its view reference is kept so unbind can detach the
    // handler that calls clickSignUpUserInfo.
    view = Utils.findRequiredView(source, R.id.ll_sign_up_user_info, "field 'llSignUpUserInfo' and method 'clickSignUpUserInfo'");
    target.llSignUpUserInfo = Utils.castView(view, R.id.ll_sign_up_user_info, "field 'llSignUpUserInfo'", LinearLayout.class);
    llSignUpUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSignUpUserInfo();
      }
    });

    target.fzTaskTyp = Utils.findRequiredViewAsType(source, R.id.fz_task_typ, "field 'fzTaskTyp'", FlowLayout_Zone.class);
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super, or the activity fields and the listeners stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // A second call, or a call on an object whose target was never set, fails here before anything
    // else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, the next call still reports
    // the bindings as cleared.
    this.target = null;

    // Resets every field the constructor assigned, so the activity stops holding the views of its
    // torn-down layout. A field added to the constructor needs a matching reset here.
    target.tvFurtherInformation = null;
    target.llFurtherInformation = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.rlHead = null;
    target.llUserIntro = null;
    target.unvHead = null;
    target.tvTime = null;
    target.tvCompane = null;
    target.tvIndustry = null;
    target.tvCaceer = null;
    target.tvContent = null;
    target.llIntorType = null;
    target.tvTaskStart = null;
    target.tvTaskEnd = null;
    target.llIntorTask = null;
    target.tvSignUpStart = null;
    target.tvSignUpEnd = null;
    target.llIntorSignUp = null;
    target.llIntor = null;
    target.tvIntroTitle = null;
    target.tvIntro = null;
    target.tvIntroMoreBtn = null;
    target.llSchedule = null;
    target.tvPostion = null;
    target.tvWork = null;
    target.tvProject = null;
    target.tvOwner = null;
    target.tvOther = null;
    target.llSingUp = null;
    target.tvPostionIntroduction = null;
    target.tvWorkIntroduction = null;
    target.tvProjectIntroduction = null;
    target.tvOwnerIntroduction = null;
    target.tvOtherIntroduction = null;
    target.llSingUpIntroduction = null;
    target.tvSituation = null;
    target.rvTaskPersons = null;
    target.tvTask = null;
    target.tvComment = null;
    target.llButtomNavi = null;
    target.llShrink = null;
    target.ivHead = null;
    target.ivApplicationHead = null;
    target.unvApplicationHead = null;
    target.tvApplicationCompane = null;
    target.tvApplicationIndustry = null;
    target.tvApplicationCaceer = null;
    target.llSignUpUserInfo = null;
    target.fzTaskTyp = null;
    target.view = null;
    target.llMore = null;

    // Listeners are removed last. After this, taps on these views no longer reach the activity
    // methods, and the views no longer hold listeners that refer to the activity.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    llUserIntroView.setOnClickListener(null);
    llUserIntroView = null;
    unvHeadView.setOnClickListener(null);
    unvHeadView = null;
    llSignUpUserInfoView.setOnClickListener(null);
    llSignUpUserInfoView = null;
  }
}
