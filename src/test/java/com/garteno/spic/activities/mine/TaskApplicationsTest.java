package com.garteno.spic.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitForView;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.task.TaskPublicSuccessActivity;
import com.garteno.spic.activities.task.TaskSignUpDetailsActivity;
import com.garteno.spic.activities.teacher.TeacherDetailsActivity;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** Applications through MinePersonDataActivity: to become an apprentice, a mentor's review of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class TaskApplicationsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    /** The application form the app opened, once its header (remark field) is in place. */
    private static MinePersonDataActivity form() throws Exception {
        MinePersonDataActivity form = (MinePersonDataActivity) followStarted();
        RecyclerView list = form.findViewById(R.id.rv_data);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && row(list, 0).findViewById(R.id.et_comment) != null);
        return form;
    }

    private static void submit(MinePersonDataActivity form, String remark) {
        View head = row(form.findViewById(R.id.rv_data), 0);
        ((EditText) head.findViewById(R.id.et_comment)).setText(remark);
        tap(form.findViewById(R.id.ll_person_data_operation).findViewById(R.id.tv_comment)); // the bottom button
    }

    private static TaskGetApplyStatusAndInfoById status(String mentor, String task) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("mentorId", mentor);
        query.put("menteeId", "u1");
        query.put("type", task.isEmpty() ? "1" : "2");
        query.put("taskId", task);
        return answer(repository().getApplyStatus(query));
    }

    private static MinePersonDataActivity apprenticeForm() throws Exception {
        TeacherDetailsActivity page = launch(TeacherDetailsActivity.class,
                new Intent().putExtra(TeacherDetailsActivity.OBJ_ID, "m1"));
        waitUntil(() -> ((android.widget.TextView) page.findViewById(R.id.tv_fan_num)).getText().length() > 0);   // the mentor's details have come
        waitUntil(() -> page.findViewById(R.id.tv_comment).isShown());
        tap(page.findViewById(R.id.tv_comment));
        return form();
    }

    /** From a mentor's page, "拜师" opens the form; its agreement page ticks the agreement; sending it shows the success page and the application waits for the mentor. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void applyToBecomeApprentice() throws Exception {
        MinePersonDataActivity form = apprenticeForm();
        android.widget.CheckBox agreed = form.findViewById(R.id.cb_check_status);
        assertFalse(agreed.isChecked());
        RecyclerView list = form.findViewById(R.id.rv_data);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);   // the agreement is the form's foot
        tap(form.findViewById(R.id.tv_agreement));   // 《拜师协议》 opens the agreement page; its 同意 ticks the box
        Activity agreement = followStarted();
        support.AppRun.followLink(agreement.findViewById(R.id.webview), "同意");
        assertTrue(agreement.isFinishing());
        org.robolectric.Shadows.shadowOf(form).receiveResult(org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
                org.robolectric.Shadows.shadowOf(agreement).getResultCode(), null);
        assertTrue(agreed.isChecked());
        list.scrollToPosition(0);
        support.AppRun.idle();
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.common_item_view));   // the study time: 工作日
        android.app.Dialog times = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(((android.view.ViewGroup) times.findViewById(R.id.rg_select)).getChildAt(0));
        tap(times.findViewById(R.id.tv_comfirm));
        submit(form, "希望学习团队管理");
        waitUntil(form::isFinishing);
        Activity done = followStarted();
        assertTrue(done instanceof TaskPublicSuccessActivity);
        TaskGetApplyStatusAndInfoById s = status("m1", "");
        assertEquals("1", s.getHasApply());
        assertEquals("希望学习团队管理", s.getMyRemark());
        assertEquals("1", s.getStudyDatetime());
    }

    /** Without a self-evaluation the application is not sent and the form stays. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void applicationNeedsSelfEvaluation() throws Exception {
        MinePersonDataActivity form = apprenticeForm();
        submit(form, "");
        waitUntil(() -> showsText(form.getWindow().getDecorView(), "请填写自我评价"));
        assertFalse(form.isFinishing());
        assertFalse(form.findViewById(R.id.tv_operation).isShown());   // the review bar is not the applicant's
        assertEquals("2", status("m1", "").getHasApply());
    }

    /** Without the mentor agreement ticked the application is not sent and the form stays. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void applicationNeedsTheAgreement() throws Exception {
        MinePersonDataActivity form = apprenticeForm();
        submit(form, "希望学习团队管理");
        waitUntil(() -> showsText(form.getWindow().getDecorView(), "请先阅读并同意导师协议"));
        assertFalse(form.isFinishing());
        assertEquals("2", status("m1", "").getHasApply());
    }

    private static void apply(String type, String target) {
        Map<String, Object> apply = new HashMap<>();
        apply.put("type", type);
        apply.put("1".equals(type) ? "mentorId" : "taskId", target);
        apply.put("myRemark", "想跟着学");
        support.AppRun.api().addApplyInfo(apply).toBlocking().first();
    }

    /** The mentor accepts u1's sign-up for task1 in the review form the app opened; it is then accepted. */
    private static void acceptInTheForm() throws Exception {
        MinePersonDataActivity form = (MinePersonDataActivity) followStarted();
        waitUntil(() -> form.findViewById(R.id.tv_through).isShown());
        review(form, R.id.tv_through);
        waitUntil(() -> "2".equals(status("m1", "task1").getApplyStatus()));
    }

    /** Taps a review button of the form and confirms the reason dialog it opens. */
    private static void review(MinePersonDataActivity form, int button) throws Exception {
        tap(form.findViewById(button));
        // a loading dialog of an answer still under way may have opened after the reason dialog
        waitUntil(() -> reasonDialog() != null);
        reasonDialog().findViewById(R.id.tv_comfirm).performClick();
        support.AppRun.idle();
    }

    private static android.app.Dialog reasonDialog() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_comfirm) != null) return dialog;
        }
        return null;
    }

    /** The mentor opens an applicant from the task's sign-up list and accepts; the sign-up is then accepted. */
    @Test
    public void mentorAcceptsTaskApplicant() throws Exception {
        apply("2", "task1");
        signIn("m1", "");
        TaskSignUpDetailsActivity persons = launch(TaskSignUpDetailsActivity.class,
                new Intent().putExtra(TaskSignUpDetailsActivity.TASK_ID, "task1"));
        RecyclerView list = waitForView(persons, R.id.rv_task);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);   // the head and the applicant
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout));
        acceptInTheForm();
    }

    /** The sign-up for a type-1 task reaches the mentor as a message, which opens the review form; he accepts. */
    @Test
    public void mentorAcceptsFromTheSignUpMessage() throws Exception {
        apply("2", "task1");
        signIn("m1", "");
        Activity messages = launch(com.garteno.spic.activities.message.MessageListActivity.class, new Intent());
        RecyclerView rows = messages.findViewById(R.id.rv_list);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content));
        acceptInTheForm();
    }

    /** Closing the task from its sign-up list closes it (status 9), so nobody can sign up any more. */
    @Test
    public void mentorClosesTask() throws Exception {
        signIn("m1", "");
        TaskSignUpDetailsActivity persons = launch(TaskSignUpDetailsActivity.class,
                new Intent().putExtra(TaskSignUpDetailsActivity.TASK_ID, "task1"));
        RecyclerView list = waitForView(persons, R.id.rv_task);
        waitUntil(() -> support.AppRun.listShows(list, "组织一次跨部门沟通会"));
        click(persons, R.id.tv_comment);
        signIn("u1", "");
        waitUntil(() -> "9".equals(status("m1", "task1").getTaskStatus()));
    }

    /** The mentor reviews an apprentice application (the form opened read-only) and refuses it. */
    @Test
    public void mentorRefusesApprentice() throws Exception {
        apply("1", "m1");
        signIn("m1", "");
        TeacherDetailsActivity any = launch(TeacherDetailsActivity.class, new Intent().putExtra(TeacherDetailsActivity.OBJ_ID, "m1"));
        TeacherViewUtils.worshipTeacherWithEdit(any, "m1", "u1", false);   // as MyStudentsListFragment does for a row
        MinePersonDataActivity form = (MinePersonDataActivity) followStarted();
        waitUntil(() -> form.findViewById(R.id.tv_reject).isShown());
        review(form, R.id.tv_reject);
        waitUntil(() -> "3".equals(status("m1", "").getApplyStatus()));
        waitUntil(() -> showsText(form.findViewById(R.id.tv_operation), "已拒绝"));
    }

    /** The applicant looking at his own waiting application sees it under review, with no buttons to judge it. */
    @Test
    public void applicantCannotReviewHimself() throws Exception {
        apply("1", "m1");
        TeacherDetailsActivity any = launch(TeacherDetailsActivity.class, new Intent().putExtra(TeacherDetailsActivity.OBJ_ID, "m1"));
        TeacherViewUtils.worshipTeacherWithEdit(any, "m1", "u1", false);
        MinePersonDataActivity form = (MinePersonDataActivity) followStarted();
        waitUntil(() -> showsText(form.findViewById(R.id.tv_operation), "审核中"));
        assertFalse(form.findViewById(R.id.tv_through).isShown());
    }
}
