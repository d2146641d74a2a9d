/*
 * Declares the Dagger subcomponent that fills the @Inject members of each listed activity type. It
 * is obtained from ComponentBuilder.createActivityComponent with an ActivityModule. Its bindings
 * come from that module plus whatever ApplicationComponent exposes through its provision methods.
 * Bindings marked @ActivityScope are built once per component instance and shared by everything
 * injected through that instance. FragmentComponent extends this interface, so every method here
 * can also be called on a fragment component. An activity must call its inject method before it
 * reads any injected field.
 */
package app.component;

import com.garteno.spic.activities.common.CommonTypeListActivity;
import com.garteno.spic.activities.common.SplashActivity;
import com.garteno.spic.activities.find.ActivityListActivity;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.find.CourseDetailAddCommentActivity;
import com.garteno.spic.activities.find.CourseListActivity;
import com.garteno.spic.activities.find.CourseSeenActivity;
import com.garteno.spic.activities.find.CourseSeletionTagActivity;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.activities.find.MicroJournalListActivity;
import com.garteno.spic.activities.find.UpdateFileActivity;
import com.garteno.spic.activities.login.ConfimPasswordActivity;
import com.garteno.spic.activities.login.EditActivity;
import com.garteno.spic.activities.login.EducationActivity;
import com.garteno.spic.activities.login.ForgetActivity;
import com.garteno.spic.activities.login.GuideActivity;
import com.garteno.spic.activities.login.LikeActivity;
import com.garteno.spic.activities.login.LoginActivity;
import com.garteno.spic.activities.login.ModifyPasswordActivity;
import com.garteno.spic.activities.login.RegisterActivity;
import com.garteno.spic.activities.login.RegisterEditActivity;
import com.garteno.spic.activities.login.RegisterSetUserInfoActivity;
import com.garteno.spic.activities.login.WorkActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.activities.message.MessageListActivity;
import com.garteno.spic.activities.mine.MineAccountManagerActivity;
import com.garteno.spic.activities.mine.MineEvaluationActivity;
import com.garteno.spic.activities.mine.MineFanListActivity;
import com.garteno.spic.activities.mine.MineFeedBackActivity;
import com.garteno.spic.activities.mine.MinePersonDataActivity;
import com.garteno.spic.activities.mine.MinePersonDataOwerActivity;
import com.garteno.spic.activities.mine.MineSettingActivity;
import com.garteno.spic.activities.person.PersonAttestationActivity;
import com.garteno.spic.activities.person.PersonCertificationIdCardActivity;
import com.garteno.spic.activities.person.PersonCertificationUserCompanyActivity;
import com.garteno.spic.activities.person.PersonCompanyApplyActivity;
import com.garteno.spic.activities.person.PersonCompanyApplyOperationActivity;
import com.garteno.spic.activities.person.PersonCompanyEmployeesActivity;
import com.garteno.spic.activities.person.PersonEduActivity;
import com.garteno.spic.activities.person.PersonModifyEMailActivity;
import com.garteno.spic.activities.person.PersonModifyIDCardCompleteActivity;
import com.garteno.spic.activities.person.PersonModifyPhoneActivity;
import com.garteno.spic.activities.person.PersonPorjectActivity;
import com.garteno.spic.activities.person.PersonWorkActivity;
import com.garteno.spic.activities.plan.PlanFeedBackPublicActivity;
import com.garteno.spic.activities.plan.PlanHelpDetailActivity;
import com.garteno.spic.activities.plan.PlanHelpPublicActivity;
import com.garteno.spic.activities.plan.PlanHistroyActivity;
import com.garteno.spic.activities.plan.PlanQuestionDetailActivity;
import com.garteno.spic.activities.plan.PlanReportDetailActivity;
import com.garteno.spic.activities.plan.PlanReportPublicActivity;
import com.garteno.spic.activities.plan.PlanSettingPlanListActivity;
import com.garteno.spic.activities.plan.PlanTargetEditActivity;
import com.garteno.spic.activities.question.AllTeacherAnswerActivity;
import com.garteno.spic.activities.question.CommentsReplyActivity;
import com.garteno.spic.activities.question.QuestionDetailActivity;
import com.garteno.spic.activities.question.QuestionMoreActivity;
import com.garteno.spic.activities.question.QuestionReplyActivity;
import com.garteno.spic.activities.question.TakeQuestionActivity;
import com.garteno.spic.activities.say.ChatApplyGroupActivity;
import com.garteno.spic.activities.say.ChatGroupAnnouceActivity;
import com.garteno.spic.activities.say.ChatGroupAnnouceAddActivity;
import com.garteno.spic.activities.say.ChatGroupAnnouceDetailsActivity;
import com.garteno.spic.activities.say.ChatGroupCreateGroupActivity;
import com.garteno.spic.activities.say.ChatGroupDetailsActivity;
import com.garteno.spic.activities.say.ChatGroupFileActivity;
import com.garteno.spic.activities.say.ChatGroupForwardMessageActivity;
import com.garteno.spic.activities.say.ChatGroupMemberManagerActivity;
import com.garteno.spic.activities.say.ChatGroupSettingActivity;
import com.garteno.spic.activities.say.ChatGroupUpdateAdmineActivity;
import com.garteno.spic.activities.say.ChatSingleSettingActivity;
import com.garteno.spic.activities.say.ChatUpdateFileActivity;
import com.garteno.spic.activities.search.SearchResultActivity;
import com.garteno.spic.activities.task.TaskDetailsActivity;
import com.garteno.spic.activities.task.TaskDetailsApprenticeActivity;
import com.garteno.spic.activities.task.TaskListActivity;
import com.garteno.spic.activities.task.TaskPublicActivity;
import com.garteno.spic.activities.task.TaskSignUpDetailsActivity;
import com.garteno.spic.activities.teacher.PeerRecommendListActivity;
import com.garteno.spic.activities.teacher.TeacherDetailsActivity;
import com.garteno.spic.activities.teacher.TeacherEditDataActivity;
import com.garteno.spic.activities.teacher.TeacherEvaluateActivity;
import com.garteno.spic.activities.teacher.TeacherListActivity;
import com.garteno.spic.base.BaseWebViewActivity;
import com.garteno.spic.music.activity.AudioActivityListActivity;

import app.di.ActivityModule;
import app.di.annotation.ActivityScope;

import dagger.Subcomponent;

/**
 * @file ActivityComponent.java
 * <p>
 * 描述：Activity注入器
 */

@ActivityScope
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

  // Dagger picks the generated injector by the declared parameter type. Calling inject(this)
  // resolves, through Java overloading, to the most specific type listed here. An activity class
  // with no method of its own therefore either fails to compile or, if a listed supertype exists,
  // gets only that supertype's members filled.
  void inject(CommonTypeListActivity inject);

  // Dagger also injects the @Inject members declared in superclasses of the argument, superclass
  // members first. Fields inherited from a shared base activity are therefore filled by these
  // methods too.
  void inject(SplashActivity inject);

  void inject(ActivityListActivity inject);

  void inject(CourseDetailActivity inject);

  void inject(CourseDetailAddCommentActivity inject);

  void inject(CourseListActivity inject);

  void inject(CourseSeenActivity inject);

  void inject(CourseSeletionTagActivity inject);

  void inject(MicroJournalDetailsActivity inject);

  void inject(MicroJournalListActivity inject);

  void inject(UpdateFileActivity inject);

  void inject(ConfimPasswordActivity inject);

  void inject(EditActivity inject);

  void inject(EducationActivity inject);

  void inject(ForgetActivity inject);

  void inject(GuideActivity inject);

  void inject(LikeActivity inject);

  // Dagger checks at build time that every @Inject member of each listed type has a binding,
  // either in ActivityModule or among ApplicationComponent's provision methods. A missing binding
  // fails code generation instead of failing at runtime.
  void inject(LoginActivity inject);

  void inject(ModifyPasswordActivity inject);

  void inject(RegisterActivity inject);

  void inject(RegisterEditActivity inject);

  void inject(RegisterSetUserInfoActivity inject);

  void inject(WorkActivity inject);

  // Calling inject again on the same activity assigns its fields anew. @ActivityScope values stay
  // the same instance within one component, while unscoped ActivityModule bindings are provided
  // afresh.
  void inject(MainActivity inject);

  void inject(MessageListActivity inject);

  void inject(MineAccountManagerActivity inject);

  void inject(MineEvaluationActivity inject);

  void inject(MineFanListActivity inject);

  void inject(MineFeedBackActivity inject);

  void inject(MinePersonDataActivity inject);

  void inject(MinePersonDataOwerActivity inject);

  void inject(MineSettingActivity inject);

  // A type with no @Inject members is still a valid argument; its method then changes nothing on
  // the instance.
  void inject(PersonAttestationActivity inject);

  void inject(PersonCertificationIdCardActivity inject);

  void inject(PersonCertificationUserCompanyActivity inject);

  void inject(PersonCompanyApplyActivity inject);

  void inject(PersonCompanyApplyOperationActivity inject);

  void inject(PersonCompanyEmployeesActivity inject);

  void inject(PersonEduActivity inject);

  void inject(PersonModifyEMailActivity inject);

  void inject(PersonModifyIDCardCompleteActivity inject);

  void inject(PersonModifyPhoneActivity inject);

  void inject(PersonPorjectActivity inject);

  void inject(PersonWorkActivity inject);

  void inject(PlanFeedBackPublicActivity inject);

  void inject(PlanHelpDetailActivity inject);

  void inject(PlanHelpPublicActivity inject);

  void inject(PlanHistroyActivity inject);

  void inject(PlanQuestionDetailActivity inject);

  void inject(PlanReportDetailActivity inject);

  void inject(PlanReportPublicActivity inject);

  void inject(PlanSettingPlanListActivity inject);

  void inject(PlanTargetEditActivity inject);

  void inject(AllTeacherAnswerActivity inject);

  void inject(CommentsReplyActivity inject);

  void inject(QuestionDetailActivity inject);

  void inject(QuestionMoreActivity inject);

  void inject(QuestionReplyActivity inject);

  void inject(TakeQuestionActivity inject);

  // Each activity type may appear only once here. A second method with the same parameter type is
  // a duplicate declaration and does not compile.
  void inject(ChatApplyGroupActivity inject);

  void inject(ChatGroupAnnouceActivity inject);

  void inject(ChatGroupAnnouceAddActivity inject);

  void inject(ChatGroupAnnouceDetailsActivity inject);

  void inject(ChatGroupCreateGroupActivity inject);

  void inject(ChatGroupDetailsActivity inject);

  void inject(ChatGroupFileActivity inject);

  void inject(ChatGroupForwardMessageActivity inject);

  void inject(ChatGroupMemberManagerActivity inject);

  void inject(ChatGroupSettingActivity inject);

  void inject(ChatGroupUpdateAdmineActivity inject);

  void inject(ChatSingleSettingActivity inject);

  void inject(ChatUpdateFileActivity inject);

  // Activities that obtain separate ActivityComponent instances do not share @ActivityScope
  // objects, since each createActivityComponent call yields a new component.
  void inject(SearchResultActivity inject);

  void inject(TaskDetailsActivity inject);

  void inject(TaskDetailsApprenticeActivity inject);

  void inject(TaskListActivity inject);

  void inject(TaskPublicActivity inject);

  void inject(TaskSignUpDetailsActivity inject);

  void inject(PeerRecommendListActivity inject);

  void inject(TeacherDetailsActivity inject);

  void inject(TeacherEditDataActivity inject);

  void inject(TeacherEvaluateActivity inject);

  void inject(TeacherListActivity inject);

  // A subclass of BaseWebViewActivity that has no method of its own here resolves to this
  // overload. Only the members declared by BaseWebViewActivity and its superclasses are then
  // injected, and fields added in the subclass stay unset.
  void inject(BaseWebViewActivity inject);

  // A new activity that needs injection must get its own method here and be passed in under its
  // own type.
  void inject(AudioActivityListActivity inject);

}
