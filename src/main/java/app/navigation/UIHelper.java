/*
 * Gathers the app's screen navigation and short toast messages behind static helpers, so callers
 * can open a screen without building each Intent by hand. Most helpers either create an Intent
 * aimed at one target Activity and attach extras under fixed keys, or take an Intent the caller
 * built and retarget it with setClass. setClass replaces the target but keeps the extras, and it
 * changes the caller's own object. Nearly every plain launch ends in startActivityCompat. Launches
 * that return a result call startActivityForResult on the source Activity, so the answer comes
 * back to that Activity's onActivityResult. The class holds no state beyond constant fields, and
 * request codes are either those constants or ints the caller supplies.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import com.garteno.spic.activities.common.BigImgDisplayActivity;
import com.garteno.spic.activities.common.CommonTypeListActivity;
import com.garteno.spic.activities.common.ScanCodeActivity;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.find.CourseDetailAddCommentActivity;
import com.garteno.spic.activities.find.CourseListActivity;
import com.garteno.spic.activities.find.CourseSeenActivity;
import com.garteno.spic.activities.find.MicroJournalCommentListActivity;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.activities.find.MicroJournalListActivity;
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
import com.garteno.spic.activities.login.WorkActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.activities.message.MessageDetailsActivity;
import com.garteno.spic.activities.message.MessageListActivity;
import com.garteno.spic.activities.mine.MineAboutActivity;
import com.garteno.spic.activities.mine.MineAccountManagerActivity;
import com.garteno.spic.activities.mine.MineFanListActivity;
import com.garteno.spic.activities.mine.MineFeedBackActivity;
import com.garteno.spic.activities.mine.MineLikeActivity;
import com.garteno.spic.activities.mine.MineMyFollowListActivity;
import com.garteno.spic.activities.mine.MineMyStudentListActivity;
import com.garteno.spic.activities.mine.MineMyTaskListActivity;
import com.garteno.spic.activities.mine.MineMyTeacherListActivity;
import com.garteno.spic.activities.mine.MinePlanActivity;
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
import com.garteno.spic.activities.person.ocr.CameraActivity;
import com.garteno.spic.activities.plan.PlanQuestionDetailActivity;
import com.garteno.spic.activities.question.AllTeacherAnswerActivity;
import com.garteno.spic.activities.question.CommentsReplyActivity;
import com.garteno.spic.activities.question.MyQuestionAnswerActivity;
import com.garteno.spic.activities.question.QuestionDetailActivity;
import com.garteno.spic.activities.question.QuestionMoreActivity;
import com.garteno.spic.activities.question.TakeQuestionActivity;
import com.garteno.spic.activities.say.ChatUpdateFileActivity;
import com.garteno.spic.activities.search.SearchResultActivity;
import com.garteno.spic.activities.task.TaskDetailsApprenticeActivity;
import com.garteno.spic.activities.task.TaskListActivity;
import com.garteno.spic.activities.task.TaskPublicActivity;
import com.garteno.spic.activities.teacher.PeerRecommendListActivity;
import com.garteno.spic.activities.teacher.TeacherDetailsActivity;
import com.garteno.spic.activities.teacher.TeacherEditDataActivity;
import com.garteno.spic.activities.teacher.TeacherListActivity;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.unity.user.JobList;
import com.garteno.spic.unity.user.ProjectList;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UIHelper {

    public static final String TAG = "UIHelper";

    /**
     * Request code 0, used by showTeacherEditDataActivity, so the result of that screen reaches
     * the caller's onActivityResult with requestCode 0.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Fixed request code 1, distinct from DEFAULT_REQUEST_CODE, so results keyed by each can be
     * told apart in one onActivityResult.
     */
    public static final int ALT_REQUEST_CODE = 1;

    /**
     * Returns without doing anything when the context or the text is null, so Toast.makeText never
     * receives either one; the toast uses the short system duration.
     */
    public static void showToast(Context context, String text) {
        if (context == null || text == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResId(Context context, int textResId) {
        // Any id of zero or below is treated as no resource, since Android resource ids are
        // positive; a call with 0 shows nothing.
        if (context == null || textResId <= 0) return;
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * duration goes straight to Toast.makeText without a check, so callers should pass
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToastWithDuration(Context context, String text, int duration) {
        if (context == null || text == null) return;
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Launches directly on the source Activity instead of going through startActivityCompat; both
     * paths end in the same startActivity call.
     */
    public static void showScanCodeActivity(Activity from) {
        Intent i = new Intent(from, ScanCodeActivity.class);
        from.startActivity(i);
    }

    public static void showHome(Activity from) {
        Intent i = new Intent(from, MainActivity.class);
        from.startActivity(i);
    }

    public static void showGuideActivity(Activity from) {
        Intent i = new Intent(from, GuideActivity.class);
        from.startActivity(i);
    }

    public static void showLogin(Activity from) {
        Intent i = new Intent(from, LoginActivity.class);
        startActivityCompat(from, i);
    }

    public static void showRegister(Activity from) {
        Intent i = new Intent(from, RegisterActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 完善信息页面
     */
    public static void showEditActivity(Activity from) {
        // Opens the edit screen with no extras; showEditActivityWithModel opens the same screen
        // with the user model attached.
        Intent intent = new Intent(from, EditActivity.class);
        from.startActivity(intent);
    }

    /**
     * Forwards the caller's Intent unchanged, so the caller must already have set its target
     * component.
     */
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    // 注册完善信息页面
    public static void showRegisterEditActivity(Activity from) {
        Intent intent = new Intent(from, RegisterEditActivity.class);
        from.startActivity(intent);
    }

    /**
     * 完善信息页面 传一个对象
     * 以obj作为key值
     */
    public static void showEditActivityWithModel(Activity from, UserGetUserBaseInfoModel obj) {
        Intent intent = new Intent(from, EditActivity.class);
        // This putExtra overload compiles only because UserGetUserBaseInfoModel is Serializable or
        // Parcelable. The receiving screen must read it back under the key obj with the matching
        // getter.
        intent.putExtra("obj", obj);
        from.startActivity(intent);
    }

    /**
     * The result comes back to activity's onActivityResult tagged with requestCode; the Intent
     * must already name its target.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    //带回传标记的跳转
    public static void startActivityForResultDirect(Activity from, Intent intent, int requestCode) {
        // Same behaviour as startActivityForResult above: the Intent is passed through untouched
        // and requestCode routes the result back to from.
        from.startActivityForResult(intent, requestCode);
    }

    //跳转到教育年限
    public static void showEducationActivity(Activity from) {
        Intent intent = new Intent(from, EducationActivity.class);
        from.startActivity(intent);
    }

    //跳转到忘记密码界面
    public static void showForget(Activity from) {
        Intent intent = new Intent(from, ForgetActivity.class);
        from.startActivity(intent);
    }

    //跳转到兴趣爱好 LIKE
    public static void showLikeActivity(Activity from) {
        Intent intent = new Intent(from, LikeActivity.class);
        from.startActivity(intent);
    }
    
    //跳转到兴趣爱好 LIKE 带回传标记
    public static void showLikeActivityForResult(Activity from, int req) {
        Intent intent = new Intent(from, LikeActivity.class);
        // The request code is sent twice. It goes in as the reqcode extra, so LikeActivity can
        // read which code opened it, and it is also the real request code that routes the result
        // back. For example, req 5 gives the extra reqcode=5 and a later onActivityResult(5, ...).
        intent.putExtra("reqcode", req);
        from.startActivityForResult(intent, req);
    }

    //跳转到工作经验界面
    public static void showWorkActivity(Activity from) {
        Intent intent = new Intent(from, WorkActivity.class);
        from.startActivity(intent);
    }

    //跳转到确认密码界面 传bundle
    public static void showConfirmPasswordActivity(Activity from, Bundle bundle) {
        Intent i = new Intent(from, ConfimPasswordActivity.class);
        // The whole Bundle is nested as a single extra under data instead of being merged into the
        // Intent, so ConfimPasswordActivity has to read it with getBundleExtra on that key.
        i.putExtra("data", bundle);
        from.startActivity(i);
    }

    //跳转到我的任务
    public static void showTaskListActivity(Context from) {
        // Accepts any Context. Callers should still pass an Activity, because on most Android
        // versions startActivity from a non-Activity context is refused unless
        // FLAG_ACTIVITY_NEW_TASK is set, and no flag is added here.
        Intent i = new Intent(from, TaskListActivity.class);
        from.startActivity(i);
    }

    /**
     * 问题后的所有教师的解答
     * @param from
     * @param i
     */
    public static void showAllTeacherAnswerActivity(Context from, Intent i) {
        // setClass replaces only the target component, so extras the caller put on i reach
        // AllTeacherAnswerActivity; the caller's Intent object is retargeted in place.
        i.setClass(from, AllTeacherAnswerActivity.class);
        from.startActivity(i);
    }

    //跳转到任务问题
    public static void showTaskQuestionListActivity(Activity from) {
        Intent i = new Intent(from, TakeQuestionActivity.class);
        from.startActivity(i);
    }

    //跳转到问题详情
    public static void showQuestionDetailActivity(Context from) {
        Intent i = new Intent(from, QuestionDetailActivity.class);
        from.startActivity(i);
    }

    //跳转到老师排行榜
    public static void showTeacherListActivity(Context from) {
        Intent i = new Intent(from, TeacherListActivity.class);
        from.startActivity(i);
    }

    //跳转到换一批
    public static void showQuestionMoreActivity(Context from) {
        Intent i = new Intent(from, QuestionMoreActivity.class);
        from.startActivity(i);
    }

    public static void showTeacherDetailsActivity(Context from, String teacherId) {
        Intent intent = new Intent(from, TeacherDetailsActivity.class);
        // The key comes from TeacherDetailsActivity.OBJ_ID, so sender and receiver share one
        // constant; a null teacherId is stored as a null extra.
        intent.putExtra(TeacherDetailsActivity.OBJ_ID, teacherId);
        from.startActivity(intent);
    }

    public static void startIntentCompat(Activity from, Intent intent) {
        // Passes the caller's Intent unchanged through startActivityCompat; like every
        // startIntentCompat variant, it needs an Intent that already names its screen.
        startActivityCompat(from, intent);
    }

    //计划评论
    public static void showPlanDetailActivity(Activity from) {
        Intent intent = new Intent(from, PlanQuestionDetailActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * Identical pass-through to startIntentCompat; nothing about the Intent is changed before
     * launch.
     */
    public static void startIntentCompatAlt(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * 发布任务页面
     * @param from
     * @param taskId 任务id
     * @param mentorId 导师id
     */
    public static void showTaskPublicActivityWithIds(Activity from, String taskId, String mentorId) {
        Intent intent = new Intent(from, TaskPublicActivity.class);
        // Both keys are constants declared on TaskPublicActivity, so they match its reader;
        // showTaskPublicActivity opens the same screen with no ids at all.
        intent.putExtra(TaskPublicActivity.TASK_ID, taskId);
        intent.putExtra(TaskPublicActivity.MENTOR_ID, mentorId);
        startActivityCompat(from, intent);
    }

    //添加新的任务
    public static void showTaskPublicActivity(Activity from) {
        Intent intent = new Intent(from, TaskPublicActivity.class);
        startActivityCompat(from, intent);
    }

    //跳转到搜索
    public static void showSearchResultActivity(Activity from) {
        // Defaults to the first pager page: position 0 travels as the Position extra.
        showSearchResultActivityAt(from, 0);
    }

    public static void showSearchResultActivityAt(Activity from, int pagerPosition) {
        Intent i = new Intent(from, SearchResultActivity.class);
        // Position is a case-sensitive key and is stored as an int, so the receiving screen must
        // use the same spelling and an int getter.
        i.putExtra("Position", pagerPosition);
        startActivityCompat(from, i);
    }

    //跳转到消息
    public static void showMessageActivity(Activity from) {
        Intent intent = new Intent(from, MessageListActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * Same pass-through as startIntentCompat.
     */
    public static void startIntentCompatB(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * Same pass-through as startIntentCompat.
     */
    public static void startIntentCompatC(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    //跳转到修改邮箱
    public static void showPersonModifyMailActivity(Activity from) {
        Intent i = new Intent(from, PersonModifyEMailActivity.class);
        startActivityCompat(from, i);
    }

    //跳转到修改手机号
    public static void showPersonModifyPhoneActivity(Activity from) {
        Intent i = new Intent(from, PersonModifyPhoneActivity.class);
        startActivityCompat(from, i);
    }

    //消息详情
    public static void showMessageDetailsActivity(Activity from) {
        Intent i = new Intent(from, MessageDetailsActivity.class);
        startActivityCompat(from, i);
    }

    //跳转到修改工作经验
    public static void showPersonWorkActivity(Activity from) {
        Intent i = new Intent(from, PersonWorkActivity.class);
        startActivityCompat(from, i);
    }


    //跳转到修改工作经验 传对象
    public static void showPersonWorkActivityWithData(Activity from, JobList name) {
        Intent i = new Intent(from, PersonWorkActivity.class);
        // The work, project and education helpers all use the key name, each carrying its own list
        // type, so each receiving screen must read it back as its own class. The object must be
        // Serializable or Parcelable for this overload to compile.
        i.putExtra("name", name);
        startActivityCompat(from, i);
    }


    //跳转到项目经验
    public static void showPersonPorjectActivity(Activity from) {
        Intent i = new Intent(from, PersonPorjectActivity.class);
        startActivityCompat(from, i);
    }

    //跳转到项目经验  带数据
    public static void showPersonProjectActivityWithData(Activity from, ProjectList name) {
        Intent i = new Intent(from, PersonPorjectActivity.class);
        // Reuses the key name with a ProjectList value; PersonPorjectActivity must read that type
        // back.
        i.putExtra("name", name);
        startActivityCompat(from, i);
    }

    //跳转到教育经历
    public static void showPersonEduActivity(Activity from) {
        Intent i = new Intent(from, PersonEduActivity.class);
        startActivityCompat(from, i);
    }

    //跳转到教育经历  带数据
    public static void showPersonEduActivityWithData(Activity from, EduList name) {
        Intent i = new Intent(from, PersonEduActivity.class);
        // Reuses the key name with an EduList value; PersonEduActivity must read that type back.
        i.putExtra("name", name);
        startActivityCompat(from, i);
    }

    /**
     * 通用列表类型
     * @param from 来
     */
    public static void showCommonTypeListActivity(Activity from) {
        Intent intent = new Intent(from, CommonTypeListActivity.class);
        startActivityCompat(from, intent);
    }



    //返回兼容
    public static void startIntentCompatD(Activity from, Intent intent) {
        // Same pass-through; none of the letter-suffixed startIntentCompat variants modify the
        // Intent before launching it.
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatE(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatF(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatG(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatH(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * 学员端达成任务页面
     * @param from 来自
     * @param taskId 任务id
     */
    public static void showTaskDetailsApprenticeActivity(Activity from, String taskId) {
        Intent intent = new Intent(from, TaskDetailsApprenticeActivity.class);
        // The task id is stored under the literal key taskId rather than a constant, so the
        // spelling must match what TaskDetailsApprenticeActivity reads.
        intent.putExtra("taskId", taskId);
        startActivityCompat(from, intent);
    }

    /**
     * 编辑教师资料
     * @param from
     */
    public static void showTeacherEditDataActivity(Activity from) {
        // Opened for a result with DEFAULT_REQUEST_CODE, so when the edit screen finishes, the
        // caller's onActivityResult sees requestCode 0.
        from.startActivityForResult(new Intent(from, TeacherEditDataActivity.class), DEFAULT_REQUEST_CODE);
    }

    /**
     * 我的学员列表页面
     * @param from
     */
    public static void showMineMyStudentListActivity(Activity from) {
        Intent intent = new Intent(from, MineMyStudentListActivity.class);
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatJ(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * 设置界面
     * @param from
     */
    public static void showSettingActivity(Activity from) {
        Intent i = new Intent(from, MineSettingActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 账号管理
     * @param from
     */
    public static void showAccountManagerActivity(Activity from) {
        Intent i = new Intent(from, MineAccountManagerActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 关于界面
     * @param from
     */
    public static void showMineAboutActivity(Activity from) {
        Intent i = new Intent(from, MineAboutActivity.class);
        startActivityCompat(from, i);
    }

    /**
     *  学习计划
     * @param from
     */
    public static void showMinePlanActivity(Activity from) {
        Intent i = new Intent(from, MinePlanActivity.class);
        startActivityCompat(from, i);
    }

    /**
     *  意见反馈
     * @param from
     */
    public static void showMineFeedBackActivity(Activity from) {
        Intent i = new Intent(from, MineFeedBackActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 申请详情
     * @param from
     * @param intent
     */
    public static void showPersonCompanyApplyOperationActivity(Activity from, Intent intent) {
        // Retargets the caller-built Intent; extras the caller set before this call stay attached.
        intent.setClass(from, PersonCompanyApplyOperationActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 粉丝列表 userId为空时不传
     * @param from
     * @param userId
     */
    public static void showMineFanListActivityForUser(Activity from, String userId) {
        Intent i = new Intent(from, MineFanListActivity.class);
        // The USerID extra is added only when StringUtils.isEmpty rejects the id, so a missing
        // extra is how the target screen learns no user was given. The key spelling must match the
        // reader exactly.
        if (!StringUtils.isEmpty(userId)) {
            i.putExtra("USerID", userId);
        }
        startActivityCompat(from, i);
    }

    /**
     * 我的粉丝
     * @param from
     */
    public static void showMineFanListActivity(Activity from) {
        // Passes an empty id, which the overload's emptiness check turns into a launch with no
        // USerID extra.
        showMineFanListActivityForUser(from, "");
    }

    /**
     * 我的关注
     * @param from
     */
    public static void showMineMyFollowListActivity(Activity from) {
        Intent i = new Intent(from, MineMyFollowListActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 我的老师
     * @param from
     */
    public static void showMineMyTeacherListActivity(Activity from) {
        Intent i = new Intent(from, MineMyTeacherListActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 我的任务
     * @param from
     */
    public static void showMineMyTaskListActivity(Activity from) {
        Intent i = new Intent(from, MineMyTaskListActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 活动评论列表
     * @param from
     * @param intent
     */
    public static void showMicroJournalCommentListActivity(Activity from, Intent intent) {
        // As in every setClass helper here, the caller's Intent is reused: extras put on it
        // beforehand reach the comment list screen, and the caller's object now names this screen.
        intent.setClass(from, MicroJournalCommentListActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 课程详情评论
     * @param from
     * @param intent
     */
    public static void showCourseDetailAddCommentActivity(Activity from, Intent intent) {
        // Retargets the caller's Intent in place; its extras are kept.
        intent.setClass(from, CourseDetailAddCommentActivity.class);
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatK(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatL(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * 修改密码
     * @param from
     */
    public static void showModifyPasswordActivity(Activity from) {
        Intent i = new Intent(from, ModifyPasswordActivity.class);
        startActivityCompat(from, i);
    }

    /**
     * 活动详情
     * @param from
     * @param intent
     */
    public static void showMicroJournalDetailsActivity(Activity from, Intent intent) {
        intent.setClass(from, MicroJournalDetailsActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 我的点赞
     * @param from
     */
    public static void showMineLikeActivity(Activity from) {
        Intent intent = new Intent(from, MineLikeActivity.class);
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatM(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    public static void startIntentCompatI(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * Pass-through like the startIntentCompat variants; the Intent must already carry its target.
     */
    public static void startActivityWithIntent(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    /**
     * The intents below come built by the caller, target screen and extras included.
     * 任务详情
     */
    public static void startTaskDetailsActivity(Activity from, Intent intent) {
        // Passes the Intent through untouched; no class is set here.
        startActivityCompat(from, intent);
    }

    //发布求助
    public static void startPlanHelpActivity(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    //提交任务汇报
    public static void startPlanReportActivity(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    //汇报详情
    public static void startReportDetail(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }

    //讨论详情
    public static void startQuestionDetail(Activity from, Intent intent) {
        startActivityCompat(from, intent);
    }


    /**
     * 活动列表
     * @param from
     */
    public static void showMicroJournalListActivity(Activity from) {
        Intent intent = new Intent(from, MicroJournalListActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 我的课程
     * @param from
     */
    public static void showCourseSeenActivity(Activity from) {
        Intent intent = new Intent(from, CourseSeenActivity.class);
        startActivityCompat(from, intent);
    }


    /**
     * 我的二类问答
     * @param from
     * @param intent
     */
    public static void showMyQuestionAnswerActivity(Activity from, Intent intent) {
        intent.setClass(from, MyQuestionAnswerActivity.class);
        startActivityCompat(from, intent);
    }


    /**
     * 我的二类问答评论-- 回复
     * @param from
     * @param intent
     */
    public static void showCommentsReplyActivity(Activity from, Intent intent) {
        intent.setClass(from, CommentsReplyActivity.class);
        startActivityCompat(from, intent);
    }

    public static void showBigImgDisplayActivity(Activity from, ArrayList<String> imgs, int i) {
        Intent intent = new Intent(from, BigImgDisplayActivity.class);
        // The image list goes under imgs as a string array list and the int i goes under nowimg;
        // both keys must match what BigImgDisplayActivity reads.
        intent.putStringArrayListExtra("imgs", imgs);
        intent.putExtra("nowimg", i);
        startActivityCompat(from, intent);

    }




    /**
     * 课程列表
     * @param from
     * @param intent
     */
    public static void showCourseListActivity(Activity from, Intent intent) {
        // Retargets the caller's Intent to the course list, keeping its extras.
        intent.setClass(from, CourseListActivity.class);
        startActivityCompat(from, intent);
    }

    public static void showQuestionMoreActivityWithIntent(Activity from, Intent intent) {
        // Same screen as showQuestionMoreActivity, but this one keeps whatever extras the caller
        // put on the Intent.
        intent.setClass(from, QuestionMoreActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 问题详情
     * @param from
     * @param intent
     */
    public static void showQuestionDetailActivityWithIntent(Activity from, Intent intent) {
        // Same screen as showQuestionDetailActivity, keeping the caller's extras.
        intent.setClass(from, QuestionDetailActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 课程详情
     * @param from
     * @param intent
     */
    public static void showCourseDetailActivity(Activity from, Intent intent) {
        intent.setClass(from, CourseDetailActivity.class);
        // -1 is the value startIntentWithResult takes to mean no result, so the detail page opens
        // through startActivityCompat.
        startIntentWithResult(from, intent, -1);
    }

    public static void startIntentWithResult(Activity from, Intent intent, int requestCode) {
        // requestCode -1 means a plain launch. Any other value goes to
        // startActivityOfClassForResult, which always retargets the Intent to CourseDetailActivity
        // whatever class it already names. For example, requestCode 3 opens CourseDetailActivity,
        // and its result reports back to onActivityResult with 3.
        if (requestCode == -1) {
            UIHelper.startActivityCompat(from, intent);
        } else {
            UIHelper.startActivityOfClassForResult(from, CourseDetailActivity.class, intent, requestCode);
        }
    }

    /**
     * 师范推荐界面
     * @param from
     * @param intent
     */
    public static void showPeerRecommendListActivity(Activity from, Intent intent) {
        // Retargets the caller's Intent to the recommendation list, keeping its extras.
        intent.setClass(from, PeerRecommendListActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 身份证完善
     * @param from
     * @param intent
     */
    public static void showPersonModifyIDCardCompleteActivity(Activity from, Intent intent) {
        intent.setClass(from, PersonModifyIDCardCompleteActivity.class);
        startActivityCompat(from, intent);
    }

    public static void showPersonCertificationIdCardActivity(Activity from, Intent intent) {
        // Retargets the caller's Intent to the ID card certification screen, keeping its extras.
        intent.setClass(from, PersonCertificationIdCardActivity.class);
        startActivityCompat(from, intent);
    }


    /**
     * 个人信息认证
     * @param from
     * @param intent
     */
    public static void showPersonCertificationUserCompanyActivity(Activity from, Intent intent) {
        intent.setClass(from, PersonCertificationUserCompanyActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 个人 加入企业 认证
     * @param from
     * @param intent
     */
    public static void showPersonAttestationActivity(Activity from, Intent intent) {
        intent.setClass(from, PersonAttestationActivity.class);
        startActivityCompat(from, intent);
    }

    public static void showPersonCompanyApplyActivity(Activity from, Intent intent) {
        intent.setClass(from, PersonCompanyApplyActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 镜头界面 待返回结果
     * @param from
     * @param intent
     * @param i
     */
    public static void showCameraActivityForResult(Activity from, Intent intent, int i) {
        intent.setClass(from, CameraActivity.class);
        // Calls startActivityForResult directly, so the camera screen's result reaches from's
        // onActivityResult tagged with i.
        from.startActivityForResult(intent, i);
    }

    /**
     * 自己下的成员
     * @param from
     * @param intent
     */
    public static void showPersonCompanyEmployeesActivity(Activity from, Intent intent) {
        intent.setClass(from, PersonCompanyEmployeesActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 其他web界面
     * @param from
     * @param intent
     */
    public static void showWebActivity(Activity from, Intent intent) {
        intent.setClass(from, WebActivity.class);
        startActivityCompat(from, intent);
    }

    /**
     * 创建计划
     * @param from
     */
    public static void showCreatePlanWebPage(Activity from, String mentorId) {
        // Starts as an empty Intent because showWebActivity later sets WebActivity as the target
        // while keeping the extras added here.
        Intent i = new Intent();
        Map<String, String> params = new HashMap<>();
        // The mentor id is the only query parameter handed to StringUtils.buildUrl, which composes
        // the page address from it; a null mentorId is still put into the map.
        params.put("mentorId", mentorId);
        String url = StringUtils.buildUrl("http://portal.example/leaderHTML/158/challengerPlan/createPlan.html", params);
        i.putExtra(WebActivity.URL, url);
        // The bar type is stored as a String rather than an int, so WebActivity must read it with
        // a String getter under WebActivity.BAR_TYPE.
        i.putExtra(WebActivity.BAR_TYPE, "4");
        showWebActivity(from, i);
    }

    public static void showWebActivityForResult(Activity from, Intent intent, int i) {
        intent.setClass(from, WebActivity.class);
        // Goes straight to startActivityForResult instead of startActivityCompat, so the web
        // screen's result returns to from with request code i.
        startActivityForResultWithCode(from, intent, i);
    }

    /**
     * 聊天更新文件界面
     * @param from
     * @param intent
     */
    public static void showChatUpdateFileActivity(Activity from, Intent intent) {
        intent.setClass(from, ChatUpdateFileActivity.class);
        startActivityCompat(from, intent);
    }

    public static void startActivityOfClass(Activity from, Class clazz) {
        // clazz should be an Activity subclass declared in the manifest; the raw Class parameter
        // does not enforce that at compile time. The new Intent carries no extras.
        Intent i = new Intent(from, clazz);
        UIHelper.startActivityCompat(from, i);
    }

    public static void startActivityOfClassWithIntent(Activity from, Class clazz, Intent intent) {
        // setClass overwrites any component already on the Intent but keeps its extras and flags.
        intent.setClass(from, clazz);
        UIHelper.startActivityCompat(from, intent);
    }


    public static void startActivityOfClassForResult(Activity from, Class clazz, Intent intent, int requestCode) {
        // Result-returning twin of startActivityOfClassWithIntent; it skips startActivityCompat so
        // the result comes back to from under requestCode.
        intent.setClass(from, clazz);
        from.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResultWithCode(Activity from, Intent intent, int requestCode) {
        // Passes the Intent through untouched; it must already name its target.
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * 带回传标记
     * @param from
     * @param clazz
     * @param type
     */
    public static void startActivityOfClassForResultCode(Activity from, Class clazz, int type) {
        Intent i = new Intent(from, clazz);
        // type serves as the request code, so the caller's onActivityResult receives it unchanged;
        // the fresh Intent carries no extras.
        from.startActivityForResult(i, type);
    }

    /**
     * RequiresApi tells lint that this method may only be called on API 21 (Lollipop) or later;
     * startActivityCompat checks the SDK version before calling it.
     */
    @RequiresApi(api= Build.VERSION_CODES.LOLLIPOP)
    public static void startActivityLollipop(Activity from, Intent intent) {
        from.startActivity(intent);
    }

    /**
     * 兼容startActivity 和 startActivityCompat(intent)
     * @param from
     * @param intent
     */
    public static void startActivityCompat(Activity from, Intent intent) {
        // Both branches end in from.startActivity(intent). The check keeps the call to the
        // Lollipop-annotated helper behind an SDK 21 guard, so older devices take the direct call.
        if (Build.VERSION.SDK_INT >= 21) {
            startActivityLollipop(from, intent);
        } else {
            from.startActivity(intent);
        }
    }
}
