/*
 * Declares the Dagger subcomponent that fills the @Inject members of each listed fragment type,
 * using ActivityModule and FragmentModule bindings plus what ApplicationComponent exposes. Because
 * it extends ActivityComponent, it also carries every activity inject method. It is created by
 * ComponentBuilder.createFragmentComponent as a sibling of the activity subcomponent, not as its
 * child. As a result, @ActivityScope objects here are not the ones held by the host activity's
 * ActivityComponent, and each FragmentComponent instance has its own.
 */
package app.component;

import app.di.ActivityModule;
import app.di.FragmentModule;
import app.di.annotation.ActivityScope;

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
import com.garteno.spic.fragments.mine.FollowTaskListFragment;
import com.garteno.spic.fragments.mine.FollowTeacherListFragment;
import com.garteno.spic.fragments.mine.FollowUserListFragment;
import com.garteno.spic.fragments.mine.MyStudentsListFragment;
import com.garteno.spic.fragments.mine.MyTaskListFragment;
import com.garteno.spic.fragments.mine.MyTeacherReviewingListFragment;
import com.garteno.spic.fragments.mine.PlanFragment;
import com.garteno.spic.fragments.plan.PlanHistroyFragment;
import com.garteno.spic.fragments.plan.PlanReportFragment;
import com.garteno.spic.fragments.plan.PlanTutorshipFragment;
import com.garteno.spic.fragments.question.MyAnswerFragment;
import com.garteno.spic.fragments.question.MyQuestionFragment;
import com.garteno.spic.fragments.question.QuestionListFragment;
import com.garteno.spic.fragments.search.SearchCourseListFragment;
import com.garteno.spic.fragments.search.SearchTaskListFragment;
import com.garteno.spic.fragments.search.SearchTeacherListFragment;
import com.garteno.spic.fragments.task.TaskListFragment;
import com.garteno.spic.fragments.teacher.TaskDetailsCommentFragment;
import com.garteno.spic.fragments.teacher.TeacherDetailsTaskFragment;
import com.garteno.spic.fragments.teacher.TeacherListFragment;
import com.garteno.spic.fragments.teacher.TeacherCommentFragment1;
import com.garteno.spic.fragments.teacher.TeacherCommentFragment2;
import com.garteno.spic.fragments.teacher.TeacherQuestionFragment;
import com.garteno.spic.fragments.teacher.TeacherTaskFragment;
import com.hyphenate.chatuidemo.ui.ChatFragment;

import dagger.Subcomponent;

/**
 * @file FragmentComponent.java
 * <p>
 * 描述：Fragment注入器
 */
@ActivityScope
@Subcomponent(modules = {ActivityModule.class, FragmentModule.class})
public interface FragmentComponent extends ActivityComponent{

  // As with activities, the overload is chosen by the fragment's static type. The fragment must
  // call it before reading any injected field, and superclass @Inject members are filled first.
  void inject(CourseDetailCommentFragment inject);

  void inject(CourseDetailIntroduceFragment inject);

  void inject(CourseSeenMicroCourseFragment inject);

  void inject(CourseSeenMicroJournalFragment inject);

  void inject(UploadFileFragment inject);

  // Fragments that each create their own FragmentComponent get separate @ActivityScope instances.
  // For two fragments to share a scoped object, they must be injected through the same component
  // instance.
  void inject(FindFragment inject);

  void inject(IPDFragment inject);

  void inject(MainFragment inject);

  void inject(MineFragment inject);

  void inject(VeinsFragment inject);

  void inject(FollowTaskListFragment inject);

  void inject(FollowTeacherListFragment inject);

  void inject(FollowUserListFragment inject);

  void inject(MyStudentsListFragment inject);

  void inject(MyTaskListFragment inject);

  void inject(MyTeacherReviewingListFragment inject);

  void inject(PlanFragment inject);

  void inject(PlanHistroyFragment inject);

  void inject(PlanReportFragment inject);

  void inject(PlanTutorshipFragment inject);

  void inject(MyAnswerFragment inject);

  void inject(MyQuestionFragment inject);

  void inject(QuestionListFragment inject);

  void inject(SearchCourseListFragment inject);

  void inject(SearchTaskListFragment inject);

  void inject(SearchTeacherListFragment inject);

  void inject(TaskListFragment inject);

  void inject(TaskDetailsCommentFragment inject);

  void inject(TeacherDetailsTaskFragment inject);

  void inject(TeacherListFragment inject);

  void inject(TeacherQuestionFragment inject);

  // Each of these two types needs its own method. One type is injected through the other's method
  // only if it is a subclass, and then only the parent's members are filled.
  void inject(TeacherCommentFragment1 inject);

  void inject(TeacherCommentFragment2 inject);

  void inject(TeacherTaskFragment inject);

  // ChatFragment comes from a different package than the other fragments. Injection still fills
  // only the @Inject members of its own class and its superclasses.
  void inject(ChatFragment inject);

}
