/*
 * Wires MineFragment's @BindView fields to views in its inflated layout and forwards clicks on
 * sixteen of them to its @OnClick methods. The constructor runs on the UI thread once per bind. It
 * looks up each view by id and stores it in the fragment; for clickable views it also keeps the
 * view here and installs a listener that calls the matching fragment method. unbind undoes all of
 * this, may be called once only, and leaves every bound fragment field null.
 */
package com.garteno.spic.fragments.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.UserNameView;

/**
 * ButterKnife.bind(this, mRoot) in MineFragment.onCreateView creates an instance of this class and
 * returns it as the fragment's unbinder.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * One field per view that has a click listener, kept only so unbind can remove that listener.
   * Views without handlers, such as iv_arrow and the layout containers, get no field here.
   */
  private View editInfoView;
  private View fanView;
  private View followView;
  private View myTeacherView;
  private View myTaskView;
  private View settingView;
  private View studentsMyTeacherView;
  private View studentsMyTaskView;
  private View myStudentsView;
  private View aboutUsView;
  private View myPlanView;
  private View headView;
  private View qrcodeView;
  private View myCourseView;
  private View myQuestionsView;
  private View welfareView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException with the
   * description string if the id is absent from source, and castView throws if the view has
   * another type. A layout that drops or retypes one of these ids therefore fails here at bind
   * time rather than later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // This one local is reused for every clickable view: find it, cast it into the fragment field,
    // remember it in its own field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'toEditInfo'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    editInfoView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // fast double tap triggers the handler once. target is final so the anonymous listener can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toEditInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fan, "field 'tvFan' and method 'toFan'");
    target.tvFan = Utils.castView(view, R.id.tv_fan, "field 'tvFan'", TextView.class);
    fanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'toFellow'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFellow();
      }
    });
    // ivArrow has no click handler, so it is bound in one step and gets neither a stored view nor
    // a listener.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_teacher, "field 'llMyTeacher' and method 'toMyTeacher'");
    target.llMyTeacher = Utils.castView(view, R.id.ll_my_teacher, "field 'llMyTeacher'", LinearLayout.class);
    myTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTeacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_task, "field 'llMyTask' and method 'toMyTask'");
    target.llMyTask = Utils.castView(view, R.id.ll_my_task, "field 'llMyTask'", LinearLayout.class);
    myTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'toSetting'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSetting();
      }
    });
    // The student rows call their own fragment methods, toMyTeacherStudents and toMyTaskStudents,
    // though these open the same screens as the mentor rows.
    view = Utils.findRequiredView(source, R.id.ll_students_my_teacher, "field 'llStudentsMyTeacher' and method 'toMyTeacherStudents'");
    target.llStudentsMyTeacher = Utils.castView(view, R.id.ll_students_my_teacher, "field 'llStudentsMyTeacher'", LinearLayout.class);
    studentsMyTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTeacherStudents();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_students_my_task, "field 'llStudentsMyTask' and method 'toMyTaskStudents'");
    target.llStudentsMyTask = Utils.castView(view, R.id.ll_students_my_task, "field 'llStudentsMyTask'", LinearLayout.class);
    studentsMyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTaskStudents();
      }
    });
    // llLayoutStudents, and llLayoutTeacher below, are only bound here; MineFragment.onCreateView
    // makes one of them visible.
    target.llLayoutStudents = Utils.findRequiredViewAsType(source, R.id.ll_layout_students, "field 'llLayoutStudents'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_students, "field 'llMyStudents' and method 'toMyStudents'");
    target.llMyStudents = Utils.castView(view, R.id.ll_my_students, "field 'llMyStudents'", LinearLayout.class);
    myStudentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyStudents();
      }
    });
    target.llLayoutTeacher = Utils.findRequiredViewAsType(source, R.id.ll_layout_teacher, "field 'llLayoutTeacher'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'll_about_us' and method 'toAboutUs'");
    target.ll_about_us = Utils.castView(view, R.id.ll_about_us, "field 'll_about_us'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAboutUs();
      }
    });
    // The handler for rl_my_plan is tollMyPlan, and the one for iv_head further down is
    // personHone; each call here must name the fragment method exactly.
    view = Utils.findRequiredView(source, R.id.rl_my_plan, "field 'rl_my_plan' and method 'tollMyPlan'");
    target.rl_my_plan = Utils.castView(view, R.id.rl_my_plan, "field 'rl_my_plan'", RelativeLayout.class);
    myPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tollMyPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'personHone'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personHone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode' and method 'toIVQrcode'");
    target.iv_qrcode = Utils.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toIVQrcode();
      }
    });
    // userNameView and tvMyPlan are display-only and get no listener; onCreateView, onResume and
    // cueWordsMvpView fill them later.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", UserNameView.class);
    target.tvMyPlan = Utils.findRequiredViewAsType(source, R.id.tv_my_plan, "field 'tvMyPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_course, "field 'llMyCourse' and method 'toMyCourse'");
    target.llMyCourse = Utils.castView(view, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    myCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_questions, "field 'llMyQuestions' and method 'toMyQuestion'");
    target.llMyQuestions = Utils.castView(view, R.id.ll_my_questions, "field 'llMyQuestions'", LinearLayout.class);
    myQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyQuestion();
      }
    });
    target.llLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_layout_title, "field 'llLayoutTitle'", LinearLayout.class);
    // The welfare row calls onViewClicked, which opens a token-signed web page the way tollMyPlan
    // does.
    view = Utils.findRequiredView(source, R.id.ll_welfare, "field 'llWelfare' and method 'onViewClicked'");
    target.llWelfare = Utils.castView(view, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is already null. After it
   * returns, fragment code that touches a bound view gets a NullPointerException, which is why
   * MineFragment detaches its presenters before calling it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Covers all 22 fields the constructor assigned, including the six that have no listener.
    target.tvEditInfo = null;
    target.tvFan = null;
    target.tvFollow = null;
    target.ivArrow = null;
    target.llMyTeacher = null;
    target.llMyTask = null;
    target.llSetting = null;
    target.llStudentsMyTeacher = null;
    target.llStudentsMyTask = null;
    target.llLayoutStudents = null;
    target.llMyStudents = null;
    target.llLayoutTeacher = null;
    target.ll_about_us = null;
    target.rl_my_plan = null;
    target.ivHead = null;
    target.iv_qrcode = null;
    target.userNameView = null;
    target.tvMyPlan = null;
    target.llMyCourse = null;
    target.llMyQuestions = null;
    target.llLayoutTitle = null;
    target.llWelfare = null;

    // Each anonymous listener captured the fragment. Removing it from its view and dropping the
    // view reference stops both the views and this object from holding the fragment.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    fanView.setOnClickListener(null);
    fanView = null;
    followView.setOnClickListener(null);
    followView = null;
    myTeacherView.setOnClickListener(null);
    myTeacherView = null;
    myTaskView.setOnClickListener(null);
    myTaskView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    studentsMyTeacherView.setOnClickListener(null);
    studentsMyTeacherView = null;
    studentsMyTaskView.setOnClickListener(null);
    studentsMyTaskView = null;
    myStudentsView.setOnClickListener(null);
    myStudentsView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    myPlanView.setOnClickListener(null);
    myPlanView = null;
    headView.setOnClickListener(null);
    headView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    myCourseView.setOnClickListener(null);
    myCourseView = null;
    myQuestionsView.setOnClickListener(null);
    myQuestionsView = null;
    // welfareView is the last of the sixteen; after this, the object holds neither views nor the
    // fragment.
    welfareView.setOnClickListener(null);
    welfareView = null;
  }
}
