/*
 * Supplies the app's screens with presenters, adapters and a DataRepository through one
 * MembersInjector per screen. A Builder receives an ApplicationComponent, and the outer component
 * wraps its getRepository() in dataProvider and builds 34 memoized root presenter providers from
 * it. createActivityComponent and createFragmentComponent each construct a new inner subcomponent,
 * which builds its own unmemoized presenter providers and per-screen injectors and mixes in the
 * shared root providers. Each inject method hands its target to the matching injector, or to a
 * no-op injector. Setup is order-bound, because each create call captures provider fields as they
 * stand.
 */
package app.component;

import app.account.AddTagsPresenter;
import app.account.UserProfilePresenterFactory;
import app.common.ForceToQuitPresenter;
import app.account.DataModelFactory;
import app.account.EditMessagePresenter;
import app.account.EditMessagePresenterFactory;
import app.account.EducationPresenter;
import app.account.EducationPresenterFactory;
import app.account.LikesPresenter;
import app.account.LikesPresenterFactory;
import app.account.LoginMessagePresenter;
import app.account.LoginMessagePresenterFactory;
import app.account.ModifyPasswordPresenter;
import app.account.ModifyPasswordPresenterFactory;
import app.account.PhoneAuthPresenter;
import app.account.PhoneAuthPresenterFactory;
import app.account.RegisterMessagePresenter;
import app.account.RegisterMessagePresenterFactory;
import app.account.RegisterPresenter;
import app.account.RegisterPresenterFactory;
import app.account.WorkPresenter;
import app.account.WorkPresenterFactory;

import app.discover.AddBrowserPresenter2;
import app.discover.AddBrowserPresenterFactory2;
import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.GroupApplicationPresenterFactory;
import app.chat.mvp.ApplyMessageListPresenter;
import app.chat.mvp.ApplyMessageListPresenterFactory;
import app.chat.mvp.SaveLogErrorPresenter;
import app.chat.mvp.SaveLogErrorPresenterFactory;
import app.chat.mvp.ConversationListPresenter;
import app.chat.mvp.ConversationListPresenterFactory;
import app.chat.mvp.CreateGroupPresenter;
import app.chat.mvp.CreateGroupPresenterFactory;
import app.chat.mvp.DelFriendPresenter;
import app.chat.mvp.DelFriendPresenterFactory;
import app.chat.mvp.ForwardMessageListPresenter;
import app.chat.mvp.ForwardMessageListPresenterFactory;
import app.chat.mvp.CheckFriendPresenter;
import app.chat.mvp.CheckFriendPresenterFactory;
import app.chat.mvp.GroupAdminPresenter;
import app.chat.mvp.GroupAdminPresenterFactory;
import app.chat.mvp.GroupAnnouncePresenter;
import app.chat.mvp.GroupAnnouncePresenterFactory;
import app.chat.mvp.GroupAnnouncementPresenter;
import app.chat.mvp.GroupAnnouncementPresenterFactory;
import app.chat.mvp.GroupBtnInfoPresenter;
import app.chat.mvp.AddApplyJoinPresenterFactory;
import app.chat.mvp.GroupDetailsPresenter;
import app.chat.mvp.GroupDetailsPresenterFactory;
import app.chat.mvp.GroupExitPresenter;
import app.chat.mvp.GroupExitPresenterFactory;
import app.chat.mvp.GroupMemberPresenter;
import app.chat.mvp.GroupMemberPresenterFactory;
import app.chat.mvp.GroupMessageDetailsPresenter;
import app.chat.mvp.GroupMessageDetailsPresenterFactory;
import app.chat.mvp.GroupUpdateAdminPresenter;
import app.chat.mvp.GroupUpdateAdminPresenter2;
import app.chat.mvp.GroupUpdateAdminPresenterFactory;
import app.chat.mvp.GroupUpdateAdminPresenterFactory2;
import app.chat.mvp.GroupUpdateMessagePresenter;
import app.chat.mvp.GroupUpdateMessagePresenterFactory;
import app.chat.mvp.GroupUpdatePresenter;
import app.chat.mvp.GroupUpdatePresenterFactory;
import app.chat.mvp.ResourceListPresenter;
import app.chat.mvp.ResourceListPresenterFactory;
import app.chat.mvp.ResourceRemovePresenter;
import app.chat.mvp.ResourceRemovePresenterFactory;
import app.chat.mvp.ResourceSaveAndDownloadPresenter;
import app.chat.mvp.ResourceSaveAndDownloadPresenterFactory;
import app.chat.mvp.ResourceSavePresenter;
import app.chat.mvp.ResourceSavePresenterFactory;

import app.common.AllCueWordsPresenter;
import app.common.AllCueWordsPresenterFactory;
import app.common.CueWordsPresenter;
import app.common.CueWordsPresenterFactory;
import app.common.FileUploadPresenter;
import app.common.FileUploadPresenterFactory;
import app.common.FileUploadWithProgressPresenter;
import app.common.FileUploadWithProgressPresenterFactory;
import app.account.LoginPresenter;
import app.common.ForceToQuitPresenterFactory;
import app.common.TagsListPresenter;
import app.common.TagsListPresenterFactory;
import app.common.FileUploadPresenter2;
import app.common.FileUploadPresenterFactory2;
import app.common.PhoneInfoPresenter;
import app.common.PhoneInfoPresenterFactory;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdPresenterFactory;
import app.discover.AddBrowserPresenter;
import app.discover.AddBrowserPresenterFactory;
import app.discover.AddCourseCommentPresenter;
import app.discover.AddCourseCommentPresenterFactory;
import app.discover.AddPlayNumPresenter;
import app.discover.AddPlayNumPresenterFactory;
import app.discover.AdmirePresenter;
import app.discover.AdmirePresenterFactory;
import app.discover.TaskTagsPresenter;
import app.discover.TaskTagsPresenterFactory;
import app.discover.CourseCommentPresenter;
import app.discover.CourseCommentPresenterFactory;
import app.discover.DeleteBrowserPresenter;
import app.discover.DeleteBrowserPresenterFactory;
import app.discover.DiscoverGetPresenter;
import app.discover.DiscoverGetPresenterFactory;
import app.discover.DiscoverListPresenter;
import app.discover.DiscoverListPresenter2;
import app.discover.DiscoverListPresenterFactory2;
import app.discover.DiscoverListPresenterFactory;
import app.discover.SpecialRecommendPresenterFactory;
import app.discover.FavourClassTypePresenter;
import app.discover.FavourClassTypePresenterFactory;
import app.discover.AddBrowserPresenter;
import app.discover.AddBrowserPresenterFactory;
import app.discover.SpecialGetPresenter;
import app.discover.SpecialGetPresenterFactory;
import app.discover.TagListPresenter;
import app.discover.TagListPresenterFactory;

import message.MessagePresenter;
import message.MessagePresenterFactory;

import app.di.ActivityModule;
import app.di.FragmentModule;

import app.person.ApplyDeletePresenter;
import app.person.ApplyDeletePresenterFactory;
import app.person.DeletePresenter;
import app.person.DeletePresenterFactory;
import app.person.InnerUserAuthPresenter;
import app.person.InnerUserAuthPresenterFactory;
import app.person.JoinInnerApplyPresenter;
import app.person.JoinInnerApplyPresenterFactory;
import app.person.JoinInnerInfoAuditPresenter;
import app.person.JoinInnerInfoAuditPresenterFactory;
import app.person.MobileUpdatePresenter;
import app.person.MobileUpdatePresenterFactory;
import app.person.OrgsByKeyWordPresenter;
import app.person.OrgsByKeyWordPresenterFactory;
import app.person.ProjectDeletePresenter;
import app.person.ProjectDeletePresenterFactory;
import app.person.ProjectEditPresenter;
import app.person.ProjectEditPresenterFactory;
import app.person.UserDataPresenter;
import app.person.UserDataPresenterFactory;
import app.person.UserDataUpdatePresenter;
import app.person.UserDataUpdatePresenterFactory;
import app.person.UserIdentityInfoPresenter;
import app.person.UserIdentityInfoPresenterFactory;

import app.plan.presenter.CommunicationPresenter;
import app.plan.presenter.CommunicationPresenterFactory;
import app.plan.presenter.HistoryListPresenter;
import app.plan.presenter.HistoryListPresenterFactory;
import app.plan.presenter.ModifyPlanPresenter;
import app.plan.presenter.ModifyPlanPresenterFactory;
import app.plan.presenter.MyPlanListPresenter;
import app.plan.presenter.MyPlanListPresenterFactory;
import app.plan.presenter.MyPlanPresenter;
import app.plan.presenter.MyPlanPresenterFactory;
import app.plan.presenter.MyTargetPresenter;
import app.plan.presenter.PlanPresenterFactory;
import app.plan.presenter.MyTaskListPresenter;
import app.plan.presenter.MyTaskListPresenterFactory;
import app.plan.presenter.PlanAddSelfPresenter;
import app.plan.presenter.PlanAddSelfPresenterFactory;
import app.plan.presenter.SchedulePresenter;
import app.plan.presenter.SchedulePresenterFactory;
import app.plan.presenter.TagDeletePresenter;
import app.plan.presenter.TagDeletePresenterFactory;
import app.plan.presenter.TaskCommunicationPresenter;
import app.plan.presenter.TaskCommunicationPresenterFactory;

import app.profile.AddOpinionPresenter;
import app.profile.AddOpinionPresenterFactory;
import app.profile.ApplyJoinInfoPresenter;
import app.profile.ApplyJoinInfoPresenterFactory;
import app.profile.ApplyJoinInfoSecondPresenter;
import app.profile.ApplyJoinInfoSecondPresenterFactory;
import app.profile.FeedbackPresenter;
import app.profile.FeedbackPresenterFactory;
import app.profile.UserIdentityPresenter;
import app.profile.UserIdentityPresenterFactory;

import app.question.AddAnswerPresenter;
import app.question.AddAnswerPresenterFactory;
import app.question.AddQuestionPresenter;
import app.question.AddQuestionPresenterFactory;
import app.question.DeleteAnswerPresenter;
import app.question.DeleteAnswerPresenterFactory;
import app.question.DeleteQuestionPresenter;
import app.question.DeleteQuestionPresenterFactory;
import app.question.MentorQuestionListPresenter;
import app.question.MentorQuestionListPresenter2;
import app.question.MentorQuestionListPresenter_Factory;
import app.question.MentorQuestionListPresenterFactory;
import app.question.QuestionDetailAnswerPresenter;
import app.question.QuestionDetailAnswerPresenterFactory;
import app.question.QuestionDetailPresenter;
import app.question.QuestionDetailPresenter_Factory;
import app.question.QuestionMentorsPresenter;
import app.question.QuestionMentorsPresenter_Factory;
import app.question.QuestionReplyListPresenter;
import app.question.QuestionReplyListPresenterFactory;
import app.question.SpeachListByOnlinePresenter;
import app.question.SpeachListByOnlinePresenterFactory;

import app.task.AddOrUpdateTaskPresenter;
import app.task.AddOrUpdateTaskPresenter_Factory;
import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpPresenter_Factory;
import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowPresenterFactory;
import app.task.TaskCommunicationsPresenter;
import app.task.TaskCommunicationsPresenter_Factory;
import app.task.TaskDetailPresenter;
import app.task.TaskDetailPresenter_Factory;
import app.task.TaskListPresenter;
import app.task.TaskListPresenter_Factory;
import app.task.TaskSignUpPersonsPresenter;
import app.task.TaskSignUpPersonsPresenter_Factory;

import app.user.ApplyAuditPresenter;
import app.user.ApplyAuditPresenterFactory;
import app.user.ApprenticeEditPresenter;
import app.user.ApprenticeEditPresenterFactory;
import app.user.ApprenticePresenter;
import app.user.ApprenticePresenterFactory;
import app.user.QuitPresenter;
import app.user.QuitPresenterFactory;
import app.user.UserInfoPresenter;
import app.user.UserInfoPresenterFactory;
import app.user.UserResumePresenter;
import app.user.UserResumePresenterFactory;

import app.user.presenter.CommentPresenter;
import app.user.presenter.CommentPresenterFactory;
import app.user.presenter.EditPersonPresenter;
import app.user.presenter.EditPersonPresenterFactory;
import app.user.presenter.FollowStatusPresenter;
import app.user.presenter.FollowStatusPresenterFactory;
import app.user.presenter.TeacherCommentPresenter;
import app.user.presenter.TeacherCommentPresenterFactory;
import app.task.ApplyStatusPresenter;
import app.task.ApplyStatusPresenter_Factory;
import app.user.presenter.TeacherListPresenter;
import app.user.presenter.TeacherListPresenterFactory;

import home.MainBannerPresenter;
import home.MainBannerPresenterFactory;
import home.NewMessagePresenter;
import home.NewMessagePresenterFactory;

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
import com.garteno.spic.adapter.MineMyStudentsListAdapter;
import com.garteno.spic.adapter.MineMyTeacherReviewingListAdapter;
import com.garteno.spic.adapter.PlanHistroyShowTeacherAdapter;
import com.garteno.spic.adapter.common.CommonUserAdapter;
import com.garteno.spic.base.BaseWebViewActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.find.CourseDetailCommentFragment;
import com.garteno.spic.fragments.find.CourseDetailIntroduceFragment;
import com.garteno.spic.fragments.find.CourseSeenMicroCourseFragment;
import com.garteno.spic.fragments.find.CourseSeenMicroJournalFragment;
import com.garteno.spic.fragments.find.UploadFileFragment;
import com.garteno.spic.fragments.main.FindFragment;
import com.garteno.spic.fragments.main.IPDFragment;
import com.garteno.spic.fragments.main.MainFragment;
import com.garteno.spic.fragments.main.MineFragment;
import com.garteno.spic.fragments.main.VeinsFragment;
import com.garteno.spic.fragments.mine.DeleteApplyPresenter;
import com.garteno.spic.fragments.mine.DeleteApplyPresenter_Factory;
import com.garteno.spic.fragments.mine.FollowTaskListFragment;
import com.garteno.spic.fragments.mine.FollowTeacherListFragment;
import com.garteno.spic.fragments.mine.FollowUserListFragment;
import com.garteno.spic.fragments.mine.MyStudentsListFragment;
import com.garteno.spic.fragments.mine.MyTaskListFragment;
import com.garteno.spic.fragments.mine.MyTeacherReviewingListFragment;
import com.garteno.spic.fragments.mine.PlanFragment;
import com.garteno.spic.fragments.mine.RelationListPresenter;
import com.garteno.spic.fragments.mine.RelationListPresenter_Factory;
import com.garteno.spic.fragments.mine.RemindPresenter;
import com.garteno.spic.fragments.mine.RemindPresenter_Factory;
import com.garteno.spic.fragments.mine.TaskDeletePresenter;
import com.garteno.spic.fragments.mine.TaskDeletePresenter_Factory;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter_Factory;
import com.garteno.spic.fragments.plan.PlanHistroyFragment;
import com.garteno.spic.fragments.plan.PlanReportFragment;
import com.garteno.spic.fragments.plan.PlanTutorshipFragment;
import com.garteno.spic.fragments.question.MyAnswerFragment;
import com.garteno.spic.fragments.question.MyQuestionFragment;
import com.garteno.spic.fragments.question.MyQuestionInfoPresenter;
import com.garteno.spic.fragments.question.MyQuestionInfoPresenterFactory;
import com.garteno.spic.fragments.question.MyQuestionListPresenter;
import com.garteno.spic.fragments.question.MyQuestionListPresenterFactory;
import com.garteno.spic.fragments.question.QuestionListFragment;
import com.garteno.spic.fragments.search.SearchCourseListFragment;
import com.garteno.spic.fragments.search.SearchTaskListFragment;
import com.garteno.spic.fragments.search.SearchTeacherListFragment;
import com.garteno.spic.fragments.search.SearchTeacherListPresenter;
import com.garteno.spic.fragments.search.SearchTeacherListPresenter_Factory;
import com.garteno.spic.fragments.task.TaskListFragment;
import com.garteno.spic.fragments.teacher.TaskDetailsCommentFragment;
import com.garteno.spic.fragments.teacher.TeacherDetailsTaskFragment;
import com.garteno.spic.fragments.teacher.TeacherListFragment;
import com.garteno.spic.fragments.teacher.TeacherQuestionFragment;
import com.garteno.spic.fragments.teacher.TeacherTaskFragment;
import com.garteno.spic.music.activity.AudioActivityListActivity;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.hyphenate.chatuidemo.ui.ChatFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The outer class is the only holder of the root providers. The two inner classes are non-static,
 * so they read dataProvider and the 34 memoized root fields through their enclosing instance. As a
 * result, every subcomponent made from one DaggerAppComponent passes the very same root provider
 * objects to its injectors.
 */
public final class DaggerAppComponent implements ComponentBuilder {
    /**
     * Fixed at true, so the null test in the constructor is always skipped. The constructor is
     * private, and its only caller, Builder.build, passes this, so the builder it receives is
     * never null.
     */
    private static final boolean $assertionsOff = true;
    /**
     * Memoized provider of QuestionMentorsPresenter, built by QuestionMentorsPresenter_Factory.
     * Its only consumer is the TakeQuestionActivity injector in both subcomponents, so one
     * QuestionMentorsPresenter serves every TakeQuestionActivity injected through this component.
     */
    private Provider<QuestionMentorsPresenter> teacherDetailsProvider;
    /**
     * Memoized SpeachListByOnlinePresenter provider. It goes only to the TakeQuestionActivity
     * injector, next to teacherDetailsProvider, in both subcomponents.
     */
    private Provider<SpeachListByOnlinePresenter> teacherDetailsPresenterProvider;
    /**
     * Memoized MainBannerPresenter provider. In FullComponentImpl it is passed to the MainFragment
     * and FindFragment injectors, so both fragments receive the same banner presenter instance.
     */
    private Provider<MainBannerPresenter> loginCallbackProvider;
    /**
     * Memoized NewMessagePresenter provider. Its single consumer is the MainFragment injector in
     * FullComponentImpl; ActivityComponentImpl never reads it.
     */
    private Provider<NewMessagePresenter> chatCallbackProvider;
    private Provider<MyPlanListPresenter> mineProviderE;
    /**
     * Memoized MyPlanPresenter provider, passed to the PlanFragment injector in second position.
     */
    private Provider<MyPlanPresenter> mineProviderF;
    /**
     * Memoized SchedulePresenter provider; it is the third argument of the PlanFragment injector.
     */
    private Provider<SchedulePresenter> mineProviderG;
    /**
     * Memoized MyTaskListPresenter provider; it is the fourth argument of the PlanFragment
     * injector. MyTaskListFragment does not read it and takes taskListPresenterProvider2 instead.
     */
    private Provider<MyTaskListPresenter> mineProviderH;
    /**
     * Memoized ModifyPlanPresenter provider. PlanFragment receives it after dataProvider and
     * commonUserAdapterProvider, so it sits seventh of the eight arguments in that call.
     */
    private Provider<ModifyPlanPresenter> mineProviderI;
    /**
     * Memoized HistoryListPresenter provider. Only the PlanHistroyFragment injector takes it, so J
     * is not part of PlanFragment's group.
     */
    private Provider<HistoryListPresenter> mineProviderJ;
    /**
     * Every root provider and most subcomponent providers take this as their data source. For that
     * reason initialize assigns it before anything else; a factory created while it was still null
     * would be handed null.
     */
    private Provider<DataRepository> dataProvider;
    /**
     * Memoized UserInfoPresenter provider with many consumers. MainActivity,
     * TeacherDetailsActivity, MinePersonDataActivity, MinePersonDataOwerActivity and MineFragment
     * all receive the same UserInfoPresenter instance from it, whichever subcomponent injects
     * them.
     */
    private Provider<UserInfoPresenter> repositoryProvider;
    /**
     * The field is typed as a provider of LoginPresenter, but initialize fills it from
     * DataModelFactory. The LoginActivity injector takes it second, right after dataProvider, and
     * no other injector reads it.
     */
    private Provider<LoginPresenter> userCacheProvider;
    /**
     * Memoized PhoneAuthPresenter provider, shared by the LoginActivity, RegisterActivity,
     * ForgetActivity and PersonModifyPhoneActivity injectors. Those four screens therefore hold
     * one PhoneAuthPresenter instance between them.
     */
    private Provider<PhoneAuthPresenter> mainActivityProvider;
    /**
     * Memoized LoginMessagePresenter provider. The LoginActivity injector takes it as its last
     * argument, and no other injector uses it.
     */
    private Provider<LoginMessagePresenter> settingsProvider;
    /**
     * Memoized RegisterPresenter provider, read by the RegisterActivity and ForgetActivity
     * injectors. Both of those also take mainActivityProvider, so the two screens share both
     * presenters.
     */
    private Provider<RegisterPresenter> loginActivityProvider;
    /**
     * Memoized EditMessagePresenter provider. It is used by RegisterEditActivity, EditActivity,
     * RegisterSetUserInfoActivity and MinePersonDataOwerActivity.
     */
    private Provider<EditMessagePresenter> registerActivityProvider;
    /**
     * Memoized RegisterMessagePresenter provider; the ConfimPasswordActivity injector is its
     * single consumer.
     */
    private Provider<RegisterMessagePresenter> userInfoProvider;
    /**
     * Memoized EducationPresenter provider, shared by EducationActivity and PersonEduActivity.
     */
    private Provider<EducationPresenter> registerEditProvider;
    /**
     * Memoized WorkPresenter provider, shared by WorkActivity and PersonWorkActivity.
     * PersonWorkActivity takes it last, after planHistoryProvider.
     */
    private Provider<WorkPresenter> forgetProvider;
    /**
     * Memoized LikesPresenter provider for LikeActivity, MinePersonDataActivity and
     * MinePersonDataOwerActivity.
     */
    private Provider<LikesPresenter> confirmPasswordProvider;
    /**
     * The field is typed for AddTagsPresenter, and initialize fills it from
     * UserProfilePresenterFactory. LikeActivity, PlanSettingPlanListActivity,
     * MinePersonDataActivity and MinePersonDataOwerActivity receive it.
     */
    private Provider<AddTagsPresenter> courseRepositoryProvider;
    /**
     * The field is typed for MyTargetPresenter, and initialize fills it from PlanPresenterFactory.
     * Only PlanTargetEditActivity takes it. planProvider2 is a separate field that holds a
     * different presenter type.
     */
    private Provider<MyTargetPresenter> planProvider;
    /**
     * Memoized TagDeletePresenter provider; only PlanSettingPlanListActivity takes it.
     */
    private Provider<TagDeletePresenter> educationProvider;
    /**
     * Memoized PlanAddSelfPresenter provider. It reaches PlanSettingPlanListActivity and, in
     * FullComponentImpl, PlanFragment, so those two screens share one instance.
     */
    private Provider<PlanAddSelfPresenter> workProvider;
    /**
     * Memoized QuitPresenter provider, passed to MineSettingActivity, ChatSingleSettingActivity
     * and ChatGroupSettingActivity. ChatGroupSettingActivity takes it as its final argument.
     */
    private Provider<QuitPresenter> likeProvider;
    /**
     * Memoized MobileUpdatePresenter provider; PersonModifyPhoneActivity is its only consumer.
     */
    private Provider<MobileUpdatePresenter> attestationProvider;
    /**
     * Memoized ModifyPasswordPresenter provider, read only by the ModifyPasswordActivity injector.
     */
    private Provider<ModifyPasswordPresenter> taskListProvider;
    /**
     * Memoized UserResumePresenter provider, shared by MinePersonDataActivity and
     * MinePersonDataOwerActivity.
     */
    private Provider<UserResumePresenter> teacherListProvider;
    /**
     * Memoized DeletePresenter provider from app.person. PersonEduActivity takes it ahead of
     * registerEditProvider.
     */
    private Provider<DeletePresenter> planTargetProvider;
    /**
     * Memoized ApplyDeletePresenter provider, taken only by PersonWorkActivity.
     */
    private Provider<ApplyDeletePresenter> planHistoryProvider;
    /**
     * Memoized ProjectDeletePresenter provider. PersonPorjectActivity takes it together with
     * searchProvider.
     */
    private Provider<ProjectDeletePresenter> taskProvider;
    /**
     * Memoized ProjectEditPresenter provider; it is the last argument of the PersonPorjectActivity
     * injector.
     */
    private Provider<ProjectEditPresenter> searchProvider;
    /**
     * Memoized TaskCommunicationPresenter provider from app.plan.presenter, shared by
     * PlanReportDetailActivity, PlanHelpDetailActivity and PlanQuestionDetailActivity. It is a
     * different type from the per-subcomponent TaskCommunicationsPresenter that the plan fragments
     * receive.
     */
    private Provider<TaskCommunicationPresenter> planProvider2;
    /**
     * Memoized CommunicationPresenter provider, shared by PlanReportPublicActivity,
     * PlanFeedBackPublicActivity, PlanHelpPublicActivity and QuestionReplyActivity. Each of those
     * four also takes fileUploadPresenterProvider.
     */
    private Provider<CommunicationPresenter> planHelpProvider;

    /**
     * Private, so Builder.build is the only way to create a component. Every provider field is
     * assigned here before the instance is returned. That is why subcomponents, which can only be
     * requested afterwards, never see a null root provider.
     */
    private DaggerAppComponent(Builder builder) {
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        }
        // Subcomponents read dataProvider and the root fields once, when they are built, and keep
        // the values they saw. initialize must therefore be complete before
        // createActivityComponent or createFragmentComponent can be called, and the private
        // constructor guarantees this.
        initialize(builder);
    }

    /**
     * initialize(...) must be called on the returned builder before build(), or build() throws.
     */
    public static Builder builder() {
        // Each call returns a new Builder with no ApplicationComponent set.
        return new Builder();
    }

    /**
     * Runs once per component and fills the 35 outer fields. dataProvider is filled first and then
     * passed to every root presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // A plain Factory, not memoized. Each get() calls applicationComponent.getRepository()
        // again, so whether all consumers see one DataRepository is decided by
        // ApplicationComponent, not here. Nearly every presenter factory and screen injector takes
        // this provider; the adapter factories do not.
        this.dataProvider = new Factory<DataRepository>() {
            // This is read from the builder once, when the factory is built. Calling initialize on
            // the builder afterwards does not change what this component uses.
            private final ApplicationComponent applicationComponent = builder.appModule;

            // Runs each time any presenter factory or injector asks for the repository. The
            // factory keeps no result between calls.
            @Override
            public DataRepository get() {
                // If getRepository() returns null, Preconditions.checkNotNull throws
                // NullPointerException with this message. The failure therefore appears at the
                // first request from a consumer, during injection, rather than as a silently null
                // field.
                return Preconditions.checkNotNull(applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each of the 34 root presenter providers is built from dataProvider and passed through
        // dagger.internal.DoubleCheck.provider before it is stored. They live on the outer component, so every
        // ActivityComponentImpl and FullComponentImpl made from this instance reads these same
        // provider objects. The per-subcomponent providers are not wrapped this way.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(UserInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        // Every root line has this shape. The presenter factory gets a no-op members injector, so
        // nothing is injected into the presenter after it is built, and it gets dataProvider.
        // DoubleCheck.provider then keeps the first presenter returned, hands it to all later
        // get() calls, and creates it only once even when first calls race. Here the
        // LoginPresenter field is filled from DataModelFactory.
        this.userCacheProvider = dagger.internal.DoubleCheck.provider(DataModelFactory.create(MembersInjectors.noOp(), dataProvider));
        this.mainActivityProvider = dagger.internal.DoubleCheck.provider(PhoneAuthPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.settingsProvider = dagger.internal.DoubleCheck.provider(LoginMessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.loginActivityProvider = dagger.internal.DoubleCheck.provider(RegisterPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.registerActivityProvider = dagger.internal.DoubleCheck.provider(EditMessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.userInfoProvider = dagger.internal.DoubleCheck.provider(RegisterMessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.registerEditProvider = dagger.internal.DoubleCheck.provider(EducationPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.forgetProvider = dagger.internal.DoubleCheck.provider(WorkPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.confirmPasswordProvider = dagger.internal.DoubleCheck.provider(LikesPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        // UserProfilePresenterFactory fills the AddTagsPresenter field here. To trace what
        // LikeActivity and the profile screens actually receive, start from that factory.
        this.courseRepositoryProvider = dagger.internal.DoubleCheck.provider(UserProfilePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        // PlanPresenterFactory supplies the MyTargetPresenter field. Keep it distinct from
        // planProvider2 further down, which wraps TaskCommunicationPresenterFactory instead.
        this.planProvider = dagger.internal.DoubleCheck.provider(PlanPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.educationProvider = dagger.internal.DoubleCheck.provider(TagDeletePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.workProvider = dagger.internal.DoubleCheck.provider(PlanAddSelfPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.likeProvider = dagger.internal.DoubleCheck.provider(QuitPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.attestationProvider = dagger.internal.DoubleCheck.provider(MobileUpdatePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.taskListProvider = dagger.internal.DoubleCheck.provider(ModifyPasswordPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.teacherListProvider = dagger.internal.DoubleCheck.provider(UserResumePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.planTargetProvider = dagger.internal.DoubleCheck.provider(DeletePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.planHistoryProvider = dagger.internal.DoubleCheck.provider(ApplyDeletePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.taskProvider = dagger.internal.DoubleCheck.provider(ProjectDeletePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.searchProvider = dagger.internal.DoubleCheck.provider(ProjectEditPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.planProvider2 = dagger.internal.DoubleCheck.provider(TaskCommunicationPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.planHelpProvider = dagger.internal.DoubleCheck.provider(CommunicationPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        // This root factory is a class with an underscore-Factory suffix, like several task and
        // question factories elsewhere. Both naming styles are called the same way, with a no-op
        // injector and dataProvider.
        this.teacherDetailsProvider = dagger.internal.DoubleCheck.provider(QuestionMentorsPresenter_Factory.create(MembersInjectors.noOp(), dataProvider));
        this.teacherDetailsPresenterProvider = dagger.internal.DoubleCheck.provider(SpeachListByOnlinePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.loginCallbackProvider = dagger.internal.DoubleCheck.provider(MainBannerPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.chatCallbackProvider = dagger.internal.DoubleCheck.provider(NewMessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        // Nothing inside initialize reads the E to J fields. Their place in this sequence can
        // therefore change freely, as long as each is assigned before the constructor returns.
        this.mineProviderE = dagger.internal.DoubleCheck.provider(MyPlanListPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.mineProviderF = dagger.internal.DoubleCheck.provider(MyPlanPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.mineProviderG = dagger.internal.DoubleCheck.provider(SchedulePresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.mineProviderH = dagger.internal.DoubleCheck.provider(MyTaskListPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.mineProviderI = dagger.internal.DoubleCheck.provider(ModifyPlanPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
        this.mineProviderJ = dagger.internal.DoubleCheck.provider(HistoryListPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
    }

    /**
     * Each call builds a new ActivityComponentImpl, which runs both of its initializers and
     * creates more than a hundred providers and injectors. Nothing is cached, so two calls give
     * two components whose per-subcomponent providers are distinct objects while the root
     * providers stay shared.
     */
    @Override
    public ActivityComponent createActivityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    /**
     * Returns a FullComponentImpl. Besides the fragment injectors, it rebuilds its own set of
     * every activity injector, so this call costs more than createActivityComponent and builds a
     * new graph each time.
     */
    @Override
    public FragmentComponent createFragmentComponent(FragmentModule fragmentModule) {
        return new FullComponentImpl(fragmentModule);
    }

    /**
     * Holds the ApplicationComponent until build. Its constructor is private, so instances come
     * only from DaggerAppComponent.builder().
     */
    public static final class Builder {
        /**
         * Null until initialize is called, and that null is exactly what build checks for.
         */
        private ApplicationComponent appModule;

        private Builder() {
        }

        /**
         * This throws IllegalStateException naming ApplicationComponent when initialize(...) was
         * never called. Each call builds a separate component with its own root providers, so
         * calling it twice does not return the same instance.
         */
        public ComponentBuilder build() {
            if (appModule == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Hands this builder to the private constructor, and the constructor passes it to
            // initialize. There the dataProvider factory copies appModule out, so a later
            // initialize call on this builder affects only later components.
            return new DaggerAppComponent(this);
        }

        /**
         * checkNotNull rejects a null ApplicationComponent here, with NullPointerException, rather
         * than at build. A second call replaces the stored component, and only components built
         * afterwards use the new one. It returns this so calls can be chained.
         */
        public Builder initialize(ApplicationComponent applicationComponent) {
            appModule = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * This is the subcomponent for activities. Providers defined here belong to one instance and
     * are not passed through dagger.internal.DoubleCheck.provider. The outer fields it reads are shared with every other
     * subcomponent. FullComponentImpl repeats this whole wiring, so a change to one activity's
     * dependencies has to be made in both classes, or that activity will be wired differently
     * depending on which component injects it.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Unmemoized PhoneInfoPresenter provider owned by this subcomponent. Inside it, the
         * MainActivity, LoginActivity and ConfimPasswordActivity injectors share the same provider
         * object; whether they also share one presenter depends on PhoneInfoPresenterFactory.
         */
        private Provider<PhoneInfoPresenter> userStatePresenterProvider;
        /**
         * SaveLogErrorPresenter provider, used by the MainActivity and LoginActivity injectors of
         * this subcomponent.
         */
        private Provider<SaveLogErrorPresenter> chatLoginPresenterProvider;
        private MembersInjector<MainActivity> mainActivityInjector;
        /**
         * ForceToQuitPresenter provider; the LoginActivity injector is its only consumer.
         */
        private Provider<ForceToQuitPresenter> loginPresenterProvider;
        private MembersInjector<LoginActivity> loginActivityInjector;
        private MembersInjector<RegisterActivity> registerActivityInjector;
        /**
         * FileUploadPresenter2 provider read by six injectors: RegisterEditActivity, EditActivity,
         * TeacherEditDataActivity, PersonModifyIDCardCompleteActivity, MineFeedBackActivity and
         * MinePersonDataOwerActivity. fileUploadPresenterProvider is a separate field, for
         * FileUploadPresenter.
         */
        private Provider<FileUploadPresenter2> uploadImagePresenterProvider;
        private MembersInjector<RegisterEditActivity> registerEditActivityInjector;
        private MembersInjector<ForgetActivity> forgetActivityInjector;
        private MembersInjector<ConfimPasswordActivity> confimPasswordActivityInjector;
        /**
         * TaskTagsPresenter provider read by seven injectors: EditActivity, LikeActivity,
         * PlanSettingPlanListActivity, CourseListActivity, MicroJournalListActivity,
         * MinePersonDataActivity and MinePersonDataOwerActivity.
         */
        private Provider<TaskTagsPresenter> allTagsPresenterProvider;
        private MembersInjector<EditActivity> editActivityInjector;
        private MembersInjector<EducationActivity> educationActivityInjector;
        private MembersInjector<WorkActivity> workActivityInjector;
        private MembersInjector<LikeActivity> likeActivityInjector;
        /**
         * TagsListPresenter provider, used by TaskListActivity, TeacherListActivity and
         * CommonTypeListActivity.
         */
        private Provider<TagsListPresenter> typeListPresenterProvider;
        private MembersInjector<TaskListActivity> taskListActivityInjector;
        private MembersInjector<TeacherListActivity> teacherListActivityInjector;
        private MembersInjector<PlanTargetEditActivity> planTargetEditActivityInjector;
        /**
         * FollowStatusPresenter provider, taken only by TeacherDetailsActivity. The
         * FollowPresenter provider is the field followStatusPresenterProvider below, and the
         * ApplyStatusPresenter provider is followPresenterProvider.
         */
        private Provider<FollowStatusPresenter> teacherDetailPresenterProvider;
        /**
         * ApplyStatusPresenter provider, read by TeacherDetailsActivity, TaskDetailsActivity and
         * MinePersonDataActivity.
         */
        private Provider<ApplyStatusPresenter> followPresenterProvider;
        /**
         * FollowPresenter provider. Here it goes to TeacherDetailsActivity, TaskDetailsActivity
         * and MineFanListActivity; in FullComponentImpl it also goes to five more fragments.
         */
        private Provider<FollowPresenter> followStatusPresenterProvider;
        /**
         * GroupApplicationPresenter provider for TeacherDetailsActivity, ChatGroupDetailsActivity
         * and ChatApplyGroupActivity.
         */
        private Provider<GroupApplicationPresenter> addFriendPresenterProvider;
        /**
         * CheckFriendPresenter provider, taken only by TeacherDetailsActivity.
         */
        private Provider<CheckFriendPresenter> friendStatusPresenterProvider;
        private MembersInjector<TeacherDetailsActivity> teacherDetailsActivityInjector;
        private Provider<MessagePresenter> messagePresenterProvider;
        private MembersInjector<MessageListActivity> messageListActivityInjector;
        private Provider<AddOrUpdateTaskPresenter> addOrUpdateTaskPresenterProvider;
        private Provider<TaskDetailPresenter> taskDetailPresenterProvider;
        private MembersInjector<TaskPublicActivity> taskPublicActivityInjector;
        private MembersInjector<PlanSettingPlanListActivity> planSettingPlanListActivityInjector;
        /**
         * CancelSignUpPresenter provider. TaskDetailsActivity is its only consumer in this class,
         * while FullComponentImpl also passes its own copy to six fragments.
         */
        private Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider;
        private MembersInjector<TaskDetailsActivity> taskDetailsActivityInjector;
        private MembersInjector<MineSettingActivity> mineSettingActivityInjector;
        private MembersInjector<PersonModifyPhoneActivity> personModifyPhoneActivityInjector;
        private Provider<UserDataUpdatePresenter> userDataUpdatePresenterProvider;
        private Provider<UserDataPresenter> userDataPresenterProvider;
        private MembersInjector<PersonModifyEMailActivity> personModifyEMailActivityInjector;
        private MembersInjector<MineAccountManagerActivity> mineAccountManagerActivityInjector;
        private MembersInjector<SearchResultActivity> searchResultActivityInjector;
        /**
         * RelationListPresenter provider. Here only MineFanListActivity reads it;
         * FullComponentImpl adds four fragment consumers.
         */
        private Provider<RelationListPresenter> relationListPresenterProvider;
        private MembersInjector<MineFanListActivity> mineFanListActivityInjector;
        private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityInjector;
        private Provider<CommentPresenter> commentPresenterProvider;
        private MembersInjector<TeacherEvaluateActivity> teacherEvaluateActivityInjector;
        private MembersInjector<CommonTypeListActivity> commonTypeListActivityInjector;
        /**
         * EditPersonPresenter provider for TeacherEditDataActivity, MinePersonDataActivity,
         * MinePersonDataOwerActivity and MineEvaluationActivity.
         */
        private Provider<EditPersonPresenter> editPersonPresenterProvider;
        private MembersInjector<TeacherEditDataActivity> teacherEditDataActivityInjector;
        private Provider<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider;
        private Provider<ApplyAuditPresenter> applyAuditPresenterProvider;
        /**
         * TaskUpdatePresenter provider for TaskDetailsApprenticeActivity and
         * TaskSignUpDetailsActivity; FullComponentImpl also gives its copy to MyTaskListFragment.
         */
        private Provider<TaskUpdatePresenter> taskUpdatePresenterProvider;
        private MembersInjector<TaskDetailsApprenticeActivity> taskDetailsApprenticeActivityInjector;
        private Provider<ApprenticePresenter> apprenticePresenterProvider;
        private Provider<ApprenticeEditPresenter> apprenticeEditPresenterProvider;
        private MembersInjector<MinePersonDataActivity> minePersonDataActivityInjector;
        private MembersInjector<PersonEduActivity> personEduActivityInjector;
        private MembersInjector<PersonWorkActivity> personWorkActivityInjector;
        private MembersInjector<PersonPorjectActivity> personPorjectActivityInjector;
        private MembersInjector<TaskSignUpDetailsActivity> taskSignUpDetailsActivityInjector;
        /**
         * Adapter provider built with only a no-op injector and no dataProvider. The
         * PlanHistroyActivity injector takes it.
         */
        private Provider<PlanHistroyShowTeacherAdapter> planHistroyShowTeacherAdapterProvider;
        private MembersInjector<PlanHistroyActivity> planHistroyActivityInjector;
        private MembersInjector<PlanReportDetailActivity> planReportDetailActivityInjector;
        private MembersInjector<PlanHelpDetailActivity> planHelpDetailActivityInjector;
        private MembersInjector<PlanQuestionDetailActivity> planQuestionDetailActivityInjector;
        /**
         * FileUploadPresenter provider, read by PlanReportPublicActivity,
         * PlanFeedBackPublicActivity, PlanHelpPublicActivity, MicroJournalDetailsActivity,
         * TakeQuestionActivity, QuestionReplyActivity and BaseWebViewActivity.
         */
        private Provider<FileUploadPresenter> fileUploadPresenterProvider;
        private MembersInjector<PlanReportPublicActivity> planReportPublicActivityInjector;
        private MembersInjector<PlanFeedBackPublicActivity> planFeedBackPublicActivityInjector;
        private MembersInjector<GuideActivity> guideActivityInjector;
        private Provider<AddPlayNumPresenter> addPlayNumPresenterProvider;
        private Provider<AddBrowserIdPresenter> addBrowserIdPresenterProvider;
        private Provider<DiscoverGetPresenter> discoverGetPresenterProvider;
        /**
         * AddBrowserPresenter2 provider from AddBrowserPresenterFactory2, used by
         * CourseDetailActivity and AudioActivityListActivity. addBrowserPresenterProvider2 below
         * holds the other type, AddBrowserPresenter.
         */
        private Provider<AddBrowserPresenter2> addBrowserPresenterProvider;
        private MembersInjector<CourseDetailActivity> courseDetailActivityInjector;
        private Provider<DiscoverListPresenter> discoverListPresenterProvider;
        private Provider<AllCueWordsPresenter> allCueWordsPresenterProvider;
        private MembersInjector<CourseListActivity> courseListActivityInjector;
        private Provider<AddCourseCommentPresenter> addCourseCommentPresenterProvider;
        private MembersInjector<CourseDetailAddCommentActivity> courseDetailAddCommentActivityInjector;
        /**
         * The app.discover AdmirePresenter. The question screens use the separate app.question
         * type held in questionAdmirePresenterProvider.
         */
        private Provider<AdmirePresenter> admirePresenterProvider;
        private MembersInjector<MicroJournalListActivity> microJournalListActivityInjector;
        private MembersInjector<PlanHelpPublicActivity> planHelpPublicActivityInjector;
        private Provider<TeacherCommentPresenter> teacherCommentPresenterProvider;
        private MembersInjector<PeerRecommendListActivity> peerRecommendListActivityInjector;
        private MembersInjector<MicroJournalDetailsActivity> microJournalDetailsActivityInjector;
        private Provider<AddQuestionPresenter> addQuestionPresenterProvider;
        private MembersInjector<TakeQuestionActivity> takeQuestionActivityInjector;
        private Provider<QuestionDetailPresenter> questionDetailPresenterProvider;
        private Provider<QuestionDetailAnswerPresenter> questionDetailAnswerPresenterProvider;
        /**
         * Written with its package because the imported AdmirePresenter is the app.discover type.
         * QuestionDetailActivity, CommentsReplyActivity and AllTeacherAnswerActivity take this
         * one.
         */
        private Provider<app.question.AdmirePresenter> questionAdmirePresenterProvider;
        private MembersInjector<QuestionDetailActivity> questionDetailActivityInjector;
        private Provider<QuestionReplyListPresenter> questionReplyListPresenterProvider;
        private MembersInjector<CommentsReplyActivity> commentsReplyActivityInjector;
        private Provider<AddAnswerPresenter> addAnswerPresenterProvider;
        private MembersInjector<AllTeacherAnswerActivity> allTeacherAnswerActivityInjector;
        private Provider<UserIdentityInfoPresenter> userIdentityInfoPresenterProvider;
        private MembersInjector<PersonModifyIDCardCompleteActivity> personModifyIDCardCompleteActivityInjector;
        private MembersInjector<RegisterSetUserInfoActivity> registerSetUserInfoActivityInjector;
        private Provider<AddOpinionPresenter> addOpinionPresenterProvider;
        private Provider<FeedbackPresenter> feedbackPresenterProvider;
        private MembersInjector<MineFeedBackActivity> mineFeedBackActivityInjector;
        private Provider<ApplyJoinInfoPresenter> applyJoinInfoPresenterProvider;
        private Provider<JoinInnerInfoAuditPresenter> joinInnerInfoAuditPresenterProvider;
        private MembersInjector<PersonCompanyApplyOperationActivity> personCompanyApplyOperationActivityInjector;
        private MembersInjector<PersonAttestationActivity> personAttestationActivityInjector;
        private Provider<JoinInnerApplyPresenter> joinInnerApplyPresenterProvider;
        private Provider<OrgsByKeyWordPresenter> orgsByKeyWordPresenterProvider;
        private MembersInjector<PersonCompanyApplyActivity> personCompanyApplyActivityInjector;
        private Provider<ApplyJoinInfoSecondPresenter> applyJoinInfoSecondPresenterProvider;
        private MembersInjector<PersonCertificationUserCompanyActivity> personCertificationUserCompanyActivityInjector;
        private Provider<UserIdentityPresenter> userIdentityPresenterProvider;
        private MembersInjector<PersonCertificationIdCardActivity> personCertificationIdCardActivityInjector;
        private Provider<InnerUserAuthPresenter> innerUserAuthPresenterProvider;
        private MembersInjector<PersonCompanyEmployeesActivity> personCompanyEmployeesActivityInjector;
        private MembersInjector<MinePersonDataOwerActivity> minePersonDataOwerActivityInjector;
        private MembersInjector<MineEvaluationActivity> mineEvaluationActivityInjector;
        private Provider<ResourceListPresenter> resourceListPresenterProvider;
        private Provider<ResourceRemovePresenter> resourceRemovePresenterProvider;
        private MembersInjector<ChatUpdateFileActivity> chatUpdateFileActivityInjector;
        private Provider<DelFriendPresenter> delFriendPresenterProvider;
        private MembersInjector<ChatSingleSettingActivity> chatSingleSettingActivityInjector;
        private Provider<GroupExitPresenter> groupExitPresenterProvider;
        private Provider<GroupUpdatePresenter> groupUpdatePresenterProvider;
        private Provider<GroupMemberPresenter> groupMemberPresenterProvider;
        private Provider<GroupUpdateMessagePresenter> groupUpdateMessagePresenterProvider;
        private MembersInjector<ChatGroupSettingActivity> chatGroupSettingActivityInjector;
        private Provider<GroupAdminPresenter> groupAdminPresenterProvider;
        private Provider<GroupUpdateAdminPresenter> groupUpdateAdminPresenterProvider;
        private MembersInjector<ChatGroupUpdateAdmineActivity> chatGroupUpdateAdmineActivityInjector;
        private Provider<GroupUpdateAdminPresenter2> groupUpdateAdminPresenter2Provider;
        private MembersInjector<ChatGroupMemberManagerActivity> chatGroupMemberManagerActivityInjector;
        private MembersInjector<ChatGroupAnnouceActivity> chatGroupAnnouceActivityInjector;
        private MembersInjector<ChatGroupAnnouceAddActivity> chatGroupAnnouceAddActivityInjector;
        private MembersInjector<ChatGroupAnnouceDetailsActivity> chatGroupAnnouceDetailsActivityInjector;
        private Provider<CreateGroupPresenter> createGroupPresenterProvider;
        private MembersInjector<ChatGroupCreateGroupActivity> chatGroupCreateGroupActivityInjector;
        private Provider<GroupDetailsPresenter> groupDetailsPresenterProvider;
        private MembersInjector<ChatGroupDetailsActivity> chatGroupDetailsActivityInjector;
        private Provider<ForwardMessageListPresenter> forwardMessageListPresenterProvider;
        private MembersInjector<ChatGroupForwardMessageActivity> chatGroupForwardMessageActivityInjector;
        private MembersInjector<ChatGroupFileActivity> chatGroupFileActivityInjector;
        private Provider<ApplyMessageListPresenter> applyMessageListPresenterProvider;
        private MembersInjector<ChatApplyGroupActivity> chatApplyGroupActivityInjector;
        private Provider<SpecialGetPresenter> specialGetPresenterProvider;
        /**
         * AddBrowserPresenter from the app.discover AddBrowserPresenterFactory.
         * ActivityListActivity reads it here, and in FullComponentImpl MainFragment reads it too.
         */
        private Provider<AddBrowserPresenter> addBrowserPresenterProvider2;
        private MembersInjector<ActivityListActivity> activityListActivityInjector;
        private MembersInjector<QuestionReplyActivity> questionReplyActivityInjector;
        private Provider<TagListPresenter> tagListPresenterProvider;
        private Provider<FavourClassTypePresenter> favourClassTypePresenterProvider;
        private MembersInjector<CourseSeletionTagActivity> courseSeletionTagActivityInjector;
        private MembersInjector<BaseWebViewActivity> baseWebViewActivityInjector;
        private MembersInjector<AudioActivityListActivity> audioActivityListActivityInjector;
        private final ActivityModule activityModule;

        /**
         * Called only from createActivityComponent. Both initializers run inside the constructor,
         * so each instance is fully wired before it is returned.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
            // A null ActivityModule fails here with NullPointerException, before any provider is
            // built.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            // This must run first. initializeFragmentProviders passes providers that this call
            // sets, including uploadImagePresenterProvider, fileUploadPresenterProvider,
            // addFriendPresenterProvider, editPersonPresenterProvider and
            // addAnswerPresenterProvider. Swapping the two calls would pass null for those.
            initializeActivityProviders();
            initializeFragmentProviders();
        }

        /**
         * Wires the login, registration, task, plan, profile, course and question screens. Each
         * presenter provider is assigned just before the first injector that takes it, and later
         * injectors reuse the same field. An injector line moved above the provider it reads would
         * capture null.
         */
        @SuppressWarnings("unchecked")
        private void initializeActivityProviders() {
            // Set first because the MainActivity injector a few lines below needs it.
            this.userStatePresenterProvider = PhoneInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatLoginPresenterProvider = SaveLogErrorPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // MainActivity receives dataProvider, this subcomponent's PhoneInfoPresenter and
            // SaveLogErrorPresenter providers, and the shared root UserInfoPresenter provider in
            // repositoryProvider.
            this.mainActivityInjector = com.garteno.spic.activities.main.MainActivity_MembersInjector.create(dataProvider, userStatePresenterProvider, repositoryProvider, chatLoginPresenterProvider);
            this.loginPresenterProvider = ForceToQuitPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // LoginActivity takes seven providers besides nothing else. Three are per-subcomponent
            // (ForceToQuit, SaveLogError, PhoneInfo), three are memoized roots (userCacheProvider,
            // mainActivityProvider, settingsProvider), and the seventh is dataProvider. Argument
            // order must match the injector's create parameters; swapping providers of different
            // types fails to compile.
            this.loginActivityInjector = com.garteno.spic.activities.login.LoginActivityMembersInjector.create(dataProvider, userCacheProvider, loginPresenterProvider, chatLoginPresenterProvider, userStatePresenterProvider, mainActivityProvider, settingsProvider);
            // RegisterActivity gets only root providers besides dataProvider: RegisterPresenter
            // and PhoneAuthPresenter. Both instances are shared with ForgetActivity.
            this.registerActivityInjector = com.garteno.spic.activities.login.RegisterActivityMembersInjector.create(dataProvider, loginActivityProvider, mainActivityProvider);
            // Assigned here, before the RegisterEditActivity injector on the next line. The later
            // EditActivity, TeacherEditDataActivity and MineFeedBackActivity injectors also take
            // it.
            this.uploadImagePresenterProvider = FileUploadPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            // RegisterEditActivity takes the root EditMessagePresenter first, then this
            // subcomponent's FileUploadPresenter2, and dataProvider last.
            this.registerEditActivityInjector = com.garteno.spic.activities.login.RegisterEditActivityMembersInjector.create(registerActivityProvider, uploadImagePresenterProvider, dataProvider);
            this.forgetActivityInjector = com.garteno.spic.activities.login.ForgetActivityMembersInjector.create(loginActivityProvider, mainActivityProvider, dataProvider);
            // ConfimPasswordActivity combines the root RegisterMessagePresenter with this
            // subcomponent's PhoneInfoPresenter, the same provider object that MainActivity and
            // LoginActivity receive.
            this.confimPasswordActivityInjector = com.garteno.spic.activities.login.ConfimPasswordActivityMembersInjector.create(userInfoProvider, dataProvider, userStatePresenterProvider);
            // TaskTagsPresenter is set before EditActivity, its first consumer. LikeActivity and
            // the course list screens later reuse this same provider object.
            this.allTagsPresenterProvider = TaskTagsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // EditActivity takes four providers. Two of them, FileUploadPresenter2 and
            // TaskTagsPresenter, were assigned in the lines just above, which is why this line
            // sits below them.
            this.editActivityInjector = com.garteno.spic.activities.login.EditActivityMembersInjector.create(registerActivityProvider, uploadImagePresenterProvider, allTagsPresenterProvider, dataProvider);
            this.educationActivityInjector = com.garteno.spic.activities.login.EducationActivityMembersInjector.create(registerEditProvider, dataProvider);
            this.workActivityInjector = com.garteno.spic.activities.login.WorkActivityMembersInjector.create(dataProvider, forgetProvider);
            // LikeActivity mixes this subcomponent's TaskTagsPresenter with two roots,
            // confirmPasswordProvider (LikesPresenter) and courseRepositoryProvider
            // (AddTagsPresenter). Its likes and tag presenters are therefore the same instances
            // MinePersonDataActivity receives.
            this.likeActivityInjector = com.garteno.spic.activities.login.LikeActivityMembersInjector.create(dataProvider, allTagsPresenterProvider, confirmPasswordProvider, courseRepositoryProvider);
            // A single TagsListPresenter provider is created here and passed to three list
            // screens: TaskListActivity, TeacherListActivity and CommonTypeListActivity.
            this.typeListPresenterProvider = TagsListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.taskListActivityInjector = com.garteno.spic.activities.task.TaskListActivity_MembersInjector.create(typeListPresenterProvider, dataProvider);
            this.teacherListActivityInjector = com.garteno.spic.activities.teacher.TeacherListActivity_MembersInjector.create(typeListPresenterProvider, dataProvider);
            // PlanTargetEditActivity gets only the root MyTargetPresenter and dataProvider.
            this.planTargetEditActivityInjector = com.garteno.spic.activities.plan.PlanTargetEditActivity_MembersInjector.create(planProvider, dataProvider);
            // The five TeacherDetailsActivity presenters are created together just above its
            // injector. Names and types differ: teacherDetailPresenterProvider holds
            // FollowStatusPresenter, followPresenterProvider holds ApplyStatusPresenter, and
            // followStatusPresenterProvider holds FollowPresenter.
            this.teacherDetailPresenterProvider = FollowStatusPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.followPresenterProvider = ApplyStatusPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.followStatusPresenterProvider = FollowPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addFriendPresenterProvider = GroupApplicationPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.friendStatusPresenterProvider = CheckFriendPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // TeacherDetailsActivity takes seven providers. It starts with the root
            // UserInfoPresenter, continues with the five created just above, and ends with
            // dataProvider.
            this.teacherDetailsActivityInjector = com.garteno.spic.activities.teacher.TeacherDetailsActivity_MembersInjector.create(repositoryProvider, teacherDetailPresenterProvider, followPresenterProvider, followStatusPresenterProvider, addFriendPresenterProvider, friendStatusPresenterProvider, dataProvider);
            this.messagePresenterProvider = MessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // MessageListActivity receives a MessagePresenter provider that no other injector
            // takes, plus dataProvider.
            this.messageListActivityInjector = com.garteno.spic.activities.message.MessageListActivity_MembersInjector.create(messagePresenterProvider, dataProvider);
            this.addOrUpdateTaskPresenterProvider = AddOrUpdateTaskPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.taskDetailPresenterProvider = TaskDetailPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // TaskPublicActivity takes the add-or-update presenter and the TaskDetailPresenter.
            // That TaskDetailPresenter provider is reused by TaskDetailsActivity a few lines down.
            this.taskPublicActivityInjector = com.garteno.spic.activities.task.TaskPublicActivity_MembersInjector.create(addOrUpdateTaskPresenterProvider, taskDetailPresenterProvider, dataProvider);
            // PlanSettingPlanListActivity takes one per-subcomponent provider, TaskTagsPresenter,
            // and three roots: TagDeletePresenter, AddTagsPresenter and PlanAddSelfPresenter, with
            // dataProvider last.
            this.planSettingPlanListActivityInjector = com.garteno.spic.activities.plan.PlanSettingPlanListActivity_MembersInjector.create(allTagsPresenterProvider, educationProvider, courseRepositoryProvider, workProvider, dataProvider);
            this.cancelSignUpPresenterProvider = CancelSignUpPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // TaskDetailsActivity takes TaskDetailPresenter, FollowPresenter,
            // CancelSignUpPresenter and ApplyStatusPresenter, then dataProvider. Two of these were
            // created earlier for TeacherDetailsActivity, so this injector depends on those
            // earlier assignments.
            this.taskDetailsActivityInjector = com.garteno.spic.activities.task.TaskDetailsActivity_MembersInjector.create(taskDetailPresenterProvider, followStatusPresenterProvider, cancelSignUpPresenterProvider, followPresenterProvider, dataProvider);
            // MineSettingActivity takes dataProvider and the root QuitPresenter, the same instance
            // the chat setting screens use.
            this.mineSettingActivityInjector = com.garteno.spic.activities.mine.MineSettingActivityInjector.create(dataProvider, likeProvider);
            // PersonModifyPhoneActivity takes dataProvider, the root MobileUpdatePresenter and the
            // root PhoneAuthPresenter. The last one is the same instance the login, register and
            // forget screens hold.
            this.personModifyPhoneActivityInjector = com.garteno.spic.activities.person.PersonModifyPhoneActivityMembersInjector.create(dataProvider, attestationProvider, mainActivityProvider);
            this.userDataUpdatePresenterProvider = UserDataUpdatePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.userDataPresenterProvider = UserDataPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // The e-mail screen receives UserDataUpdatePresenter and UserDataPresenter. The
            // UserDataPresenter provider is passed again, on the next line, to
            // MineAccountManagerActivity.
            this.personModifyEMailActivityInjector = com.garteno.spic.activities.person.PersonModifyEMailActivityMembersInjector.create(dataProvider, userDataUpdatePresenterProvider, userDataPresenterProvider);
            this.mineAccountManagerActivityInjector = com.garteno.spic.activities.mine.MineAccountManagerActivityInjector.create(dataProvider, userDataPresenterProvider);
            // SearchResultActivity receives only dataProvider.
            this.searchResultActivityInjector = com.garteno.spic.activities.search.SearchResultActivityMembersInjector.create(dataProvider);
            this.relationListPresenterProvider = RelationListPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // MineFanListActivity takes the RelationListPresenter created just above and the
            // FollowPresenter provider created earlier for TeacherDetailsActivity.
            this.mineFanListActivityInjector = com.garteno.spic.activities.mine.MineFanListActivityInjector.create(dataProvider, relationListPresenterProvider, followStatusPresenterProvider);
            // ModifyPasswordActivity takes the root ModifyPasswordPresenter, stored in the field
            // taskListProvider.
            this.modifyPasswordActivityInjector = com.garteno.spic.activities.login.ModifyPasswordActivityMembersInjector.create(dataProvider, taskListProvider);
            this.commentPresenterProvider = CommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // TeacherEvaluateActivity receives a CommentPresenter provider that is created here
            // and used nowhere else.
            this.teacherEvaluateActivityInjector = com.garteno.spic.activities.teacher.TeacherEvaluateActivity_MembersInjector.create(commentPresenterProvider, dataProvider);
            this.commonTypeListActivityInjector = com.garteno.spic.activities.common.CommonTypeListActivity_MembersInjector.create(typeListPresenterProvider, dataProvider);
            this.editPersonPresenterProvider = EditPersonPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // TeacherEditDataActivity takes dataProvider, the EditPersonPresenter created on the
            // line above, and the FileUploadPresenter2 created for registration.
            this.teacherEditDataActivityInjector = com.garteno.spic.activities.teacher.TeacherEditDataActivity_MembersInjector.create(dataProvider, editPersonPresenterProvider, uploadImagePresenterProvider);
            this.taskSignUpPersonsPresenterProvider = TaskSignUpPersonsPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.applyAuditPresenterProvider = ApplyAuditPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.taskUpdatePresenterProvider = TaskUpdatePresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // TaskDetailsApprenticeActivity takes the three providers assigned just above it:
            // TaskSignUpPersonsPresenter, ApplyAuditPresenter and TaskUpdatePresenter.
            // TaskSignUpDetailsActivity later reuses two of them.
            this.taskDetailsApprenticeActivityInjector = com.garteno.spic.activities.task.TaskDetailsApprenticeActivity_MembersInjector.create(dataProvider, taskSignUpPersonsPresenterProvider, applyAuditPresenterProvider, taskUpdatePresenterProvider);
            this.apprenticePresenterProvider = ApprenticePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.apprenticeEditPresenterProvider = ApprenticeEditPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // MinePersonDataActivity takes eleven providers. Four are roots (UserInfo, UserResume,
            // Likes and AddTags presenters), six are per-subcomponent (ApplyStatus, Apprentice,
            // EditPerson, ApplyAudit, ApprenticeEdit and TaskTags), and the eleventh is
            // dataProvider. The continuation line carries the last three arguments.
            this.minePersonDataActivityInjector = com.garteno.spic.activities.mine.MinePersonDataActivityInjector.create(dataProvider, repositoryProvider, followPresenterProvider, teacherListProvider, apprenticePresenterProvider, editPersonPresenterProvider, applyAuditPresenterProvider, apprenticeEditPresenterProvider,
                    confirmPasswordProvider, courseRepositoryProvider, allTagsPresenterProvider);
            // The education, work and project screens each take dataProvider and two roots: a
            // delete presenter and an edit or save presenter. Their presenters are therefore the
            // same instances in both subcomponents.
            this.personEduActivityInjector = com.garteno.spic.activities.person.PersonEduActivityMembersInjector.create(dataProvider, planTargetProvider, registerEditProvider);
            this.personWorkActivityInjector = com.garteno.spic.activities.person.PersonWorkActivityMembersInjector.create(dataProvider, planHistoryProvider, forgetProvider);
            this.personPorjectActivityInjector = com.garteno.spic.activities.person.PersonPorjectActivityMembersInjector.create(dataProvider, taskProvider, searchProvider);
            // TaskSignUpDetailsActivity reuses the TaskSignUpPersonsPresenter and
            // TaskUpdatePresenter providers that were first created for
            // TaskDetailsApprenticeActivity.
            this.taskSignUpDetailsActivityInjector = com.garteno.spic.activities.task.TaskSignUpDetailsActivity_MembersInjector.create(taskSignUpPersonsPresenterProvider, taskUpdatePresenterProvider, dataProvider);
            // Adapter factories take no dataProvider, only a no-op injector. PlanHistroyActivity
            // receives the adapter provider next.
            this.planHistroyShowTeacherAdapterProvider = com.garteno.spic.adapter.PlanHistroyShowTeacherAdapterFactory.create(MembersInjectors.noOp());
            this.planHistroyActivityInjector = com.garteno.spic.activities.plan.PlanHistroyActivity_MembersInjector.create(dataProvider, planHistroyShowTeacherAdapterProvider);
            // The three plan detail activities each take dataProvider and the single root
            // TaskCommunicationPresenter, so all three share one instance of it.
            this.planReportDetailActivityInjector = com.garteno.spic.activities.plan.PlanReportDetailActivity_MembersInjector.create(dataProvider, planProvider2);
            this.planHelpDetailActivityInjector = com.garteno.spic.activities.plan.PlanHelpDetailActivity_MembersInjector.create(dataProvider, planProvider2);
            this.planQuestionDetailActivityInjector = com.garteno.spic.activities.plan.PlanQuestionDetailActivity_MembersInjector.create(dataProvider, planProvider2);
            // FileUploadPresenter is assigned here, ahead of the plan public screens.
            // MicroJournalDetailsActivity, TakeQuestionActivity and, in the second initializer,
            // QuestionReplyActivity and BaseWebViewActivity reuse it.
            this.fileUploadPresenterProvider = FileUploadPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.planReportPublicActivityInjector = com.garteno.spic.activities.plan.PlanReportPublicActivity_MembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider);
            this.planFeedBackPublicActivityInjector = com.garteno.spic.activities.plan.PlanFeedBackPublicActivity_MembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider);
            // GuideActivity receives only dataProvider.
            this.guideActivityInjector = com.garteno.spic.activities.login.GuideActivityMembersInjector.create(dataProvider);
            // The four course-detail presenters are created in a row before the
            // CourseDetailActivity injector. AudioActivityListActivity, wired later, reuses three
            // of them.
            this.addPlayNumPresenterProvider = AddPlayNumPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserIdPresenterProvider = AddBrowserIdPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.discoverGetPresenterProvider = DiscoverGetPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserPresenterProvider = AddBrowserPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            // CourseDetailActivity takes dataProvider first, then the play-count, browser-id,
            // discover-get and AddBrowserPresenter2 providers created just above.
            this.courseDetailActivityInjector = com.garteno.spic.activities.find.CourseDetailActivityInjector.create(dataProvider, addPlayNumPresenterProvider, addBrowserIdPresenterProvider, discoverGetPresenterProvider, addBrowserPresenterProvider);
            this.discoverListPresenterProvider = DiscoverListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.allCueWordsPresenterProvider = AllCueWordsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // CourseListActivity takes TaskTagsPresenter, DiscoverListPresenter,
            // AddBrowserIdPresenter and AllCueWordsPresenter, then dataProvider.
            // AllCueWordsPresenter appears in no other injector.
            this.courseListActivityInjector = com.garteno.spic.activities.find.CourseListActivityInjector.create(allTagsPresenterProvider, discoverListPresenterProvider, addBrowserIdPresenterProvider, allCueWordsPresenterProvider, dataProvider);
            this.addCourseCommentPresenterProvider = AddCourseCommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // CourseDetailAddCommentActivity takes the AddCourseCommentPresenter provider created
            // on the line above and dataProvider.
            this.courseDetailAddCommentActivityInjector = com.garteno.spic.activities.find.CourseDetailAddCommentActivityInjector.create(addCourseCommentPresenterProvider, dataProvider);
            this.admirePresenterProvider = AdmirePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // MicroJournalListActivity reuses the course-list providers and adds the app.discover
            // AdmirePresenter created on the line above.
            this.microJournalListActivityInjector = com.garteno.spic.activities.find.MicroJournalListActivityInjector.create(allTagsPresenterProvider, discoverListPresenterProvider, admirePresenterProvider, addBrowserIdPresenterProvider, dataProvider);
            // PlanHelpPublicActivity is wired like the report and feedback public screens:
            // dataProvider, the root CommunicationPresenter and FileUploadPresenter.
            this.planHelpPublicActivityInjector = com.garteno.spic.activities.plan.PlanHelpPublicActivity_MembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider);
            this.teacherCommentPresenterProvider = TeacherCommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // PeerRecommendListActivity takes TeacherCommentPresenter. FullComponentImpl also
            // passes its own copy of that provider to both teacher comment fragments.
            this.peerRecommendListActivityInjector = com.garteno.spic.activities.teacher.PeerRecommendListActivity_MembersInjector.create(teacherCommentPresenterProvider, dataProvider);
            // MicroJournalDetailsActivity draws on providers from three earlier groups:
            // FileUploadPresenter, the AdmirePresenter, and the browser-id and discover-get
            // presenters.
            this.microJournalDetailsActivityInjector = com.garteno.spic.activities.find.MicroJournalDetailsActivityInjector.create(dataProvider, fileUploadPresenterProvider, admirePresenterProvider, addBrowserIdPresenterProvider, discoverGetPresenterProvider);
            this.addQuestionPresenterProvider = AddQuestionPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // TakeQuestionActivity takes FileUploadPresenter, the root QuestionMentorsPresenter
            // and SpeachListByOnlinePresenter, the AddQuestionPresenter created just above, and
            // dataProvider.
            this.takeQuestionActivityInjector = com.garteno.spic.activities.question.TakeQuestionMembersInjector.create(fileUploadPresenterProvider, teacherDetailsProvider, teacherDetailsPresenterProvider, addQuestionPresenterProvider, dataProvider);
            this.questionDetailPresenterProvider = QuestionDetailPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.questionDetailAnswerPresenterProvider = QuestionDetailAnswerPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // This factory is written with its full package name so that it does not resolve to
            // the imported app.discover AdmirePresenterFactory.
            this.questionAdmirePresenterProvider = app.question.AdmirePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // QuestionDetailActivity takes the three question presenters created just above.
            // CommentsReplyActivity and AllTeacherAnswerActivity reuse two of them.
            this.questionDetailActivityInjector = com.garteno.spic.activities.question.QuestionDetailMembersInjector.create(questionDetailPresenterProvider, questionDetailAnswerPresenterProvider, questionAdmirePresenterProvider, dataProvider);
            this.questionReplyListPresenterProvider = QuestionReplyListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // CommentsReplyActivity takes the reply-list presenter created on the line above,
            // together with the QuestionDetailPresenter and question AdmirePresenter shared with
            // QuestionDetailActivity.
            this.commentsReplyActivityInjector = com.garteno.spic.activities.question.CommentsReplyActivityMembersInjector.create(questionReplyListPresenterProvider, questionDetailPresenterProvider, questionAdmirePresenterProvider, dataProvider);
            this.addAnswerPresenterProvider = AddAnswerPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // AllTeacherAnswerActivity takes the AddAnswerPresenter created on the line above.
            // QuestionReplyActivity, wired in the second initializer, reuses that provider.
            this.allTeacherAnswerActivityInjector = com.garteno.spic.activities.question.AllTeacherAnswerActivityMembersInjector.create(dataProvider, questionDetailAnswerPresenterProvider, questionAdmirePresenterProvider, addAnswerPresenterProvider);
            this.userIdentityInfoPresenterProvider = UserIdentityInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // PersonModifyIDCardCompleteActivity takes FileUploadPresenter2 and a
            // UserIdentityInfoPresenter provider that nothing else reads.
            this.personModifyIDCardCompleteActivityInjector = com.garteno.spic.activities.person.PersonModifyIDCardCompleteActivityMembersInjector.create(dataProvider, uploadImagePresenterProvider, userIdentityInfoPresenterProvider);
            // RegisterSetUserInfoActivity takes the root EditMessagePresenter, the same instance
            // the registration edit screens use.
            this.registerSetUserInfoActivityInjector = com.garteno.spic.activities.login.RegisterSetUserInfoActivityMembersInjector.create(registerActivityProvider, dataProvider);
            this.addOpinionPresenterProvider = AddOpinionPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.feedbackPresenterProvider = FeedbackPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // MineFeedBackActivity takes AddOpinionPresenter and FeedbackPresenter, created just
            // above, plus FileUploadPresenter2.
            this.mineFeedBackActivityInjector = com.garteno.spic.activities.mine.MineFeedBackActivityInjector.create(dataProvider, addOpinionPresenterProvider, feedbackPresenterProvider, uploadImagePresenterProvider);
        }

        /**
         * Wires the company application, identity, chat and course-tag activity injectors. It
         * reads providers set by initializeActivityProviders, so it must run second.
         */
        private void initializeFragmentProviders() {
            this.applyJoinInfoPresenterProvider = ApplyJoinInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.joinInnerInfoAuditPresenterProvider = JoinInnerInfoAuditPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // The company application operation screen takes the two presenters created just above
            // and dataProvider.
            this.personCompanyApplyOperationActivityInjector = com.garteno.spic.activities.person.PersonCompanyApplyOperationActivityMembersInjector.create(dataProvider, applyJoinInfoPresenterProvider, joinInnerInfoAuditPresenterProvider);
            // PersonAttestationActivity receives only dataProvider.
            this.personAttestationActivityInjector = com.garteno.spic.activities.person.PersonAttestationActivityMembersInjector.create(dataProvider);
            this.joinInnerApplyPresenterProvider = JoinInnerApplyPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.orgsByKeyWordPresenterProvider = OrgsByKeyWordPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // PersonCompanyApplyActivity takes JoinInnerApplyPresenter and OrgsByKeyWordPresenter,
            // both created just above and used nowhere else.
            this.personCompanyApplyActivityInjector = com.garteno.spic.activities.person.PersonCompanyApplyActivityMembersInjector.create(dataProvider, joinInnerApplyPresenterProvider, orgsByKeyWordPresenterProvider);
            this.applyJoinInfoSecondPresenterProvider = ApplyJoinInfoSecondPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // The user-company certification screen takes ApplyJoinInfoSecondPresenter. That
            // presenter is separate from the ApplyJoinInfoPresenter used by the application
            // operation screen.
            this.personCertificationUserCompanyActivityInjector = com.garteno.spic.activities.person.PersonCertificationUserCompanyActivityMembersInjector.create(dataProvider, applyJoinInfoSecondPresenterProvider);
            this.userIdentityPresenterProvider = UserIdentityPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personCertificationIdCardActivityInjector = com.garteno.spic.activities.person.PersonCertificationIdCardActivityMembersInjector.create(dataProvider, userIdentityPresenterProvider);
            this.innerUserAuthPresenterProvider = InnerUserAuthPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // PersonCompanyEmployeesActivity takes the InnerUserAuthPresenter provider created on
            // the line above.
            this.personCompanyEmployeesActivityInjector = com.garteno.spic.activities.person.PersonCompanyEmployeesActivityMembersInjector.create(dataProvider, innerUserAuthPresenterProvider);
            // MinePersonDataOwerActivity takes nine providers. Four are roots (UserInfo,
            // UserResume, Likes, AddTags) and EditMessagePresenter is a fifth root.
            // TaskTagsPresenter, EditPersonPresenter and FileUploadPresenter2 come from the first
            // initializer, and dataProvider leads.
            this.minePersonDataOwerActivityInjector = com.garteno.spic.activities.mine.MinePersonDataOwerActivityInjector.create(dataProvider, repositoryProvider, teacherListProvider, confirmPasswordProvider, courseRepositoryProvider, allTagsPresenterProvider,
                    editPersonPresenterProvider, registerActivityProvider, uploadImagePresenterProvider);
            // MineEvaluationActivity reuses the EditPersonPresenter provider from the first
            // initializer.
            this.mineEvaluationActivityInjector = com.garteno.spic.activities.mine.MineEvaluationActivityInjector.create(dataProvider, editPersonPresenterProvider);
            this.resourceListPresenterProvider = ResourceListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.resourceRemovePresenterProvider = ResourceRemovePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatUpdateFileActivity takes the resource list and remove presenters created just
            // above. ChatGroupFileActivity reuses both provider objects further down.
            this.chatUpdateFileActivityInjector = com.garteno.spic.activities.say.ChatUpdateFileActivityInjector.create(dataProvider, resourceListPresenterProvider, resourceRemovePresenterProvider);
            this.delFriendPresenterProvider = DelFriendPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatSingleSettingActivity takes the root QuitPresenter and the DelFriendPresenter
            // created on the line above.
            this.chatSingleSettingActivityInjector = com.garteno.spic.activities.say.ChatSingleSettingActivityInjector.create(dataProvider, likeProvider, delFriendPresenterProvider);
            this.groupExitPresenterProvider = GroupExitPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupUpdatePresenterProvider = GroupUpdatePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupMemberPresenterProvider = GroupMemberPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupUpdateMessagePresenterProvider = GroupUpdateMessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatGroupSettingActivity takes the four group presenters created just above and then
            // the root QuitPresenter. FullComponentImpl also hands its copy of
            // groupMemberPresenterProvider to ChatFragment.
            this.chatGroupSettingActivityInjector = com.garteno.spic.activities.say.ChatGroupSettingActivityInjector.create(dataProvider, groupExitPresenterProvider, groupUpdatePresenterProvider, groupMemberPresenterProvider, groupUpdateMessagePresenterProvider, likeProvider);
            this.groupAdminPresenterProvider = GroupAdminPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupUpdateAdminPresenterProvider = GroupUpdateAdminPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // The admin-update screen takes GroupAdminPresenter and GroupUpdateAdminPresenter. The
            // member manager screen below uses the separate GroupUpdateAdminPresenter2 type
            // instead.
            this.chatGroupUpdateAdmineActivityInjector = com.garteno.spic.activities.say.ChatGroupUpdateAdmineActivityInjector.create(dataProvider, groupAdminPresenterProvider, groupUpdateAdminPresenterProvider);
            this.groupUpdateAdminPresenter2Provider = GroupUpdateAdminPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupMemberManagerActivityInjector = com.garteno.spic.activities.say.ChatGroupMemberManagerActivityMembersInjector.create(dataProvider, groupUpdateAdminPresenter2Provider);
            // The three announcement screens receive only dataProvider.
            this.chatGroupAnnouceActivityInjector = com.garteno.spic.activities.say.ChatGroupAnnouceActivityInjector.create(dataProvider);
            this.chatGroupAnnouceAddActivityInjector = com.garteno.spic.activities.say.ChatGroupAnnouceAddActivityInjector.create(dataProvider);
            this.chatGroupAnnouceDetailsActivityInjector = com.garteno.spic.activities.say.ChatGroupAnnouceDetailsActivityInjector.create(dataProvider);
            this.createGroupPresenterProvider = CreateGroupPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatGroupCreateGroupActivity takes the CreateGroupPresenter provider created on the
            // line above.
            this.chatGroupCreateGroupActivityInjector = com.garteno.spic.activities.say.ChatGroupCreateGroupActivityMembersInjector.create(dataProvider, createGroupPresenterProvider);
            this.groupDetailsPresenterProvider = GroupDetailsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatGroupDetailsActivity takes the GroupApplicationPresenter provider created in the
            // first initializer for TeacherDetailsActivity. That is one reason the constructor
            // calls the two initializers in this order.
            this.chatGroupDetailsActivityInjector = com.garteno.spic.activities.say.ChatGroupDetailsActivityMembersInjector.create(dataProvider, addFriendPresenterProvider, groupDetailsPresenterProvider);
            this.forwardMessageListPresenterProvider = ForwardMessageListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // The forward-message screen takes the ForwardMessageListPresenter created on the line
            // above.
            this.chatGroupForwardMessageActivityInjector = com.garteno.spic.activities.say.ChatGroupForwardMessageActivityMembersInjector.create(dataProvider, forwardMessageListPresenterProvider);
            // ChatGroupFileActivity reuses the resource list and remove providers first created
            // for ChatUpdateFileActivity.
            this.chatGroupFileActivityInjector = com.garteno.spic.activities.say.ChatGroupFileActivityMembersInjector.create(dataProvider, resourceListPresenterProvider, resourceRemovePresenterProvider);
            this.applyMessageListPresenterProvider = ApplyMessageListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatApplyGroupActivity takes the ApplyMessageListPresenter created on the line above
            // and the GroupApplicationPresenter from the first initializer.
            this.chatApplyGroupActivityInjector = com.garteno.spic.activities.say.ChatApplyGroupActivityInjector.create(dataProvider, applyMessageListPresenterProvider, addFriendPresenterProvider);
            this.specialGetPresenterProvider = SpecialGetPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserPresenterProvider2 = AddBrowserPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ActivityListActivity takes SpecialGetPresenter and AddBrowserPresenter, the
            // app.discover type rather than AddBrowserPresenter2.
            this.activityListActivityInjector = com.garteno.spic.activities.find.ActivityListActivityInjector.create(specialGetPresenterProvider, addBrowserPresenterProvider2, dataProvider);
            // QuestionReplyActivity takes the root CommunicationPresenter, along with
            // FileUploadPresenter and AddAnswerPresenter from the first initializer.
            this.questionReplyActivityInjector = com.garteno.spic.activities.question.QuestionReplyMembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider, addAnswerPresenterProvider);
            this.tagListPresenterProvider = TagListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.favourClassTypePresenterProvider = FavourClassTypePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // CourseSeletionTagActivity takes TagListPresenter and FavourClassTypePresenter, both
            // created just above.
            this.courseSeletionTagActivityInjector = com.garteno.spic.activities.find.CourseSeletionTagActivityInjector.create(tagListPresenterProvider, favourClassTypePresenterProvider, dataProvider);
            // BaseWebViewActivity receives dataProvider and FileUploadPresenter.
            this.baseWebViewActivityInjector = com.garteno.spic.base.BaseWebViewActivityMembersInjector.create(dataProvider, fileUploadPresenterProvider);
            // AudioActivityListActivity reuses three course-detail providers, including
            // AddBrowserPresenter2, and takes dataProvider last.
            this.audioActivityListActivityInjector = com.garteno.spic.music.activity.AudioActivityListActivityMembersInjector.create(addBrowserIdPresenterProvider, discoverGetPresenterProvider, addBrowserPresenterProvider, dataProvider);
        }

        /**
         * MainActivity receives its four providers through the injector built in
         * initializeActivityProviders. The root UserInfoPresenter it gets is shared with the other
         * screens that take repositoryProvider.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityInjector.injectMembers(mainActivity);
        }

        /**
         * LoginActivity is filled from seven providers, four of them memoized roots shared with
         * other subcomponents.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            loginActivityInjector.injectMembers(loginActivity);
        }

        /**
         * No injector is built for SplashActivity. The no-op injector leaves the activity
         * untouched, so nothing is set on it, not even the DataRepository.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
        }

        /**
         * RegisterActivity receives two root presenters and dataProvider, so every
         * RegisterActivity injected through any subcomponent of this component shares those two
         * presenters.
         */
        @Override
        public void inject(RegisterActivity registerActivity) {
            registerActivityInjector.injectMembers(registerActivity);
        }

        @Override
        public void inject(RegisterEditActivity registerEditActivity) {
            registerEditActivityInjector.injectMembers(registerEditActivity);
        }

        @Override
        public void inject(ForgetActivity forgetActivity) {
            forgetActivityInjector.injectMembers(forgetActivity);
        }

        @Override
        public void inject(ConfimPasswordActivity confimPasswordActivity) {
            confimPasswordActivityInjector.injectMembers(confimPasswordActivity);
        }

        /**
         * EditActivity receives the injector built after both FileUploadPresenter2 and
         * TaskTagsPresenter were assigned.
         */
        @Override
        public void inject(EditActivity editActivity) {
            editActivityInjector.injectMembers(editActivity);
        }

        @Override
        public void inject(EducationActivity educationActivity) {
            educationActivityInjector.injectMembers(educationActivity);
        }

        @Override
        public void inject(WorkActivity workActivity) {
            workActivityInjector.injectMembers(workActivity);
        }

        @Override
        public void inject(LikeActivity likeActivity) {
            likeActivityInjector.injectMembers(likeActivity);
        }

        @Override
        public void inject(TaskListActivity taskListActivity) {
            taskListActivityInjector.injectMembers(taskListActivity);
        }

        @Override
        public void inject(TeacherListActivity teacherListActivity) {
            teacherListActivityInjector.injectMembers(teacherListActivity);
        }

        @Override
        public void inject(PlanTargetEditActivity planTargetEditActivity) {
            planTargetEditActivityInjector.injectMembers(planTargetEditActivity);
        }

        /**
         * TeacherDetailsActivity has the widest mix of presenters among the activities here. Five
         * of its seven providers belong to this subcomponent.
         */
        @Override
        public void inject(TeacherDetailsActivity teacherDetailsActivity) {
            teacherDetailsActivityInjector.injectMembers(teacherDetailsActivity);
        }

        @Override
        public void inject(MessageListActivity messageListActivity) {
            messageListActivityInjector.injectMembers(messageListActivity);
        }

        @Override
        public void inject(TaskPublicActivity taskPublicActivity) {
            taskPublicActivityInjector.injectMembers(taskPublicActivity);
        }

        @Override
        public void inject(PlanSettingPlanListActivity planSettingPlanListActivity) {
            planSettingPlanListActivityInjector.injectMembers(planSettingPlanListActivity);
        }

        /**
         * TaskDetailsActivity shares its TaskDetailPresenter provider with TaskPublicActivity in
         * this subcomponent.
         */
        @Override
        public void inject(TaskDetailsActivity taskDetailsActivity) {
            taskDetailsActivityInjector.injectMembers(taskDetailsActivity);
        }

        @Override
        public void inject(MineSettingActivity mineSettingActivity) {
            mineSettingActivityInjector.injectMembers(mineSettingActivity);
        }

        @Override
        public void inject(PersonModifyPhoneActivity personModifyPhoneActivity) {
            personModifyPhoneActivityInjector.injectMembers(personModifyPhoneActivity);
        }

        @Override
        public void inject(PersonModifyEMailActivity personModifyEMailActivity) {
            personModifyEMailActivityInjector.injectMembers(personModifyEMailActivity);
        }

        @Override
        public void inject(MineAccountManagerActivity mineAccountManagerActivity) {
            mineAccountManagerActivityInjector.injectMembers(mineAccountManagerActivity);
        }

        @Override
        public void inject(SearchResultActivity searchResultActivity) {
            searchResultActivityInjector.injectMembers(searchResultActivity);
        }

        @Override
        public void inject(MineFanListActivity mineFanListActivity) {
            mineFanListActivityInjector.injectMembers(mineFanListActivity);
        }

        @Override
        public void inject(ModifyPasswordActivity modifyPasswordActivity) {
            modifyPasswordActivityInjector.injectMembers(modifyPasswordActivity);
        }

        @Override
        public void inject(TeacherEvaluateActivity teacherEvaluateActivity) {
            teacherEvaluateActivityInjector.injectMembers(teacherEvaluateActivity);
        }

        @Override
        public void inject(CommonTypeListActivity commonTypeListActivity) {
            commonTypeListActivityInjector.injectMembers(commonTypeListActivity);
        }

        @Override
        public void inject(TeacherEditDataActivity teacherEditDataActivity) {
            teacherEditDataActivityInjector.injectMembers(teacherEditDataActivity);
        }

        @Override
        public void inject(TaskDetailsApprenticeActivity taskDetailsApprenticeActivity) {
            taskDetailsApprenticeActivityInjector.injectMembers(taskDetailsApprenticeActivity);
        }

        /**
         * MinePersonDataActivity receives eleven providers, four of them memoized roots.
         */
        @Override
        public void inject(MinePersonDataActivity minePersonDataActivity) {
            minePersonDataActivityInjector.injectMembers(minePersonDataActivity);
        }

        @Override
        public void inject(PersonEduActivity personEduActivity) {
            personEduActivityInjector.injectMembers(personEduActivity);
        }

        @Override
        public void inject(PersonWorkActivity personWorkActivity) {
            personWorkActivityInjector.injectMembers(personWorkActivity);
        }

        @Override
        public void inject(PersonPorjectActivity personPorjectActivity) {
            personPorjectActivityInjector.injectMembers(personPorjectActivity);
        }

        @Override
        public void inject(TaskSignUpDetailsActivity taskSignUpDetailsActivity) {
            taskSignUpDetailsActivityInjector.injectMembers(taskSignUpDetailsActivity);
        }

        @Override
        public void inject(PlanHistroyActivity planHistroyActivity) {
            planHistroyActivityInjector.injectMembers(planHistroyActivity);
        }

        @Override
        public void inject(PlanReportDetailActivity planReportDetailActivity) {
            planReportDetailActivityInjector.injectMembers(planReportDetailActivity);
        }

        @Override
        public void inject(PlanHelpDetailActivity planHelpDetailActivity) {
            planHelpDetailActivityInjector.injectMembers(planHelpDetailActivity);
        }

        @Override
        public void inject(PlanQuestionDetailActivity planQuestionDetailActivity) {
            planQuestionDetailActivityInjector.injectMembers(planQuestionDetailActivity);
        }

        @Override
        public void inject(PlanReportPublicActivity planReportPublicActivity) {
            planReportPublicActivityInjector.injectMembers(planReportPublicActivity);
        }

        @Override
        public void inject(PlanFeedBackPublicActivity planFeedBackPublicActivity) {
            planFeedBackPublicActivityInjector.injectMembers(planFeedBackPublicActivity);
        }

        @Override
        public void inject(GuideActivity guideActivity) {
            guideActivityInjector.injectMembers(guideActivity);
        }

        @Override
        public void inject(CourseDetailActivity courseDetailActivity) {
            courseDetailActivityInjector.injectMembers(courseDetailActivity);
        }

        @Override
        public void inject(CourseListActivity courseListActivity) {
            courseListActivityInjector.injectMembers(courseListActivity);
        }

        @Override
        public void inject(CourseDetailAddCommentActivity courseDetailAddCommentActivity) {
            courseDetailAddCommentActivityInjector.injectMembers(courseDetailAddCommentActivity);
        }

        @Override
        public void inject(MicroJournalListActivity microJournalListActivity) {
            microJournalListActivityInjector.injectMembers(microJournalListActivity);
        }

        /**
         * CourseSeenActivity gets the no-op injector, so nothing is set on it; its course-seen
         * fragments are wired only through FullComponentImpl.
         */
        @Override
        public void inject(CourseSeenActivity courseSeenActivity) {
            MembersInjectors.<CourseSeenActivity>noOp().injectMembers(courseSeenActivity);
        }

        @Override
        public void inject(PlanHelpPublicActivity planHelpPublicActivity) {
            planHelpPublicActivityInjector.injectMembers(planHelpPublicActivity);
        }

        @Override
        public void inject(PeerRecommendListActivity peerRecommendListActivity) {
            peerRecommendListActivityInjector.injectMembers(peerRecommendListActivity);
        }

        @Override
        public void inject(MicroJournalDetailsActivity microJournalDetailsActivity) {
            microJournalDetailsActivityInjector.injectMembers(microJournalDetailsActivity);
        }

        @Override
        public void inject(TakeQuestionActivity takeQuestionActivity) {
            takeQuestionActivityInjector.injectMembers(takeQuestionActivity);
        }

        /**
         * QuestionMoreActivity gets the no-op injector, so nothing is set on it.
         */
        @Override
        public void inject(QuestionMoreActivity questionMoreActivity) {
            MembersInjectors.<QuestionMoreActivity>noOp().injectMembers(questionMoreActivity);
        }

        @Override
        public void inject(QuestionDetailActivity questionDetailActivity) {
            questionDetailActivityInjector.injectMembers(questionDetailActivity);
        }

        @Override
        public void inject(CommentsReplyActivity commentsReplyActivity) {
            commentsReplyActivityInjector.injectMembers(commentsReplyActivity);
        }

        @Override
        public void inject(AllTeacherAnswerActivity allTeacherAnswerActivity) {
            allTeacherAnswerActivityInjector.injectMembers(allTeacherAnswerActivity);
        }

        @Override
        public void inject(PersonModifyIDCardCompleteActivity personModifyIDCardCompleteActivity) {
            personModifyIDCardCompleteActivityInjector.injectMembers(personModifyIDCardCompleteActivity);
        }

        @Override
        public void inject(RegisterSetUserInfoActivity registerSetUserInfoActivity) {
            registerSetUserInfoActivityInjector.injectMembers(registerSetUserInfoActivity);
        }

        @Override
        public void inject(MineFeedBackActivity mineFeedBackActivity) {
            mineFeedBackActivityInjector.injectMembers(mineFeedBackActivity);
        }

        /**
         * This target is wired in initializeFragmentProviders, despite being an activity, so its
         * injector exists only after the constructor's second initializer has run.
         */
        @Override
        public void inject(PersonCompanyApplyOperationActivity personCompanyApplyOperationActivity) {
            personCompanyApplyOperationActivityInjector.injectMembers(personCompanyApplyOperationActivity);
        }

        @Override
        public void inject(PersonAttestationActivity personAttestationActivity) {
            personAttestationActivityInjector.injectMembers(personAttestationActivity);
        }

        @Override
        public void inject(PersonCompanyApplyActivity personCompanyApplyActivity) {
            personCompanyApplyActivityInjector.injectMembers(personCompanyApplyActivity);
        }

        @Override
        public void inject(PersonCertificationUserCompanyActivity personCertificationUserCompanyActivity) {
            personCertificationUserCompanyActivityInjector.injectMembers(personCertificationUserCompanyActivity);
        }

        @Override
        public void inject(PersonCertificationIdCardActivity personCertificationIdCardActivity) {
            personCertificationIdCardActivityInjector.injectMembers(personCertificationIdCardActivity);
        }

        @Override
        public void inject(PersonCompanyEmployeesActivity personCompanyEmployeesActivity) {
            personCompanyEmployeesActivityInjector.injectMembers(personCompanyEmployeesActivity);
        }

        @Override
        public void inject(MinePersonDataOwerActivity minePersonDataOwerActivity) {
            // MinePersonDataOwerActivity is filled from nine providers, which come from both
            // initializers and from the root.
            minePersonDataOwerActivityInjector.injectMembers(minePersonDataOwerActivity);
        }

        @Override
        public void inject(MineEvaluationActivity mineEvaluationActivity) {
            mineEvaluationActivityInjector.injectMembers(mineEvaluationActivity);
        }

        @Override
        public void inject(ChatUpdateFileActivity chatUpdateFileActivity) {
            chatUpdateFileActivityInjector.injectMembers(chatUpdateFileActivity);
        }

        @Override
        public void inject(ChatSingleSettingActivity chatSingleSettingActivity) {
            chatSingleSettingActivityInjector.injectMembers(chatSingleSettingActivity);
        }

        @Override
        public void inject(ChatGroupSettingActivity chatGroupSettingActivity) {
            chatGroupSettingActivityInjector.injectMembers(chatGroupSettingActivity);
        }

        @Override
        public void inject(ChatGroupUpdateAdmineActivity chatGroupUpdateAdmineActivity) {
            chatGroupUpdateAdmineActivityInjector.injectMembers(chatGroupUpdateAdmineActivity);
        }

        @Override
        public void inject(ChatGroupMemberManagerActivity chatGroupMemberManagerActivity) {
            chatGroupMemberManagerActivityInjector.injectMembers(chatGroupMemberManagerActivity);
        }

        @Override
        public void inject(ChatGroupAnnouceActivity chatGroupAnnouceActivity) {
            chatGroupAnnouceActivityInjector.injectMembers(chatGroupAnnouceActivity);
        }

        @Override
        public void inject(ChatGroupAnnouceAddActivity chatGroupAnnouceAddActivity) {
            chatGroupAnnouceAddActivityInjector.injectMembers(chatGroupAnnouceAddActivity);
        }

        @Override
        public void inject(ChatGroupAnnouceDetailsActivity chatGroupAnnouceDetailsActivity) {
            chatGroupAnnouceDetailsActivityInjector.injectMembers(chatGroupAnnouceDetailsActivity);
        }

        @Override
        public void inject(ChatGroupCreateGroupActivity chatGroupCreateGroupActivity) {
            chatGroupCreateGroupActivityInjector.injectMembers(chatGroupCreateGroupActivity);
        }

        @Override
        public void inject(ChatGroupDetailsActivity chatGroupDetailsActivity) {
            chatGroupDetailsActivityInjector.injectMembers(chatGroupDetailsActivity);
        }

        @Override
        public void inject(ChatGroupForwardMessageActivity chatGroupForwardMessageActivity) {
            chatGroupForwardMessageActivityInjector.injectMembers(chatGroupForwardMessageActivity);
        }

        @Override
        public void inject(ChatGroupFileActivity chatGroupFileActivity) {
            chatGroupFileActivityInjector.injectMembers(chatGroupFileActivity);
        }

        /**
         * ChatApplyGroupActivity receives the GroupApplicationPresenter provider also given to
         * TeacherDetailsActivity and ChatGroupDetailsActivity in this subcomponent.
         */
        @Override
        public void inject(ChatApplyGroupActivity chatApplyGroupActivity) {
            chatApplyGroupActivityInjector.injectMembers(chatApplyGroupActivity);
        }

        /**
         * UpdateFileActivity gets the no-op injector, so nothing is set on it.
         */
        @Override
        public void inject(UpdateFileActivity updateFileActivity) {
            MembersInjectors.<UpdateFileActivity>noOp().injectMembers(updateFileActivity);
        }

        @Override
        public void inject(ActivityListActivity activityListActivity) {
            activityListActivityInjector.injectMembers(activityListActivity);
        }

        @Override
        public void inject(QuestionReplyActivity questionReplyActivity) {
            questionReplyActivityInjector.injectMembers(questionReplyActivity);
        }

        @Override
        public void inject(CourseSeletionTagActivity courseSeletionTagActivity) {
            courseSeletionTagActivityInjector.injectMembers(courseSeletionTagActivity);
        }

        /**
         * BaseWebViewActivity receives dataProvider and FileUploadPresenter. The
         * FileUploadPresenter provider is the same object several plan and question activities in
         * this subcomponent hold.
         */
        @Override
        public void inject(BaseWebViewActivity baseWebViewActivity) {
            baseWebViewActivityInjector.injectMembers(baseWebViewActivity);
        }

        /**
         * AudioActivityListActivity is the last target in this class. It is filled from three
         * course-detail providers and dataProvider.
         */
        @Override
        public void inject(AudioActivityListActivity audioActivityListActivity) {
            audioActivityListActivityInjector.injectMembers(audioActivityListActivity);
        }

    }

    /**
     * The fragment subcomponent. It repeats the activity wiring with its own provider objects and
     * adds the fragment and chat injectors. An activity injected through this component shares
     * root presenters with ActivityComponentImpl but not the unmemoized ones, so activity screens
     * get different per-subcomponent provider objects depending on which factory method built
     * their component.
     */
    private final class FullComponentImpl implements FragmentComponent {
        private Provider<PhoneInfoPresenter> userStatePresenterProvider;
        private Provider<SaveLogErrorPresenter> chatLoginPresenterProvider;
        private MembersInjector<MainActivity> mainActivityInjector;
        private Provider<ForceToQuitPresenter> loginPresenterProvider;
        private MembersInjector<LoginActivity> loginActivityInjector;
        private MembersInjector<RegisterActivity> registerActivityInjector;
        private Provider<FileUploadPresenter2> uploadImagePresenterProvider;
        private MembersInjector<RegisterEditActivity> registerEditActivityInjector;
        private MembersInjector<ForgetActivity> forgetActivityInjector;
        private MembersInjector<ConfimPasswordActivity> confimPasswordActivityInjector;
        private Provider<TaskTagsPresenter> allTagsPresenterProvider;
        private MembersInjector<EditActivity> editActivityInjector;
        private MembersInjector<EducationActivity> educationActivityInjector;
        private MembersInjector<WorkActivity> workActivityInjector;
        private MembersInjector<LikeActivity> likeActivityInjector;
        private Provider<TagsListPresenter> typeListPresenterProvider;
        private MembersInjector<TaskListActivity> taskListActivityInjector;
        private MembersInjector<TeacherListActivity> teacherListActivityInjector;
        private MembersInjector<PlanTargetEditActivity> planTargetEditActivityInjector;
        private Provider<FollowStatusPresenter> teacherDetailPresenterProvider;
        private Provider<ApplyStatusPresenter> followPresenterProvider;
        private Provider<FollowPresenter> followStatusPresenterProvider;
        private Provider<GroupApplicationPresenter> addFriendPresenterProvider;
        private Provider<CheckFriendPresenter> friendStatusPresenterProvider;
        private MembersInjector<TeacherDetailsActivity> teacherDetailsActivityInjector;
        private Provider<MessagePresenter> messagePresenterProvider;
        private MembersInjector<MessageListActivity> messageListActivityInjector;
        private Provider<AddOrUpdateTaskPresenter> addOrUpdateTaskPresenterProvider;
        private Provider<TaskDetailPresenter> taskDetailPresenterProvider;
        private MembersInjector<TaskPublicActivity> taskPublicActivityInjector;
        private MembersInjector<PlanSettingPlanListActivity> planSettingPlanListActivityInjector;
        private Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider;
        private MembersInjector<TaskDetailsActivity> taskDetailsActivityInjector;
        private MembersInjector<MineSettingActivity> mineSettingActivityInjector;
        private MembersInjector<PersonModifyPhoneActivity> personModifyPhoneActivityInjector;
        private Provider<UserDataUpdatePresenter> userDataUpdatePresenterProvider;
        private Provider<UserDataPresenter> userDataPresenterProvider;
        private MembersInjector<PersonModifyEMailActivity> personModifyEMailActivityInjector;
        private MembersInjector<MineAccountManagerActivity> mineAccountManagerActivityInjector;
        private MembersInjector<SearchResultActivity> searchResultActivityInjector;
        private Provider<RelationListPresenter> relationListPresenterProvider;
        private MembersInjector<MineFanListActivity> mineFanListActivityInjector;
        private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityInjector;
        private Provider<CommentPresenter> commentPresenterProvider;
        private MembersInjector<TeacherEvaluateActivity> teacherEvaluateActivityInjector;
        private MembersInjector<CommonTypeListActivity> commonTypeListActivityInjector;
        private Provider<EditPersonPresenter> editPersonPresenterProvider;
        private MembersInjector<TeacherEditDataActivity> teacherEditDataActivityInjector;
        private Provider<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider;
        private Provider<ApplyAuditPresenter> applyAuditPresenterProvider;
        private Provider<TaskUpdatePresenter> taskUpdatePresenterProvider;
        private MembersInjector<TaskDetailsApprenticeActivity> taskDetailsApprenticeActivityInjector;
        private Provider<ApprenticePresenter> apprenticePresenterProvider;
        private Provider<ApprenticeEditPresenter> apprenticeEditPresenterProvider;
        private MembersInjector<MinePersonDataActivity> minePersonDataActivityInjector;
        private MembersInjector<PersonEduActivity> personEduActivityInjector;
        private MembersInjector<PersonWorkActivity> personWorkActivityInjector;
        private MembersInjector<PersonPorjectActivity> personPorjectActivityInjector;
        private MembersInjector<TaskSignUpDetailsActivity> taskSignUpDetailsActivityInjector;
        private Provider<PlanHistroyShowTeacherAdapter> planHistroyShowTeacherAdapterProvider;
        private MembersInjector<PlanHistroyActivity> planHistroyActivityInjector;
        private MembersInjector<PlanReportDetailActivity> planReportDetailActivityInjector;
        private MembersInjector<PlanHelpDetailActivity> planHelpDetailActivityInjector;
        private MembersInjector<PlanQuestionDetailActivity> planQuestionDetailActivityInjector;
        private Provider<FileUploadPresenter> fileUploadPresenterProvider;
        private MembersInjector<PlanReportPublicActivity> planReportPublicActivityInjector;
        private MembersInjector<PlanFeedBackPublicActivity> planFeedBackPublicActivityInjector;
        private MembersInjector<GuideActivity> guideActivityInjector;
        private Provider<AddPlayNumPresenter> addPlayNumPresenterProvider;
        private Provider<AddBrowserIdPresenter> addBrowserIdPresenterProvider;
        private Provider<DiscoverGetPresenter> discoverGetPresenterProvider;
        private Provider<AddBrowserPresenter2> addBrowserPresenterProvider;
        private MembersInjector<CourseDetailActivity> courseDetailActivityInjector;
        private Provider<DiscoverListPresenter> discoverListPresenterProvider;
        private Provider<AllCueWordsPresenter> allCueWordsPresenterProvider;
        private MembersInjector<CourseListActivity> courseListActivityInjector;
        private Provider<AddCourseCommentPresenter> addCourseCommentPresenterProvider;
        private MembersInjector<CourseDetailAddCommentActivity> courseDetailAddCommentActivityInjector;
        private Provider<AdmirePresenter> admirePresenterProvider;
        private MembersInjector<MicroJournalListActivity> microJournalListActivityInjector;
        private MembersInjector<PlanHelpPublicActivity> planHelpPublicActivityInjector;
        private Provider<TeacherCommentPresenter> teacherCommentPresenterProvider;
        private MembersInjector<PeerRecommendListActivity> peerRecommendListActivityInjector;
        private MembersInjector<MicroJournalDetailsActivity> microJournalDetailsActivityInjector;
        private Provider<AddQuestionPresenter> addQuestionPresenterProvider;
        private MembersInjector<TakeQuestionActivity> takeQuestionActivityInjector;
        private Provider<QuestionDetailPresenter> questionDetailPresenterProvider;
        private Provider<QuestionDetailAnswerPresenter> questionDetailAnswerPresenterProvider;
        private Provider<app.question.AdmirePresenter> questionAdmirePresenterProvider;
        private MembersInjector<QuestionDetailActivity> questionDetailActivityInjector;
        private Provider<QuestionReplyListPresenter> questionReplyListPresenterProvider;
        private MembersInjector<CommentsReplyActivity> commentsReplyActivityInjector;
        private Provider<AddAnswerPresenter> addAnswerPresenterProvider;
        private MembersInjector<AllTeacherAnswerActivity> allTeacherAnswerActivityInjector;
        private Provider<UserIdentityInfoPresenter> userIdentityInfoPresenterProvider;
        private MembersInjector<PersonModifyIDCardCompleteActivity> personModifyIDCardCompleteActivityInjector;
        private MembersInjector<RegisterSetUserInfoActivity> registerSetUserInfoActivityInjector;
        private Provider<AddOpinionPresenter> addOpinionPresenterProvider;
        private Provider<FeedbackPresenter> feedbackPresenterProvider;
        private MembersInjector<MineFeedBackActivity> mineFeedBackActivityInjector;
        private Provider<ApplyJoinInfoPresenter> applyJoinInfoPresenterProvider;
        private Provider<JoinInnerInfoAuditPresenter> joinInnerInfoAuditPresenterProvider;
        private MembersInjector<PersonCompanyApplyOperationActivity> personCompanyApplyOperationActivityInjector;
        private MembersInjector<PersonAttestationActivity> personAttestationActivityInjector;
        private Provider<JoinInnerApplyPresenter> joinInnerApplyPresenterProvider;
        private Provider<OrgsByKeyWordPresenter> orgsByKeyWordPresenterProvider;
        private MembersInjector<PersonCompanyApplyActivity> personCompanyApplyActivityInjector;
        private Provider<ApplyJoinInfoSecondPresenter> applyJoinInfoSecondPresenterProvider;
        private MembersInjector<PersonCertificationUserCompanyActivity> personCertificationUserCompanyActivityInjector;
        private Provider<UserIdentityPresenter> userIdentityPresenterProvider;
        private MembersInjector<PersonCertificationIdCardActivity> personCertificationIdCardActivityInjector;
        private Provider<InnerUserAuthPresenter> innerUserAuthPresenterProvider;
        private MembersInjector<PersonCompanyEmployeesActivity> personCompanyEmployeesActivityInjector;
        private MembersInjector<MinePersonDataOwerActivity> minePersonDataOwerActivityInjector;
        private MembersInjector<MineEvaluationActivity> mineEvaluationActivityInjector;
        private Provider<ResourceListPresenter> resourceListPresenterProvider;
        private Provider<ResourceRemovePresenter> resourceRemovePresenterProvider;
        private MembersInjector<ChatUpdateFileActivity> chatUpdateFileActivityInjector;
        private Provider<DelFriendPresenter> delFriendPresenterProvider;
        private MembersInjector<ChatSingleSettingActivity> chatSingleSettingActivityInjector;
        private Provider<GroupExitPresenter> groupExitPresenterProvider;
        private Provider<GroupUpdatePresenter> groupUpdatePresenterProvider;
        private Provider<GroupMemberPresenter> groupMemberPresenterProvider;
        private Provider<GroupUpdateMessagePresenter> groupUpdateMessagePresenterProvider;
        private MembersInjector<ChatGroupSettingActivity> chatGroupSettingActivityInjector;
        private Provider<GroupAdminPresenter> groupAdminPresenterProvider;
        private Provider<GroupUpdateAdminPresenter> groupUpdateAdminPresenterProvider;
        private MembersInjector<ChatGroupUpdateAdmineActivity> chatGroupUpdateAdmineActivityInjector;
        private Provider<GroupUpdateAdminPresenter2> groupUpdateAdminPresenter2Provider;
        private MembersInjector<ChatGroupMemberManagerActivity> chatGroupMemberManagerActivityInjector;
        private MembersInjector<ChatGroupAnnouceActivity> chatGroupAnnouceActivityInjector;
        private MembersInjector<ChatGroupAnnouceAddActivity> chatGroupAnnouceAddActivityInjector;
        private MembersInjector<ChatGroupAnnouceDetailsActivity> chatGroupAnnouceDetailsActivityInjector;
        private Provider<CreateGroupPresenter> createGroupPresenterProvider;
        private MembersInjector<ChatGroupCreateGroupActivity> chatGroupCreateGroupActivityInjector;
        private Provider<GroupDetailsPresenter> groupDetailsPresenterProvider;
        private MembersInjector<ChatGroupDetailsActivity> chatGroupDetailsActivityInjector;
        private Provider<ForwardMessageListPresenter> forwardMessageListPresenterProvider;
        private MembersInjector<ChatGroupForwardMessageActivity> chatGroupForwardMessageActivityInjector;
        private MembersInjector<ChatGroupFileActivity> chatGroupFileActivityInjector;
        private Provider<ApplyMessageListPresenter> applyMessageListPresenterProvider;
        private MembersInjector<ChatApplyGroupActivity> chatApplyGroupActivityInjector;
        private Provider<SpecialGetPresenter> specialGetPresenterProvider;
        private Provider<AddBrowserPresenter> addBrowserPresenterProvider2;
        private MembersInjector<ActivityListActivity> activityListActivityInjector;
        private MembersInjector<QuestionReplyActivity> questionReplyActivityInjector;
        private Provider<TagListPresenter> tagListPresenterProvider;
        private Provider<FavourClassTypePresenter> favourClassTypePresenterProvider;
        private MembersInjector<CourseSeletionTagActivity> courseSeletionTagActivityInjector;
        private MembersInjector<BaseWebViewActivity> baseWebViewActivityInjector;
        private MembersInjector<AudioActivityListActivity> audioActivityListActivityInjector;
        /**
         * TeacherListPresenter from app.user.presenter, read by the MainFragment and
         * TeacherListFragment injectors. teacherListPresenterProvider2 is a different type,
         * SearchTeacherListPresenter.
         */
        private Provider<TeacherListPresenter> teacherListPresenterProvider;
        /**
         * The app.task TaskListPresenter, read by MainFragment, TaskListFragment and
         * TeacherTaskFragment.
         */
        private Provider<TaskListPresenter> taskListPresenterProvider;
        /**
         * ConversationListPresenter provider; MainFragment is its only consumer.
         */
        private Provider<ConversationListPresenter> conversationListPresenterProvider;
        /**
         * CueWordsPresenter provider, shared by MainFragment, MineFragment and FindFragment in
         * this subcomponent.
         */
        private Provider<CueWordsPresenter> cueWordsPresenterProvider;
        private MembersInjector<MainFragment> mainFragmentInjector;
        private MembersInjector<FollowUserListFragment> followUserListFragmentInjector;
        /**
         * Adapter provider built without dataProvider. PlanFragment takes it between dataProvider
         * and mineProviderI.
         */
        private Provider<CommonUserAdapter> commonUserAdapterProvider;
        private MembersInjector<PlanFragment> planFragmentInjector;
        private MembersInjector<FollowTeacherListFragment> followTeacherListFragmentInjector;
        /**
         * This is com.garteno.spic.fragments.mine.TaskListPresenter, a different type from the
         * app.task TaskListPresenter in taskListPresenterProvider.
         */
        private Provider<com.garteno.spic.fragments.mine.TaskListPresenter> taskListPresenterProvider2;
        private MembersInjector<FollowTaskListFragment> followTaskListFragmentInjector;
        /**
         * TaskDeletePresenter provider, taken only by MyTeacherReviewingListFragment.
         */
        private Provider<TaskDeletePresenter> taskDeletePresenterProvider;
        private Provider<MineMyTeacherReviewingListAdapter> mineMyTeacherReviewingListAdapterProvider;
        /**
         * RemindPresenter provider, shared by MyTeacherReviewingListFragment and
         * MyTaskListFragment.
         */
        private Provider<RemindPresenter> remindPresenterProvider;
        private MembersInjector<MyTeacherReviewingListFragment> myTeacherReviewingListFragmentInjector;
        private MembersInjector<MineFragment> mineFragmentInjector;
        private Provider<MineMyStudentsListAdapter> mineMyStudentsListAdapterProvider;
        private MembersInjector<MyStudentsListFragment> myStudentsListFragmentInjector;
        /**
         * DeleteApplyPresenter provider, taken only by MyTaskListFragment.
         */
        private Provider<DeleteApplyPresenter> deleteApplyPresenterProvider;
        private MembersInjector<MyTaskListFragment> myTaskListFragmentInjector;
        /**
         * MentorQuestionListPresenter provider, read by FindFragment and QuestionListFragment.
         * MainFragment does not use this field; it receives a separate provider created inline in
         * its own create call.
         */
        private Provider<MentorQuestionListPresenter> mentorQuestionListPresenterProvider;
        private MembersInjector<FindFragment> findFragmentInjector;
        /**
         * SearchTeacherListPresenter provider, used by SearchTaskListFragment,
         * SearchTeacherListFragment and SearchCourseListFragment.
         */
        private Provider<SearchTeacherListPresenter> teacherListPresenterProvider2;
        private MembersInjector<SearchTaskListFragment> searchTaskListFragmentInjector;
        private MembersInjector<TeacherListFragment> teacherListFragmentInjector;
        private MembersInjector<TaskListFragment> taskListFragmentInjector;
        private MembersInjector<SearchTeacherListFragment> searchTeacherListFragmentInjector;
        private MembersInjector<CourseDetailIntroduceFragment> courseDetailIntroduceFragmentInjector;
        private MembersInjector<TeacherTaskFragment> teacherTaskFragmentInjector;
        private MembersInjector<TaskDetailsCommentFragment> taskDetailsCommentFragmentInjector;
        /**
         * DiscoverListPresenter2 provider, shared by the two course-seen fragments.
         * discoverListPresenterProvider holds the other list presenter type.
         */
        private Provider<DiscoverListPresenter2> discoverListPresenterProvider2;
        private Provider<DeleteBrowserPresenter> deleteBrowserPresenterProvider;
        private MembersInjector<CourseSeenMicroJournalFragment> courseSeenMicroJournalFragmentInjector;
        private MembersInjector<CourseSeenMicroCourseFragment> courseSeenMicroCourseFragmentInjector;
        /**
         * TaskCommunicationsPresenter provider from app.task, shared by PlanReportFragment and
         * PlanTutorshipFragment.
         */
        private Provider<TaskCommunicationsPresenter> taskCommunicationsPresenterProvider;
        private MembersInjector<PlanReportFragment> planReportFragmentInjector;
        /**
         * Typed for MentorQuestionListPresenter2 and built by MentorQuestionListPresenter_Factory,
         * a different class from MentorQuestionListPresenterFactory. TeacherQuestionFragment is
         * its only consumer.
         */
        private Provider<MentorQuestionListPresenter2> mentorQuestionListPresenterProvider2;
        private MembersInjector<TeacherQuestionFragment> teacherQuestionFragmentInjector;
        /**
         * Written with its full package name, like TeacherCommentFragment2 below. Both injectors
         * take teacherCommentPresenterProvider.
         */
        private MembersInjector<com.garteno.spic.fragments.teacher.TeacherCommentFragment1> teacherCommentFragment1Injector;
        private MembersInjector<com.garteno.spic.fragments.teacher.TeacherCommentFragment2> teacherCommentFragment2Injector;
        private MembersInjector<PlanHistroyFragment> planHistroyFragmentInjector;
        private MembersInjector<TeacherDetailsTaskFragment> teacherDetailsTaskFragmentInjector;
        /**
         * CourseCommentPresenter provider, read only by CourseDetailCommentFragment.
         */
        private Provider<CourseCommentPresenter> courseCommentPresenterProvider;
        private MembersInjector<CourseDetailCommentFragment> courseDetailCommentFragmentInjector;
        private MembersInjector<PlanTutorshipFragment> planTutorshipFragmentInjector;
        private MembersInjector<SearchCourseListFragment> searchCourseListFragmentInjector;
        /**
         * MyQuestionListPresenter provider for MyQuestionFragment, alongside
         * deleteQuestionPresenterProvider.
         */
        private Provider<MyQuestionListPresenter> myQuestionListPresenterProvider;
        private Provider<DeleteQuestionPresenter> deleteQuestionPresenterProvider;
        private MembersInjector<MyQuestionFragment> myQuestionFragmentInjector;
        /**
         * MyQuestionInfoPresenter provider. It is set at the end of initializeFragmentProviders
         * and read by the MyAnswerFragment injector in initializeDetailProviders.
         */
        private Provider<MyQuestionInfoPresenter> myQuestionInfoPresenterProvider;
        private Provider<DeleteAnswerPresenter> deleteAnswerPresenterProvider;
        private MembersInjector<MyAnswerFragment> myAnswerFragmentInjector;
        private MembersInjector<QuestionListFragment> questionListFragmentInjector;
        private MembersInjector<UploadFileFragment> uploadFileFragmentInjector;
        private MembersInjector<VeinsFragment> veinsFragmentInjector;
        private MembersInjector<IPDFragment> ipdFragmentInjector;
        /**
         * The chat presenter providers from here down are assigned only in
         * initializeDetailProviders, and only the ChatFragment injector reads them.
         */
        private Provider<GroupAnnouncementPresenter> groupAnnouncementPresenterProvider;
        private Provider<GroupAnnouncePresenter> groupAnnouncePresenterProvider;
        private Provider<GroupMessageDetailsPresenter> groupMessageDetailsPresenterProvider;
        private Provider<ResourceSaveAndDownloadPresenter> resourceSaveAndDownloadPresenterProvider;
        private Provider<ResourceSavePresenter> resourceSavePresenterProvider;
        /**
         * Typed for GroupBtnInfoPresenter but filled from AddApplyJoinPresenterFactory.
         */
        private Provider<GroupBtnInfoPresenter> groupBtnInfoPresenterProvider;
        /**
         * The third AddBrowserPresenter type in this file, from app.chat.mvp, given only to
         * ChatFragment.
         */
        private Provider<app.chat.mvp.AddBrowserPresenter> addBrowserPresenterProvider3;
        private Provider<FileUploadWithProgressPresenter> fileUploadWithProgressPresenterProvider;
        private MembersInjector<ChatFragment> chatFragmentInjector;
        private final FragmentModule fragmentModule;

        /**
         * Called only from createFragmentComponent. All three initializers run here, so the
         * component is fully wired before any inject call can reach it.
         */
        private FullComponentImpl(FragmentModule fragmentModule) {
            // A null FragmentModule fails here with NullPointerException, before any provider is
            // built.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            // The three calls depend on one another in sequence. Fragment wiring reads
            // cancelSignUp, relationList, followStatus, taskUpdate and admire providers from the
            // first call, and the detail call reads mentorQuestionList, myQuestionInfo,
            // deleteAnswer and groupMember providers from the second. Reordering them would pass
            // null providers.
            initializeActivityProviders();
            initializeFragmentProviders();
            initializeDetailProviders();
        }

        /**
         * Mirrors ActivityComponentImpl's activity initializer call for call, but stores results
         * in this class's own fields. An activity injected here therefore gets fresh
         * per-subcomponent providers and the same root providers.
         */
        @SuppressWarnings("unchecked")
        private void initializeActivityProviders() {
            this.userStatePresenterProvider = PhoneInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatLoginPresenterProvider = SaveLogErrorPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // Reads repositoryProvider from the enclosing component, so a MainActivity injected
            // here gets the very UserInfoPresenter that ActivityComponentImpl screens and
            // MineFragment get.
            this.mainActivityInjector = com.garteno.spic.activities.main.MainActivity_MembersInjector.create(dataProvider, userStatePresenterProvider, repositoryProvider, chatLoginPresenterProvider);
            this.loginPresenterProvider = ForceToQuitPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.loginActivityInjector = com.garteno.spic.activities.login.LoginActivityMembersInjector.create(dataProvider, userCacheProvider, loginPresenterProvider, chatLoginPresenterProvider, userStatePresenterProvider, mainActivityProvider, settingsProvider);
            this.registerActivityInjector = com.garteno.spic.activities.login.RegisterActivityMembersInjector.create(dataProvider, loginActivityProvider, mainActivityProvider);
            this.uploadImagePresenterProvider = FileUploadPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            this.registerEditActivityInjector = com.garteno.spic.activities.login.RegisterEditActivityMembersInjector.create(registerActivityProvider, uploadImagePresenterProvider, dataProvider);
            this.forgetActivityInjector = com.garteno.spic.activities.login.ForgetActivityMembersInjector.create(loginActivityProvider, mainActivityProvider, dataProvider);
            this.confimPasswordActivityInjector = com.garteno.spic.activities.login.ConfimPasswordActivityMembersInjector.create(userInfoProvider, dataProvider, userStatePresenterProvider);
            this.allTagsPresenterProvider = TaskTagsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.editActivityInjector = com.garteno.spic.activities.login.EditActivityMembersInjector.create(registerActivityProvider, uploadImagePresenterProvider, allTagsPresenterProvider, dataProvider);
            this.educationActivityInjector = com.garteno.spic.activities.login.EducationActivityMembersInjector.create(registerEditProvider, dataProvider);
            this.workActivityInjector = com.garteno.spic.activities.login.WorkActivityMembersInjector.create(dataProvider, forgetProvider);
            this.likeActivityInjector = com.garteno.spic.activities.login.LikeActivityMembersInjector.create(dataProvider, allTagsPresenterProvider, confirmPasswordProvider, courseRepositoryProvider);
            this.typeListPresenterProvider = TagsListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.taskListActivityInjector = com.garteno.spic.activities.task.TaskListActivity_MembersInjector.create(typeListPresenterProvider, dataProvider);
            this.teacherListActivityInjector = com.garteno.spic.activities.teacher.TeacherListActivity_MembersInjector.create(typeListPresenterProvider, dataProvider);
            this.planTargetEditActivityInjector = com.garteno.spic.activities.plan.PlanTargetEditActivity_MembersInjector.create(planProvider, dataProvider);
            this.teacherDetailPresenterProvider = FollowStatusPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.followPresenterProvider = ApplyStatusPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.followStatusPresenterProvider = FollowPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addFriendPresenterProvider = GroupApplicationPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.friendStatusPresenterProvider = CheckFriendPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.teacherDetailsActivityInjector = com.garteno.spic.activities.teacher.TeacherDetailsActivity_MembersInjector.create(repositoryProvider, teacherDetailPresenterProvider, followPresenterProvider, followStatusPresenterProvider, addFriendPresenterProvider, friendStatusPresenterProvider, dataProvider);
            this.messagePresenterProvider = MessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.messageListActivityInjector = com.garteno.spic.activities.message.MessageListActivity_MembersInjector.create(messagePresenterProvider, dataProvider);
            this.addOrUpdateTaskPresenterProvider = AddOrUpdateTaskPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.taskDetailPresenterProvider = TaskDetailPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.taskPublicActivityInjector = com.garteno.spic.activities.task.TaskPublicActivity_MembersInjector.create(addOrUpdateTaskPresenterProvider, taskDetailPresenterProvider, dataProvider);
            this.planSettingPlanListActivityInjector = com.garteno.spic.activities.plan.PlanSettingPlanListActivity_MembersInjector.create(allTagsPresenterProvider, educationProvider, courseRepositoryProvider, workProvider, dataProvider);
            // Assigned in the activity initializer, but most of its readers are fragments:
            // MainFragment, FollowTaskListFragment, SearchTaskListFragment, TaskListFragment,
            // TeacherTaskFragment and TaskDetailsCommentFragment. All of them depend on this line
            // running first.
            this.cancelSignUpPresenterProvider = CancelSignUpPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.taskDetailsActivityInjector = com.garteno.spic.activities.task.TaskDetailsActivity_MembersInjector.create(taskDetailPresenterProvider, followStatusPresenterProvider, cancelSignUpPresenterProvider, followPresenterProvider, dataProvider);
            this.mineSettingActivityInjector = com.garteno.spic.activities.mine.MineSettingActivityInjector.create(dataProvider, likeProvider);
            this.personModifyPhoneActivityInjector = com.garteno.spic.activities.person.PersonModifyPhoneActivityMembersInjector.create(dataProvider, attestationProvider, mainActivityProvider);
            this.userDataUpdatePresenterProvider = UserDataUpdatePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.userDataPresenterProvider = UserDataPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personModifyEMailActivityInjector = com.garteno.spic.activities.person.PersonModifyEMailActivityMembersInjector.create(dataProvider, userDataUpdatePresenterProvider, userDataPresenterProvider);
            this.mineAccountManagerActivityInjector = com.garteno.spic.activities.mine.MineAccountManagerActivityInjector.create(dataProvider, userDataPresenterProvider);
            this.searchResultActivityInjector = com.garteno.spic.activities.search.SearchResultActivityMembersInjector.create(dataProvider);
            // Besides MineFanListActivity, this provider object is later passed to four mine
            // fragments in initializeFragmentProviders.
            this.relationListPresenterProvider = RelationListPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.mineFanListActivityInjector = com.garteno.spic.activities.mine.MineFanListActivityInjector.create(dataProvider, relationListPresenterProvider, followStatusPresenterProvider);
            this.modifyPasswordActivityInjector = com.garteno.spic.activities.login.ModifyPasswordActivityMembersInjector.create(dataProvider, taskListProvider);
            this.commentPresenterProvider = CommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.teacherEvaluateActivityInjector = com.garteno.spic.activities.teacher.TeacherEvaluateActivity_MembersInjector.create(commentPresenterProvider, dataProvider);
            this.commonTypeListActivityInjector = com.garteno.spic.activities.common.CommonTypeListActivity_MembersInjector.create(typeListPresenterProvider, dataProvider);
            this.editPersonPresenterProvider = EditPersonPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.teacherEditDataActivityInjector = com.garteno.spic.activities.teacher.TeacherEditDataActivity_MembersInjector.create(dataProvider, editPersonPresenterProvider, uploadImagePresenterProvider);
            this.taskSignUpPersonsPresenterProvider = TaskSignUpPersonsPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.applyAuditPresenterProvider = ApplyAuditPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // This TaskUpdatePresenter provider also reaches MyTaskListFragment, wired in the next
            // initializer.
            this.taskUpdatePresenterProvider = TaskUpdatePresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.taskDetailsApprenticeActivityInjector = com.garteno.spic.activities.task.TaskDetailsApprenticeActivity_MembersInjector.create(dataProvider, taskSignUpPersonsPresenterProvider, applyAuditPresenterProvider, taskUpdatePresenterProvider);
            this.apprenticePresenterProvider = ApprenticePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.apprenticeEditPresenterProvider = ApprenticeEditPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.minePersonDataActivityInjector = com.garteno.spic.activities.mine.MinePersonDataActivityInjector.create(dataProvider, repositoryProvider, followPresenterProvider, teacherListProvider, apprenticePresenterProvider, editPersonPresenterProvider, applyAuditPresenterProvider, apprenticeEditPresenterProvider,
                    confirmPasswordProvider, courseRepositoryProvider, allTagsPresenterProvider);
            this.personEduActivityInjector = com.garteno.spic.activities.person.PersonEduActivityMembersInjector.create(dataProvider, planTargetProvider, registerEditProvider);
            this.personWorkActivityInjector = com.garteno.spic.activities.person.PersonWorkActivityMembersInjector.create(dataProvider, planHistoryProvider, forgetProvider);
            this.personPorjectActivityInjector = com.garteno.spic.activities.person.PersonPorjectActivityMembersInjector.create(dataProvider, taskProvider, searchProvider);
            this.taskSignUpDetailsActivityInjector = com.garteno.spic.activities.task.TaskSignUpDetailsActivity_MembersInjector.create(taskSignUpPersonsPresenterProvider, taskUpdatePresenterProvider, dataProvider);
            this.planHistroyShowTeacherAdapterProvider = com.garteno.spic.adapter.PlanHistroyShowTeacherAdapterFactory.create(MembersInjectors.noOp());
            this.planHistroyActivityInjector = com.garteno.spic.activities.plan.PlanHistroyActivity_MembersInjector.create(dataProvider, planHistroyShowTeacherAdapterProvider);
            this.planReportDetailActivityInjector = com.garteno.spic.activities.plan.PlanReportDetailActivity_MembersInjector.create(dataProvider, planProvider2);
            this.planHelpDetailActivityInjector = com.garteno.spic.activities.plan.PlanHelpDetailActivity_MembersInjector.create(dataProvider, planProvider2);
            this.planQuestionDetailActivityInjector = com.garteno.spic.activities.plan.PlanQuestionDetailActivity_MembersInjector.create(dataProvider, planProvider2);
            // FileUploadPresenter is set here. VeinsFragment and IPDFragment read it in
            // initializeDetailProviders, two initializers later.
            this.fileUploadPresenterProvider = FileUploadPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.planReportPublicActivityInjector = com.garteno.spic.activities.plan.PlanReportPublicActivity_MembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider);
            this.planFeedBackPublicActivityInjector = com.garteno.spic.activities.plan.PlanFeedBackPublicActivity_MembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider);
            this.guideActivityInjector = com.garteno.spic.activities.login.GuideActivityMembersInjector.create(dataProvider);
            this.addPlayNumPresenterProvider = AddPlayNumPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserIdPresenterProvider = AddBrowserIdPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.discoverGetPresenterProvider = DiscoverGetPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserPresenterProvider = AddBrowserPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            this.courseDetailActivityInjector = com.garteno.spic.activities.find.CourseDetailActivityInjector.create(dataProvider, addPlayNumPresenterProvider, addBrowserIdPresenterProvider, discoverGetPresenterProvider, addBrowserPresenterProvider);
            this.discoverListPresenterProvider = DiscoverListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.allCueWordsPresenterProvider = AllCueWordsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.courseListActivityInjector = com.garteno.spic.activities.find.CourseListActivityInjector.create(allTagsPresenterProvider, discoverListPresenterProvider, addBrowserIdPresenterProvider, allCueWordsPresenterProvider, dataProvider);
            this.addCourseCommentPresenterProvider = AddCourseCommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.courseDetailAddCommentActivityInjector = com.garteno.spic.activities.find.CourseDetailAddCommentActivityInjector.create(addCourseCommentPresenterProvider, dataProvider);
            // The app.discover AdmirePresenter provider assigned here is passed to four fragments
            // later on: FindFragment, CourseDetailIntroduceFragment,
            // CourseSeenMicroJournalFragment and SearchCourseListFragment.
            this.admirePresenterProvider = AdmirePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.microJournalListActivityInjector = com.garteno.spic.activities.find.MicroJournalListActivityInjector.create(allTagsPresenterProvider, discoverListPresenterProvider, admirePresenterProvider, addBrowserIdPresenterProvider, dataProvider);
            this.planHelpPublicActivityInjector = com.garteno.spic.activities.plan.PlanHelpPublicActivity_MembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider);
            // TeacherCommentPresenter is set here for PeerRecommendListActivity and later reused
            // by both teacher comment fragments.
            this.teacherCommentPresenterProvider = TeacherCommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.peerRecommendListActivityInjector = com.garteno.spic.activities.teacher.PeerRecommendListActivity_MembersInjector.create(teacherCommentPresenterProvider, dataProvider);
            this.microJournalDetailsActivityInjector = com.garteno.spic.activities.find.MicroJournalDetailsActivityInjector.create(dataProvider, fileUploadPresenterProvider, admirePresenterProvider, addBrowserIdPresenterProvider, discoverGetPresenterProvider);
            this.addQuestionPresenterProvider = AddQuestionPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.takeQuestionActivityInjector = com.garteno.spic.activities.question.TakeQuestionMembersInjector.create(fileUploadPresenterProvider, teacherDetailsProvider, teacherDetailsPresenterProvider, addQuestionPresenterProvider, dataProvider);
            this.questionDetailPresenterProvider = QuestionDetailPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.questionDetailAnswerPresenterProvider = QuestionDetailAnswerPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.questionAdmirePresenterProvider = app.question.AdmirePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.questionDetailActivityInjector = com.garteno.spic.activities.question.QuestionDetailMembersInjector.create(questionDetailPresenterProvider, questionDetailAnswerPresenterProvider, questionAdmirePresenterProvider, dataProvider);
            this.questionReplyListPresenterProvider = QuestionReplyListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.commentsReplyActivityInjector = com.garteno.spic.activities.question.CommentsReplyActivityMembersInjector.create(questionReplyListPresenterProvider, questionDetailPresenterProvider, questionAdmirePresenterProvider, dataProvider);
            this.addAnswerPresenterProvider = AddAnswerPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.allTeacherAnswerActivityInjector = com.garteno.spic.activities.question.AllTeacherAnswerActivityMembersInjector.create(dataProvider, questionDetailAnswerPresenterProvider, questionAdmirePresenterProvider, addAnswerPresenterProvider);
            this.userIdentityInfoPresenterProvider = UserIdentityInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personModifyIDCardCompleteActivityInjector = com.garteno.spic.activities.person.PersonModifyIDCardCompleteActivityMembersInjector.create(dataProvider, uploadImagePresenterProvider, userIdentityInfoPresenterProvider);
            this.registerSetUserInfoActivityInjector = com.garteno.spic.activities.login.RegisterSetUserInfoActivityMembersInjector.create(registerActivityProvider, dataProvider);
            this.addOpinionPresenterProvider = AddOpinionPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.feedbackPresenterProvider = FeedbackPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.mineFeedBackActivityInjector = com.garteno.spic.activities.mine.MineFeedBackActivityInjector.create(dataProvider, addOpinionPresenterProvider, feedbackPresenterProvider, uploadImagePresenterProvider);
        }

        /**
         * Starts with the same activity wiring as ActivityComponentImpl's second initializer and
         * then builds the fragment injectors. Its last two assignments exist only for
         * initializeDetailProviders.
         */
        @SuppressWarnings("unchecked")
        private void initializeFragmentProviders() {
            this.applyJoinInfoPresenterProvider = ApplyJoinInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.joinInnerInfoAuditPresenterProvider = JoinInnerInfoAuditPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personCompanyApplyOperationActivityInjector = com.garteno.spic.activities.person.PersonCompanyApplyOperationActivityMembersInjector.create(dataProvider, applyJoinInfoPresenterProvider, joinInnerInfoAuditPresenterProvider);
            this.personAttestationActivityInjector = com.garteno.spic.activities.person.PersonAttestationActivityMembersInjector.create(dataProvider);
            this.joinInnerApplyPresenterProvider = JoinInnerApplyPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.orgsByKeyWordPresenterProvider = OrgsByKeyWordPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personCompanyApplyActivityInjector = com.garteno.spic.activities.person.PersonCompanyApplyActivityMembersInjector.create(dataProvider, joinInnerApplyPresenterProvider, orgsByKeyWordPresenterProvider);
            this.applyJoinInfoSecondPresenterProvider = ApplyJoinInfoSecondPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personCertificationUserCompanyActivityInjector = com.garteno.spic.activities.person.PersonCertificationUserCompanyActivityMembersInjector.create(dataProvider, applyJoinInfoSecondPresenterProvider);
            this.userIdentityPresenterProvider = UserIdentityPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personCertificationIdCardActivityInjector = com.garteno.spic.activities.person.PersonCertificationIdCardActivityMembersInjector.create(dataProvider, userIdentityPresenterProvider);
            this.innerUserAuthPresenterProvider = InnerUserAuthPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.personCompanyEmployeesActivityInjector = com.garteno.spic.activities.person.PersonCompanyEmployeesActivityMembersInjector.create(dataProvider, innerUserAuthPresenterProvider);
            this.minePersonDataOwerActivityInjector = com.garteno.spic.activities.mine.MinePersonDataOwerActivityInjector.create(dataProvider, repositoryProvider, teacherListProvider, confirmPasswordProvider, courseRepositoryProvider, allTagsPresenterProvider,
                    editPersonPresenterProvider, registerActivityProvider, uploadImagePresenterProvider);
            this.mineEvaluationActivityInjector = com.garteno.spic.activities.mine.MineEvaluationActivityInjector.create(dataProvider, editPersonPresenterProvider);
            this.resourceListPresenterProvider = ResourceListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.resourceRemovePresenterProvider = ResourceRemovePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatUpdateFileActivityInjector = com.garteno.spic.activities.say.ChatUpdateFileActivityInjector.create(dataProvider, resourceListPresenterProvider, resourceRemovePresenterProvider);
            this.delFriendPresenterProvider = DelFriendPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatSingleSettingActivityInjector = com.garteno.spic.activities.say.ChatSingleSettingActivityInjector.create(dataProvider, likeProvider, delFriendPresenterProvider);
            this.groupExitPresenterProvider = GroupExitPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupUpdatePresenterProvider = GroupUpdatePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // This GroupMemberPresenter provider goes to ChatGroupSettingActivity and later to
            // ChatFragment, so both receive the same provider object.
            this.groupMemberPresenterProvider = GroupMemberPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupUpdateMessagePresenterProvider = GroupUpdateMessagePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupSettingActivityInjector = com.garteno.spic.activities.say.ChatGroupSettingActivityInjector.create(dataProvider, groupExitPresenterProvider, groupUpdatePresenterProvider, groupMemberPresenterProvider, groupUpdateMessagePresenterProvider, likeProvider);
            this.groupAdminPresenterProvider = GroupAdminPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupUpdateAdminPresenterProvider = GroupUpdateAdminPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupUpdateAdmineActivityInjector = com.garteno.spic.activities.say.ChatGroupUpdateAdmineActivityInjector.create(dataProvider, groupAdminPresenterProvider, groupUpdateAdminPresenterProvider);
            this.groupUpdateAdminPresenter2Provider = GroupUpdateAdminPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupMemberManagerActivityInjector = com.garteno.spic.activities.say.ChatGroupMemberManagerActivityMembersInjector.create(dataProvider, groupUpdateAdminPresenter2Provider);
            this.chatGroupAnnouceActivityInjector = com.garteno.spic.activities.say.ChatGroupAnnouceActivityInjector.create(dataProvider);
            this.chatGroupAnnouceAddActivityInjector = com.garteno.spic.activities.say.ChatGroupAnnouceAddActivityInjector.create(dataProvider);
            this.chatGroupAnnouceDetailsActivityInjector = com.garteno.spic.activities.say.ChatGroupAnnouceDetailsActivityInjector.create(dataProvider);
            this.createGroupPresenterProvider = CreateGroupPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupCreateGroupActivityInjector = com.garteno.spic.activities.say.ChatGroupCreateGroupActivityMembersInjector.create(dataProvider, createGroupPresenterProvider);
            this.groupDetailsPresenterProvider = GroupDetailsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupDetailsActivityInjector = com.garteno.spic.activities.say.ChatGroupDetailsActivityMembersInjector.create(dataProvider, addFriendPresenterProvider, groupDetailsPresenterProvider);
            this.forwardMessageListPresenterProvider = ForwardMessageListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatGroupForwardMessageActivityInjector = com.garteno.spic.activities.say.ChatGroupForwardMessageActivityMembersInjector.create(dataProvider, forwardMessageListPresenterProvider);
            this.chatGroupFileActivityInjector = com.garteno.spic.activities.say.ChatGroupFileActivityMembersInjector.create(dataProvider, resourceListPresenterProvider, resourceRemovePresenterProvider);
            this.applyMessageListPresenterProvider = ApplyMessageListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.chatApplyGroupActivityInjector = com.garteno.spic.activities.say.ChatApplyGroupActivityInjector.create(dataProvider, applyMessageListPresenterProvider, addFriendPresenterProvider);
            this.specialGetPresenterProvider = SpecialGetPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserPresenterProvider2 = AddBrowserPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.activityListActivityInjector = com.garteno.spic.activities.find.ActivityListActivityInjector.create(specialGetPresenterProvider, addBrowserPresenterProvider2, dataProvider);
            this.questionReplyActivityInjector = com.garteno.spic.activities.question.QuestionReplyMembersInjector.create(dataProvider, planHelpProvider, fileUploadPresenterProvider, addAnswerPresenterProvider);
            this.tagListPresenterProvider = TagListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.favourClassTypePresenterProvider = FavourClassTypePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.courseSeletionTagActivityInjector = com.garteno.spic.activities.find.CourseSeletionTagActivityInjector.create(tagListPresenterProvider, favourClassTypePresenterProvider, dataProvider);
            this.baseWebViewActivityInjector = com.garteno.spic.base.BaseWebViewActivityMembersInjector.create(dataProvider, fileUploadPresenterProvider);
            // End of the part shared with ActivityComponentImpl; everything below exists only in
            // this subcomponent.
            this.audioActivityListActivityInjector = com.garteno.spic.music.activity.AudioActivityListActivityMembersInjector.create(addBrowserIdPresenterProvider, discoverGetPresenterProvider, addBrowserPresenterProvider, dataProvider);
            // The three list presenters created here feed MainFragment, and the first two also
            // feed the teacher and task list fragments further down.
            this.teacherListPresenterProvider = TeacherListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.taskListPresenterProvider = TaskListPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.conversationListPresenterProvider = ConversationListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // CueWordsPresenter is the last provider set before the MainFragment injector that
            // follows. That injector also builds two providers inline, SpecialRecommendPresenter
            // and MentorQuestionListPresenter; they are kept in no field, so nothing else shares
            // them.
            this.cueWordsPresenterProvider = CueWordsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // Twelve providers. From the root, loginCallbackProvider supplies MainBannerPresenter
            // and chatCallbackProvider supplies NewMessagePresenter. addBrowserPresenterProvider2
            // is the SpecialAddBrowserPresenter provider, and cancelSignUpPresenterProvider comes
            // from initializeActivityProviders.
            this.mainFragmentInjector = com.garteno.spic.fragments.main.MainFragment_MembersInjector.create(loginCallbackProvider, teacherListPresenterProvider, cancelSignUpPresenterProvider, taskListPresenterProvider, addBrowserPresenterProvider2, dataProvider, conversationListPresenterProvider, chatCallbackProvider, cueWordsPresenterProvider, SpecialRecommendPresenterFactory.create(MembersInjectors.noOp(), dataProvider), discoverListPresenterProvider, MentorQuestionListPresenterFactory.create(MembersInjectors.noOp(), dataProvider));
            // FollowUserListFragment takes dataProvider, the RelationListPresenter and the
            // FollowPresenter from the activity initializer.
            this.followUserListFragmentInjector = com.garteno.spic.fragments.mine.FollowUserListFragmentMembersInjector.create(dataProvider, relationListPresenterProvider, followStatusPresenterProvider);
            // The adapter provider is assigned directly before PlanFragment, its only consumer.
            this.commonUserAdapterProvider = com.garteno.spic.adapter.common.CommonUserAdapterFactory.create(MembersInjectors.noOp());
            // PlanFragment takes the root E to H group, dataProvider, the adapter, the root
            // mineProviderI and the root PlanAddSelfPresenter, eight providers in all. Seven of
            // the presenters are memoized, so a PlanFragment shares them with every other
            // PlanFragment injected from this component.
            this.planFragmentInjector = com.garteno.spic.fragments.mine.PlanFragmentMembersInjector.create(mineProviderE, mineProviderF, mineProviderG, mineProviderH, dataProvider, commonUserAdapterProvider,
                    mineProviderI, workProvider);
            // FollowTeacherListFragment is wired exactly like FollowUserListFragment, with the
            // same three provider objects.
            this.followTeacherListFragmentInjector = com.garteno.spic.fragments.mine.FollowTeacherListFragment_MembersInjector.create(dataProvider, relationListPresenterProvider, followStatusPresenterProvider);
            // The fragments.mine TaskListPresenter, a separate type from the app.task one in
            // taskListPresenterProvider. FollowTaskListFragment and MyTaskListFragment take it.
            this.taskListPresenterProvider2 = com.garteno.spic.fragments.mine.TaskListPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // FollowTaskListFragment takes the mine TaskListPresenter, FollowPresenter and
            // CancelSignUpPresenter, with dataProvider first.
            this.followTaskListFragmentInjector = com.garteno.spic.fragments.mine.FollowTaskListFragment_MembersInjector.create(dataProvider, taskListPresenterProvider2, followStatusPresenterProvider, cancelSignUpPresenterProvider);
            this.taskDeletePresenterProvider = TaskDeletePresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            this.mineMyTeacherReviewingListAdapterProvider = com.garteno.spic.adapter.MineMyTeacherReviewingListAdapterFactory.create(MembersInjectors.noOp());
            this.remindPresenterProvider = RemindPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // MyTeacherReviewingListFragment takes TaskDeletePresenter, RelationListPresenter, its
            // adapter and RemindPresenter, all assigned above it.
            this.myTeacherReviewingListFragmentInjector = com.garteno.spic.fragments.mine.MyTeacherReviewingListFragmentMembersInjector.create(dataProvider, taskDeletePresenterProvider, relationListPresenterProvider, mineMyTeacherReviewingListAdapterProvider, remindPresenterProvider);
            // MineFragment takes the root UserInfoPresenter, dataProvider and CueWordsPresenter,
            // so it shares its UserInfoPresenter with MainActivity and the profile activities.
            this.mineFragmentInjector = com.garteno.spic.fragments.main.MineFragment_MembersInjector.create(repositoryProvider, dataProvider, cueWordsPresenterProvider);
            this.mineMyStudentsListAdapterProvider = com.garteno.spic.adapter.MineMyStudentsListAdapterFactory.create(MembersInjectors.noOp());
            // MyStudentsListFragment takes dataProvider, RelationListPresenter and the students
            // adapter created on the line above.
            this.myStudentsListFragmentInjector = com.garteno.spic.fragments.mine.MyStudentsListFragmentMembersInjector.create(dataProvider, relationListPresenterProvider, mineMyStudentsListAdapterProvider);
            this.deleteApplyPresenterProvider = DeleteApplyPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // MyTaskListFragment takes the mine TaskListPresenter, RemindPresenter, the
            // DeleteApplyPresenter created on the line above, and TaskUpdatePresenter from the
            // activity initializer.
            this.myTaskListFragmentInjector = com.garteno.spic.fragments.mine.MyTaskListFragmentMembersInjector.create(dataProvider, taskListPresenterProvider2, remindPresenterProvider, deleteApplyPresenterProvider, taskUpdatePresenterProvider);
            // Assigned only after the MainFragment injector, which is why MainFragment could not
            // take this field and gets its own inline provider instead.
            this.mentorQuestionListPresenterProvider = MentorQuestionListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // FindFragment takes the root MainBannerPresenter, shared with MainFragment, plus the
            // discover list, admire, browser-id, mentor question and cue-word providers and
            // dataProvider.
            this.findFragmentInjector = com.garteno.spic.fragments.main.FindFragment_MembersInjector.create(loginCallbackProvider, discoverListPresenterProvider, admirePresenterProvider, addBrowserIdPresenterProvider, mentorQuestionListPresenterProvider, cueWordsPresenterProvider, dataProvider);
            this.teacherListPresenterProvider2 = SearchTeacherListPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // SearchTaskListFragment takes SearchTeacherListPresenter, not a task list presenter,
            // together with CancelSignUpPresenter and dataProvider.
            this.searchTaskListFragmentInjector = com.garteno.spic.fragments.search.SearchTaskListFragment_MembersInjector.create(teacherListPresenterProvider2, cancelSignUpPresenterProvider, dataProvider);
            // TeacherListFragment takes the app.user TeacherListPresenter and FollowPresenter;
            // SearchTeacherListFragment below takes the SearchTeacherListPresenter instead.
            this.teacherListFragmentInjector = com.garteno.spic.fragments.teacher.TeacherListFragmentInjector.create(teacherListPresenterProvider, followStatusPresenterProvider, dataProvider);
            // TaskListFragment and TeacherTaskFragment are wired with the same three provider
            // objects: the app.task TaskListPresenter, CancelSignUpPresenter and dataProvider.
            this.taskListFragmentInjector = com.garteno.spic.fragments.task.TaskListFragmentMembersInjector.create(taskListPresenterProvider, cancelSignUpPresenterProvider, dataProvider);
            this.searchTeacherListFragmentInjector = com.garteno.spic.fragments.search.SearchTeacherListFragment_MembersInjector.create(teacherListPresenterProvider2, followStatusPresenterProvider, dataProvider);
            // CourseDetailIntroduceFragment takes only the app.discover AdmirePresenter and
            // dataProvider.
            this.courseDetailIntroduceFragmentInjector = com.garteno.spic.fragments.find.CourseDetailIntroduceFragmentMembersInjector.create(admirePresenterProvider, dataProvider);
            this.teacherTaskFragmentInjector = com.garteno.spic.fragments.teacher.TeacherTaskFragmentInjector.create(taskListPresenterProvider, cancelSignUpPresenterProvider, dataProvider);
            // TaskDetailsCommentFragment takes dataProvider and CancelSignUpPresenter.
            this.taskDetailsCommentFragmentInjector = com.garteno.spic.fragments.teacher.TaskDetailsCommentFragmentInjector.create(dataProvider, cancelSignUpPresenterProvider);
            this.discoverListPresenterProvider2 = DiscoverListPresenterFactory2.create(MembersInjectors.noOp(), dataProvider);
            this.deleteBrowserPresenterProvider = DeleteBrowserPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // The micro-journal fragment takes DiscoverListPresenter2, AdmirePresenter,
            // DeleteBrowserPresenter and AddBrowserIdPresenter. The micro-course fragment on the
            // next line takes only the list and delete presenters.
            this.courseSeenMicroJournalFragmentInjector = com.garteno.spic.fragments.find.CourseSeenMicroJournalFragmentMembersInjector.create(discoverListPresenterProvider2, admirePresenterProvider, deleteBrowserPresenterProvider, addBrowserIdPresenterProvider, dataProvider);
            this.courseSeenMicroCourseFragmentInjector = com.garteno.spic.fragments.find.CourseSeenMicroCourseFragmentMembersInjector.create(discoverListPresenterProvider2, deleteBrowserPresenterProvider, dataProvider);
            this.taskCommunicationsPresenterProvider = TaskCommunicationsPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // PlanReportFragment and PlanTutorshipFragment share the TaskCommunicationsPresenter
            // provider created on the line above.
            this.planReportFragmentInjector = com.garteno.spic.fragments.plan.PlanReportFragment_MembersInjector.create(taskCommunicationsPresenterProvider, dataProvider);
            this.mentorQuestionListPresenterProvider2 = MentorQuestionListPresenter_Factory.create(MembersInjectors.noOp(), dataProvider);
            // TeacherQuestionFragment takes the MentorQuestionListPresenter2 provider created on
            // the line above.
            this.teacherQuestionFragmentInjector = com.garteno.spic.fragments.teacher.TeacherQuestionFragmentInjector.create(mentorQuestionListPresenterProvider2, dataProvider);
            // Both teacher comment fragments take the TeacherCommentPresenter provider created in
            // the activity initializer.
            this.teacherCommentFragment1Injector = com.garteno.spic.fragments.teacher.TeacherCommentFragment1Injector.create(teacherCommentPresenterProvider, dataProvider);
            this.teacherCommentFragment2Injector = com.garteno.spic.fragments.teacher.TeacherCommentFragment2Injector.create(teacherCommentPresenterProvider, dataProvider);
            // PlanHistroyFragment takes dataProvider and the root HistoryListPresenter, so all
            // PlanHistroyFragment instances share one presenter.
            this.planHistroyFragmentInjector = com.garteno.spic.fragments.plan.PlanHistroyFragment_MembersInjector.create(dataProvider, mineProviderJ);
            // TeacherDetailsTaskFragment receives only dataProvider.
            this.teacherDetailsTaskFragmentInjector = com.garteno.spic.fragments.teacher.TeacherDetailsTaskFragmentInjector.create(dataProvider);
            this.courseCommentPresenterProvider = CourseCommentPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // CourseDetailCommentFragment takes the CourseCommentPresenter provider created on the
            // line above.
            this.courseDetailCommentFragmentInjector = com.garteno.spic.fragments.find.CourseDetailCommentFragmentMembersInjector.create(courseCommentPresenterProvider, dataProvider);
            this.planTutorshipFragmentInjector = com.garteno.spic.fragments.plan.PlanTutorshipFragment_MembersInjector.create(taskCommunicationsPresenterProvider, dataProvider);
            // SearchCourseListFragment takes AdmirePresenter and SearchTeacherListPresenter, with
            // dataProvider third and AddBrowserIdPresenter last.
            this.searchCourseListFragmentInjector = com.garteno.spic.fragments.search.SearchCourseListFragment_MembersInjector.create(admirePresenterProvider, teacherListPresenterProvider2, dataProvider, addBrowserIdPresenterProvider);
            this.myQuestionListPresenterProvider = MyQuestionListPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.deleteQuestionPresenterProvider = DeleteQuestionPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // MyQuestionFragment takes the question list and delete presenters created just above.
            this.myQuestionFragmentInjector = com.garteno.spic.fragments.question.MyQuestionFragmentInjector.create(myQuestionListPresenterProvider, deleteQuestionPresenterProvider, dataProvider);
            // These two providers are read only by the MyAnswerFragment injector in
            // initializeDetailProviders, so they must be assigned here before that method runs.
            this.myQuestionInfoPresenterProvider = MyQuestionInfoPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.deleteAnswerPresenterProvider = DeleteAnswerPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
        }

        /**
         * Runs last. It wires the answer, question-list, upload, main-tab and chat fragment
         * injectors from providers already set by the earlier initializers, plus the chat
         * presenters it creates itself.
         */
        @SuppressWarnings("unchecked")
        private void initializeDetailProviders() {
            // MyAnswerFragment takes MyQuestionInfoPresenter and DeleteAnswerPresenter from the
            // previous initializer, and dataProvider.
            this.myAnswerFragmentInjector = com.garteno.spic.fragments.question.MyAnswerFragmentInjector.create(myQuestionInfoPresenterProvider, deleteAnswerPresenterProvider, dataProvider);
            // QuestionListFragment takes the stored MentorQuestionListPresenter provider shared
            // with FindFragment, not the inline one MainFragment received.
            this.questionListFragmentInjector = com.garteno.spic.fragments.question.QuestionListFragmentInjector.create(mentorQuestionListPresenterProvider, dataProvider);
            // UploadFileFragment receives only dataProvider.
            this.uploadFileFragmentInjector = com.garteno.spic.fragments.find.UploadFileFragmentMembersInjector.create(dataProvider);
            // VeinsFragment and IPDFragment are wired the same way, with dataProvider and the
            // FileUploadPresenter from the activity initializer.
            this.veinsFragmentInjector = com.garteno.spic.fragments.main.VeinsFragment_MembersInjector.create(dataProvider, fileUploadPresenterProvider);
            this.ipdFragmentInjector = com.garteno.spic.fragments.main.IPDFragment_MembersInjector.create(dataProvider, fileUploadPresenterProvider);
            // The chat presenters are created in a row and then all passed to ChatFragment on the
            // last line.
            this.groupAnnouncementPresenterProvider = GroupAnnouncementPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupAnnouncePresenterProvider = GroupAnnouncePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.groupMessageDetailsPresenterProvider = GroupMessageDetailsPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.resourceSaveAndDownloadPresenterProvider = ResourceSaveAndDownloadPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.resourceSavePresenterProvider = ResourceSavePresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // AddApplyJoinPresenterFactory fills the GroupBtnInfoPresenter field here.
            this.groupBtnInfoPresenterProvider = AddApplyJoinPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.addBrowserPresenterProvider3 = app.chat.mvp.AddBrowserPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            this.fileUploadWithProgressPresenterProvider = FileUploadWithProgressPresenterFactory.create(MembersInjectors.noOp(), dataProvider);
            // ChatFragment takes ten providers: dataProvider, the seven chat presenters created
            // above, the GroupMemberPresenter from initializeFragmentProviders in eighth place,
            // and FileUploadWithProgressPresenter last.
            this.chatFragmentInjector = ChatFragment_MembersInjector.create(dataProvider, groupAnnouncementPresenterProvider, groupAnnouncePresenterProvider, groupMessageDetailsPresenterProvider, resourceSaveAndDownloadPresenterProvider, resourceSavePresenterProvider, groupBtnInfoPresenterProvider, groupMemberPresenterProvider, addBrowserPresenterProvider3, fileUploadWithProgressPresenterProvider);
        }

        /**
         * The activity inject methods from here on match ActivityComponentImpl's. What differs is
         * that they use this subcomponent's injectors, so per-subcomponent presenters are separate
         * from those of any ActivityComponentImpl.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityInjector.injectMembers(mainActivity);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            loginActivityInjector.injectMembers(loginActivity);
        }

        /**
         * SplashActivity gets the no-op injector here as well, so nothing is set on it.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
        }

        @Override
        public void inject(RegisterActivity registerActivity) {
            registerActivityInjector.injectMembers(registerActivity);
        }

        @Override
        public void inject(RegisterEditActivity registerEditActivity) {
            registerEditActivityInjector.injectMembers(registerEditActivity);
        }

        @Override
        public void inject(ForgetActivity forgetActivity) {
            forgetActivityInjector.injectMembers(forgetActivity);
        }

        @Override
        public void inject(ConfimPasswordActivity confimPasswordActivity) {
            confimPasswordActivityInjector.injectMembers(confimPasswordActivity);
        }

        @Override
        public void inject(EditActivity editActivity) {
            editActivityInjector.injectMembers(editActivity);
        }

        @Override
        public void inject(EducationActivity educationActivity) {
            educationActivityInjector.injectMembers(educationActivity);
        }

        @Override
        public void inject(WorkActivity workActivity) {
            workActivityInjector.injectMembers(workActivity);
        }

        @Override
        public void inject(LikeActivity likeActivity) {
            likeActivityInjector.injectMembers(likeActivity);
        }

        @Override
        public void inject(TaskListActivity taskListActivity) {
            taskListActivityInjector.injectMembers(taskListActivity);
        }

        @Override
        public void inject(TeacherListActivity teacherListActivity) {
            teacherListActivityInjector.injectMembers(teacherListActivity);
        }

        @Override
        public void inject(PlanTargetEditActivity planTargetEditActivity) {
            planTargetEditActivityInjector.injectMembers(planTargetEditActivity);
        }

        /**
         * TeacherDetailsActivity injected here receives this subcomponent's five per-subcomponent
         * presenters and the shared root UserInfoPresenter.
         */
        @Override
        public void inject(TeacherDetailsActivity teacherDetailsActivity) {
            teacherDetailsActivityInjector.injectMembers(teacherDetailsActivity);
        }

        @Override
        public void inject(MessageListActivity messageListActivity) {
            messageListActivityInjector.injectMembers(messageListActivity);
        }

        @Override
        public void inject(TaskPublicActivity taskPublicActivity) {
            taskPublicActivityInjector.injectMembers(taskPublicActivity);
        }

        @Override
        public void inject(PlanSettingPlanListActivity planSettingPlanListActivity) {
            planSettingPlanListActivityInjector.injectMembers(planSettingPlanListActivity);
        }

        @Override
        public void inject(TaskDetailsActivity taskDetailsActivity) {
            taskDetailsActivityInjector.injectMembers(taskDetailsActivity);
        }

        @Override
        public void inject(MineSettingActivity mineSettingActivity) {
            mineSettingActivityInjector.injectMembers(mineSettingActivity);
        }

        @Override
        public void inject(PersonModifyPhoneActivity personModifyPhoneActivity) {
            personModifyPhoneActivityInjector.injectMembers(personModifyPhoneActivity);
        }

        @Override
        public void inject(PersonModifyEMailActivity personModifyEMailActivity) {
            personModifyEMailActivityInjector.injectMembers(personModifyEMailActivity);
        }

        @Override
        public void inject(MineAccountManagerActivity mineAccountManagerActivity) {
            mineAccountManagerActivityInjector.injectMembers(mineAccountManagerActivity);
        }

        @Override
        public void inject(SearchResultActivity searchResultActivity) {
            searchResultActivityInjector.injectMembers(searchResultActivity);
        }

        @Override
        public void inject(MineFanListActivity mineFanListActivity) {
            mineFanListActivityInjector.injectMembers(mineFanListActivity);
        }

        @Override
        public void inject(ModifyPasswordActivity modifyPasswordActivity) {
            modifyPasswordActivityInjector.injectMembers(modifyPasswordActivity);
        }

        @Override
        public void inject(TeacherEvaluateActivity teacherEvaluateActivity) {
            teacherEvaluateActivityInjector.injectMembers(teacherEvaluateActivity);
        }

        @Override
        public void inject(CommonTypeListActivity commonTypeListActivity) {
            commonTypeListActivityInjector.injectMembers(commonTypeListActivity);
        }

        @Override
        public void inject(TeacherEditDataActivity teacherEditDataActivity) {
            teacherEditDataActivityInjector.injectMembers(teacherEditDataActivity);
        }

        @Override
        public void inject(TaskDetailsApprenticeActivity taskDetailsApprenticeActivity) {
            taskDetailsApprenticeActivityInjector.injectMembers(taskDetailsApprenticeActivity);
        }

        @Override
        public void inject(MinePersonDataActivity minePersonDataActivity) {
            minePersonDataActivityInjector.injectMembers(minePersonDataActivity);
        }

        @Override
        public void inject(PersonEduActivity personEduActivity) {
            personEduActivityInjector.injectMembers(personEduActivity);
        }

        @Override
        public void inject(PersonWorkActivity personWorkActivity) {
            personWorkActivityInjector.injectMembers(personWorkActivity);
        }

        @Override
        public void inject(PersonPorjectActivity personPorjectActivity) {
            personPorjectActivityInjector.injectMembers(personPorjectActivity);
        }

        @Override
        public void inject(TaskSignUpDetailsActivity taskSignUpDetailsActivity) {
            taskSignUpDetailsActivityInjector.injectMembers(taskSignUpDetailsActivity);
        }

        @Override
        public void inject(PlanHistroyActivity planHistroyActivity) {
            planHistroyActivityInjector.injectMembers(planHistroyActivity);
        }

        @Override
        public void inject(PlanReportDetailActivity planReportDetailActivity) {
            planReportDetailActivityInjector.injectMembers(planReportDetailActivity);
        }

        @Override
        public void inject(PlanHelpDetailActivity planHelpDetailActivity) {
            planHelpDetailActivityInjector.injectMembers(planHelpDetailActivity);
        }

        @Override
        public void inject(PlanQuestionDetailActivity planQuestionDetailActivity) {
            planQuestionDetailActivityInjector.injectMembers(planQuestionDetailActivity);
        }

        @Override
        public void inject(PlanReportPublicActivity planReportPublicActivity) {
            planReportPublicActivityInjector.injectMembers(planReportPublicActivity);
        }

        @Override
        public void inject(PlanFeedBackPublicActivity planFeedBackPublicActivity) {
            planFeedBackPublicActivityInjector.injectMembers(planFeedBackPublicActivity);
        }

        @Override
        public void inject(GuideActivity guideActivity) {
            guideActivityInjector.injectMembers(guideActivity);
        }

        @Override
        public void inject(CourseDetailActivity courseDetailActivity) {
            courseDetailActivityInjector.injectMembers(courseDetailActivity);
        }

        @Override
        public void inject(CourseListActivity courseListActivity) {
            courseListActivityInjector.injectMembers(courseListActivity);
        }

        @Override
        public void inject(CourseDetailAddCommentActivity courseDetailAddCommentActivity) {
            courseDetailAddCommentActivityInjector.injectMembers(courseDetailAddCommentActivity);
        }

        @Override
        public void inject(MicroJournalListActivity microJournalListActivity) {
            microJournalListActivityInjector.injectMembers(microJournalListActivity);
        }

        /**
         * CourseSeenActivity gets the no-op injector, so nothing is set on it; its two fragments
         * are filled by their own inject methods below.
         */
        @Override
        public void inject(CourseSeenActivity courseSeenActivity) {
            MembersInjectors.<CourseSeenActivity>noOp().injectMembers(courseSeenActivity);
        }

        @Override
        public void inject(PlanHelpPublicActivity planHelpPublicActivity) {
            planHelpPublicActivityInjector.injectMembers(planHelpPublicActivity);
        }

        @Override
        public void inject(PeerRecommendListActivity peerRecommendListActivity) {
            peerRecommendListActivityInjector.injectMembers(peerRecommendListActivity);
        }

        @Override
        public void inject(MicroJournalDetailsActivity microJournalDetailsActivity) {
            microJournalDetailsActivityInjector.injectMembers(microJournalDetailsActivity);
        }

        @Override
        public void inject(TakeQuestionActivity takeQuestionActivity) {
            takeQuestionActivityInjector.injectMembers(takeQuestionActivity);
        }

        /**
         * QuestionMoreActivity gets the no-op injector, so nothing is set on it.
         */
        @Override
        public void inject(QuestionMoreActivity questionMoreActivity) {
            MembersInjectors.<QuestionMoreActivity>noOp().injectMembers(questionMoreActivity);
        }

        @Override
        public void inject(QuestionDetailActivity questionDetailActivity) {
            questionDetailActivityInjector.injectMembers(questionDetailActivity);
        }

        @Override
        public void inject(CommentsReplyActivity commentsReplyActivity) {
            commentsReplyActivityInjector.injectMembers(commentsReplyActivity);
        }

        @Override
        public void inject(AllTeacherAnswerActivity allTeacherAnswerActivity) {
            allTeacherAnswerActivityInjector.injectMembers(allTeacherAnswerActivity);
        }

        @Override
        public void inject(PersonModifyIDCardCompleteActivity personModifyIDCardCompleteActivity) {
            personModifyIDCardCompleteActivityInjector.injectMembers(personModifyIDCardCompleteActivity);
        }

        @Override
        public void inject(RegisterSetUserInfoActivity registerSetUserInfoActivity) {
            registerSetUserInfoActivityInjector.injectMembers(registerSetUserInfoActivity);
        }

        @Override
        public void inject(MineFeedBackActivity mineFeedBackActivity) {
            mineFeedBackActivityInjector.injectMembers(mineFeedBackActivity);
        }

        @Override
        public void inject(PersonCompanyApplyOperationActivity personCompanyApplyOperationActivity) {
            personCompanyApplyOperationActivityInjector.injectMembers(personCompanyApplyOperationActivity);
        }

        @Override
        public void inject(PersonAttestationActivity personAttestationActivity) {
            personAttestationActivityInjector.injectMembers(personAttestationActivity);
        }

        @Override
        public void inject(PersonCompanyApplyActivity personCompanyApplyActivity) {
            personCompanyApplyActivityInjector.injectMembers(personCompanyApplyActivity);
        }

        @Override
        public void inject(PersonCertificationUserCompanyActivity personCertificationUserCompanyActivity) {
            personCertificationUserCompanyActivityInjector.injectMembers(personCertificationUserCompanyActivity);
        }

        @Override
        public void inject(PersonCertificationIdCardActivity personCertificationIdCardActivity) {
            personCertificationIdCardActivityInjector.injectMembers(personCertificationIdCardActivity);
        }

        @Override
        public void inject(PersonCompanyEmployeesActivity personCompanyEmployeesActivity) {
            personCompanyEmployeesActivityInjector.injectMembers(personCompanyEmployeesActivity);
        }

        @Override
        public void inject(MinePersonDataOwerActivity minePersonDataOwerActivity) {
            minePersonDataOwerActivityInjector.injectMembers(minePersonDataOwerActivity);
        }

        @Override
        public void inject(MineEvaluationActivity mineEvaluationActivity) {
            mineEvaluationActivityInjector.injectMembers(mineEvaluationActivity);
        }

        @Override
        public void inject(ChatUpdateFileActivity chatUpdateFileActivity) {
            chatUpdateFileActivityInjector.injectMembers(chatUpdateFileActivity);
        }

        @Override
        public void inject(ChatSingleSettingActivity chatSingleSettingActivity) {
            chatSingleSettingActivityInjector.injectMembers(chatSingleSettingActivity);
        }

        @Override
        public void inject(ChatGroupSettingActivity chatGroupSettingActivity) {
            chatGroupSettingActivityInjector.injectMembers(chatGroupSettingActivity);
        }

        @Override
        public void inject(ChatGroupUpdateAdmineActivity chatGroupUpdateAdmineActivity) {
            chatGroupUpdateAdmineActivityInjector.injectMembers(chatGroupUpdateAdmineActivity);
        }

        @Override
        public void inject(ChatGroupMemberManagerActivity chatGroupMemberManagerActivity) {
            chatGroupMemberManagerActivityInjector.injectMembers(chatGroupMemberManagerActivity);
        }

        @Override
        public void inject(ChatGroupAnnouceActivity chatGroupAnnouceActivity) {
            chatGroupAnnouceActivityInjector.injectMembers(chatGroupAnnouceActivity);
        }

        @Override
        public void inject(ChatGroupAnnouceAddActivity chatGroupAnnouceAddActivity) {
            chatGroupAnnouceAddActivityInjector.injectMembers(chatGroupAnnouceAddActivity);
        }

        @Override
        public void inject(ChatGroupAnnouceDetailsActivity chatGroupAnnouceDetailsActivity) {
            chatGroupAnnouceDetailsActivityInjector.injectMembers(chatGroupAnnouceDetailsActivity);
        }

        @Override
        public void inject(ChatGroupCreateGroupActivity chatGroupCreateGroupActivity) {
            chatGroupCreateGroupActivityInjector.injectMembers(chatGroupCreateGroupActivity);
        }

        @Override
        public void inject(ChatGroupDetailsActivity chatGroupDetailsActivity) {
            chatGroupDetailsActivityInjector.injectMembers(chatGroupDetailsActivity);
        }

        @Override
        public void inject(ChatGroupForwardMessageActivity chatGroupForwardMessageActivity) {
            chatGroupForwardMessageActivityInjector.injectMembers(chatGroupForwardMessageActivity);
        }

        @Override
        public void inject(ChatGroupFileActivity chatGroupFileActivity) {
            chatGroupFileActivityInjector.injectMembers(chatGroupFileActivity);
        }

        @Override
        public void inject(ChatApplyGroupActivity chatApplyGroupActivity) {
            chatApplyGroupActivityInjector.injectMembers(chatApplyGroupActivity);
        }

        /**
         * UpdateFileActivity gets the no-op injector, so nothing is set on it.
         */
        @Override
        public void inject(UpdateFileActivity updateFileActivity) {
            MembersInjectors.<UpdateFileActivity>noOp().injectMembers(updateFileActivity);
        }

        @Override
        public void inject(ActivityListActivity activityListActivity) {
            activityListActivityInjector.injectMembers(activityListActivity);
        }

        @Override
        public void inject(QuestionReplyActivity questionReplyActivity) {
            questionReplyActivityInjector.injectMembers(questionReplyActivity);
        }

        @Override
        public void inject(CourseSeletionTagActivity courseSeletionTagActivity) {
            courseSeletionTagActivityInjector.injectMembers(courseSeletionTagActivity);
        }

        @Override
        public void inject(BaseWebViewActivity baseWebViewActivity) {
            baseWebViewActivityInjector.injectMembers(baseWebViewActivity);
        }

        @Override
        public void inject(AudioActivityListActivity audioActivityListActivity) {
            audioActivityListActivityInjector.injectMembers(audioActivityListActivity);
        }

        /**
         * MainFragment is filled from twelve providers. Two of them are the inline
         * SpecialRecommendPresenter and MentorQuestionListPresenter providers, which are unique to
         * this injector.
         */
        @Override
        public void inject(MainFragment mainFragment) {
            mainFragmentInjector.injectMembers(mainFragment);
        }

        /**
         * FollowUserListFragment is filled from the same three provider objects as
         * FollowTeacherListFragment.
         */
        @Override
        public void inject(FollowUserListFragment followUserListFragment) {
            followUserListFragmentInjector.injectMembers(followUserListFragment);
        }

        /**
         * PlanFragment receives seven memoized root presenters and one adapter provider built
         * without dataProvider.
         */
        @Override
        public void inject(PlanFragment planFragment) {
            planFragmentInjector.injectMembers(planFragment);
        }

        @Override
        public void inject(FollowTeacherListFragment followTeacherListFragment) {
            followTeacherListFragmentInjector.injectMembers(followTeacherListFragment);
        }

        /**
         * FollowTaskListFragment uses the fragments.mine TaskListPresenter provider, shared with
         * MyTaskListFragment.
         */
        @Override
        public void inject(FollowTaskListFragment followTaskListFragment) {
            followTaskListFragmentInjector.injectMembers(followTaskListFragment);
        }

        /**
         * MyTeacherReviewingListFragment shares RemindPresenter with MyTaskListFragment and
         * RelationListPresenter with the other mine list fragments.
         */
        @Override
        public void inject(MyTeacherReviewingListFragment myTeacherReviewingListFragment) {
            myTeacherReviewingListFragmentInjector.injectMembers(myTeacherReviewingListFragment);
        }

        /**
         * MineFragment receives the root UserInfoPresenter, so it holds the same instance as
         * MainActivity and the profile activities.
         */
        @Override
        public void inject(MineFragment mineFragment) {
            mineFragmentInjector.injectMembers(mineFragment);
        }

        @Override
        public void inject(MyStudentsListFragment myStudentsListFragment) {
            myStudentsListFragmentInjector.injectMembers(myStudentsListFragment);
        }

        /**
         * MyTaskListFragment combines two fragment-only providers with TaskUpdatePresenter from
         * the activity initializer.
         */
        @Override
        public void inject(MyTaskListFragment myTaskListFragment) {
            myTaskListFragmentInjector.injectMembers(myTaskListFragment);
        }

        /**
         * FindFragment shares its MainBannerPresenter with MainFragment, because both take the
         * root loginCallbackProvider.
         */
        @Override
        public void inject(FindFragment findFragment) {
            findFragmentInjector.injectMembers(findFragment);
        }

        /**
         * SearchTaskListFragment is filled with the SearchTeacherListPresenter provider, shared
         * with the other two search fragments.
         */
        @Override
        public void inject(SearchTaskListFragment searchTaskListFragment) {
            searchTaskListFragmentInjector.injectMembers(searchTaskListFragment);
        }

        @Override
        public void inject(TeacherListFragment teacherListFragment) {
            teacherListFragmentInjector.injectMembers(teacherListFragment);
        }

        /**
         * TaskListFragment and TeacherTaskFragment are filled from the same three provider
         * objects.
         */
        @Override
        public void inject(TaskListFragment taskListFragment) {
            taskListFragmentInjector.injectMembers(taskListFragment);
        }

        @Override
        public void inject(SearchTeacherListFragment searchTeacherListFragment) {
            searchTeacherListFragmentInjector.injectMembers(searchTeacherListFragment);
        }

        @Override
        public void inject(CourseDetailIntroduceFragment courseDetailIntroduceFragment) {
            courseDetailIntroduceFragmentInjector.injectMembers(courseDetailIntroduceFragment);
        }

        @Override
        public void inject(TeacherTaskFragment teacherTaskFragment) {
            teacherTaskFragmentInjector.injectMembers(teacherTaskFragment);
        }

        @Override
        public void inject(TaskDetailsCommentFragment taskDetailsCommentFragment) {
            taskDetailsCommentFragmentInjector.injectMembers(taskDetailsCommentFragment);
        }

        /**
         * The micro-journal fragment shares DiscoverListPresenter2 and DeleteBrowserPresenter with
         * the micro-course fragment.
         */
        @Override
        public void inject(CourseSeenMicroJournalFragment courseSeenMicroJournalFragment) {
            courseSeenMicroJournalFragmentInjector.injectMembers(courseSeenMicroJournalFragment);
        }

        @Override
        public void inject(CourseSeenMicroCourseFragment courseSeenMicroCourseFragment) {
            courseSeenMicroCourseFragmentInjector.injectMembers(courseSeenMicroCourseFragment);
        }

        /**
         * PlanReportFragment and PlanTutorshipFragment share one TaskCommunicationsPresenter
         * provider object.
         */
        @Override
        public void inject(PlanReportFragment planReportFragment) {
            planReportFragmentInjector.injectMembers(planReportFragment);
        }

        /**
         * TeacherQuestionFragment uses the MentorQuestionListPresenter2 provider and no other
         * question presenter.
         */
        @Override
        public void inject(TeacherQuestionFragment teacherQuestionFragment) {
            teacherQuestionFragmentInjector.injectMembers(teacherQuestionFragment);
        }

        /**
         * Both teacher comment fragments are filled from the TeacherCommentPresenter provider that
         * PeerRecommendListActivity also holds.
         */
        @Override
        public void inject(com.garteno.spic.fragments.teacher.TeacherCommentFragment1 fragment) {
            teacherCommentFragment1Injector.injectMembers(fragment);
        }

        @Override
        public void inject(com.garteno.spic.fragments.teacher.TeacherCommentFragment2 fragment) {
            teacherCommentFragment2Injector.injectMembers(fragment);
        }

        /**
         * PlanHistroyFragment receives the root HistoryListPresenter, shared across every
         * subcomponent of this component.
         */
        @Override
        public void inject(PlanHistroyFragment planHistroyFragment) {
            planHistroyFragmentInjector.injectMembers(planHistroyFragment);
        }

        /**
         * TeacherDetailsTaskFragment receives only the DataRepository provider.
         */
        @Override
        public void inject(TeacherDetailsTaskFragment teacherDetailsTaskFragment) {
            teacherDetailsTaskFragmentInjector.injectMembers(teacherDetailsTaskFragment);
        }

        @Override
        public void inject(CourseDetailCommentFragment courseDetailCommentFragment) {
            courseDetailCommentFragmentInjector.injectMembers(courseDetailCommentFragment);
        }

        @Override
        public void inject(PlanTutorshipFragment planTutorshipFragment) {
            planTutorshipFragmentInjector.injectMembers(planTutorshipFragment);
        }

        @Override
        public void inject(SearchCourseListFragment searchCourseListFragment) {
            searchCourseListFragmentInjector.injectMembers(searchCourseListFragment);
        }

        @Override
        public void inject(MyQuestionFragment myQuestionFragment) {
            myQuestionFragmentInjector.injectMembers(myQuestionFragment);
        }

        /**
         * MyAnswerFragment depends on providers from the fragment initializer and is wired by the
         * detail initializer.
         */
        @Override
        public void inject(MyAnswerFragment myAnswerFragment) {
            myAnswerFragmentInjector.injectMembers(myAnswerFragment);
        }

        /**
         * QuestionListFragment shares its MentorQuestionListPresenter provider with FindFragment.
         */
        @Override
        public void inject(QuestionListFragment questionListFragment) {
            questionListFragmentInjector.injectMembers(questionListFragment);
        }

        @Override
        public void inject(UploadFileFragment uploadFileFragment) {
            uploadFileFragmentInjector.injectMembers(uploadFileFragment);
        }

        /**
         * VeinsFragment and IPDFragment are filled from the same FileUploadPresenter provider
         * object.
         */
        @Override
        public void inject(VeinsFragment veinsFragment) {
            veinsFragmentInjector.injectMembers(veinsFragment);
        }

        @Override
        public void inject(IPDFragment ipdFragment) {
            ipdFragmentInjector.injectMembers(ipdFragment);
        }

        /**
         * ChatFragment is filled from ten providers, seven of which exist only for it. Its
         * GroupMemberPresenter provider is the same object ChatGroupSettingActivity receives in
         * this subcomponent.
         */
        @Override
        public void inject(ChatFragment chatFragment) {
            chatFragmentInjector.injectMembers(chatFragment);
        }

    }
}
