package com.garteno.spic.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
import static support.AppRun.snackbarShown;
import static support.AppRun.api;
import static support.AppRun.followStarted;
import static support.AppRun.repository;
import static support.AppRun.launch;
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
import com.garteno.spic.activities.mine.MinePersonDataActivity;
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

/** Tasks: browse, detail, follow, sign-up, cancel, publish. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class TasksTest {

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

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The task list's "all" tab shows the seeded tasks. */
    @Test
    public void browseTasks() throws Exception {
        TaskListActivity list = launch(TaskListActivity.class, new Intent());
        RecyclerView tasks = waitForView(list, R.id.rv_task);   // the first tab's page is made once the tags answer arrives
        waitUntil(() -> tasks.getAdapter().getItemCount() >= 2);
        assertTrue(showsText(row(tasks, 0), "光伏电站巡检方案"));
        assertTrue(showsText(row(tasks, 1), "组织一次跨部门沟通会"));
    }

    /** The detail shows the task; following it turns the button to "取消关注", and a new visit still shows it followed. */
    @Test
    public void viewAndFollowTask() throws Exception {
        Intent intent = new Intent().putExtra(TaskDetailsActivity.TASK_ID, "task1");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, intent);
        waitUntil(() -> showsText(screen(detail), "组织一次跨部门沟通会"));
        assertTrue(showsText(detail.findViewById(R.id.tv_task), detail.getString(R.string.common_follow)));
        tap(detail.findViewById(R.id.tv_task));
        waitUntil(() -> showsText(screen(detail), "取消关注"));

        TaskDetailsActivity again = launch(TaskDetailsActivity.class, intent);
        waitUntil(() -> showsText(again.findViewById(R.id.tv_task), again.getString(R.string.common_follow_cancel)));
    }

    /** The mentor's view: 王芳 taps her published task's title on its sign-up page; its detail opens with the sign-up list. */
    @Test
    public void mentorOpensHerTaskFromItsSignUpPage() throws Exception {
        signIn("m2", "");
        TaskSignUpDetailsActivity signUps = launch(TaskSignUpDetailsActivity.class, new Intent().putExtra(TaskSignUpDetailsActivity.TASK_ID, "task2"));
        View title = signUps.findViewById(R.id.tv_content);
        waitUntil(() -> showsText(title, "光伏电站巡检方案"));
        tap(title);
        Activity detail = followStarted();
        assertTrue(detail instanceof TaskDetailsActivity);
        waitUntil(() -> showsText(screen(detail), "参与编写一份巡检方案"));
        assertTrue(detail.findViewById(R.id.ll_sign_up_user_info).isShown());
    }

    /** A sign-up page whose task the server does not give: its edit button is refused on the screen. */
    @Test
    public void signUpPageWithoutItsTaskRefusesEdit() throws Exception {
        signIn("m2", "");
        TaskSignUpDetailsActivity signUps = launch(TaskSignUpDetailsActivity.class, new Intent().putExtra(TaskSignUpDetailsActivity.TASK_ID, "task-gone"));
        waitUntil(() -> snackbarShown(signUps.getWindow().getDecorView()));   // the failed list
        waitUntil(() -> !snackbarShown(signUps.getWindow().getDecorView()));   // its bar leaves the button free
        tap(signUps.findViewById(R.id.tv_task));
        assertFalse(signUps.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(signUps.getApplication()).getNextStartedActivity());
    }

    /** The task's detail, once the status answer has set its bottom button to the given text. */
    private static TaskDetailsActivity detail(String task, int button) throws Exception {
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, new Intent().putExtra(TaskDetailsActivity.TASK_ID, task));
        waitUntil(() -> detail.getString(button).equals(button(detail)));
        return detail;
    }

    private static String button(Activity a) {
        return ((android.widget.TextView) a.findViewById(R.id.tv_comment)).getText().toString();
    }

    /** The sign-up form the detail's "报名" button opened, with its self-evaluation filled in and sent. */
    private static MinePersonDataActivity signUp(TaskDetailsActivity detail, String remark) throws Exception {
        tap(detail.findViewById(R.id.tv_comment));
        MinePersonDataActivity form = (MinePersonDataActivity) followStarted();
        RecyclerView list = form.findViewById(R.id.rv_data);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && row(list, 0).findViewById(R.id.et_comment) != null);
        ((EditText) row(list, 0).findViewById(R.id.et_comment)).setText(remark);
        tap(form.findViewById(R.id.ll_person_data_operation).findViewById(R.id.tv_comment));   // the bottom button
        return form;
    }

    private static TaskGetApplyStatusAndInfoById status(String task) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("mentorId", "m1");
        query.put("menteeId", "u1");
        query.put("type", "2");
        query.put("taskId", task);
        return answer(repository().getApplyStatus(query));
    }

    /** On an open task the user signs up through the form; the success page follows and the detail then offers to cancel. */
    @Test
    public void signUpForTask() throws Exception {
        MinePersonDataActivity form = signUp(detail("task1", R.string.common_sign_up), "做过三次部门例会");
        waitUntil(form::isFinishing);
        assertTrue(followStarted() instanceof TaskPublicSuccessActivity);
        TaskGetApplyStatusAndInfoById s = status("task1");
        assertEquals("1", s.getApplyStatus());
        assertEquals("做过三次部门例会", s.getMyRemark());
        detail("task1", R.string.common_cancle_sign_up);
    }

    /** A sign-up without a self-evaluation is not sent. */
    @Test
    public void signUpNeedsSelfEvaluation() throws Exception {
        MinePersonDataActivity form = signUp(detail("task1", R.string.common_sign_up), " ");
        waitUntil(() -> showsText(screen(form), "请填写自我评价"));
        assertFalse(form.isFinishing());
        assertEquals("6", status("task1").getApplyStatus());
    }

    /** The mentor who published the task gets no sign-up bar on its detail. */
    @Test
    public void ownerCannotSignUp() throws Exception {
        signIn("m1", "");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, new Intent().putExtra(TaskDetailsActivity.TASK_ID, "task1"));
        waitUntil(() -> detail.findViewById(R.id.ll_buttom_navi).getVisibility() == View.GONE);
    }

    /** Cancelling my sign-up on the task detail withdraws it; the button offers sign-up again. */
    @Test
    public void cancelSignUp() throws Exception {
        Map<String, Object> apply = new HashMap<>();
        apply.put("type", "2");
        apply.put("taskId", "task1");
        apply.put("myRemark", "想参加");
        api().addApplyInfo(apply).toBlocking().first();
        TaskDetailsActivity detail = detail("task1", R.string.common_cancle_sign_up);
        tap(detail.findViewById(R.id.tv_comment));
        waitUntil(() -> detail.getString(R.string.common_sign_up).equals(button(detail)));
        assertEquals("6", status("task1").getApplyStatus());
    }

    /** The mentor edits his task's introduction and publishes it; the success page follows and the task detail shows the new text. */
    @Test
    public void editAndPublishTask() throws Exception {
        TaskPublicActivity edit = mentorEditsTask1();
        EditText intro = edit.findViewById(R.id.et_task_public_content);
        waitUntil(() -> intro.getText().toString().contains("跨部门沟通会"));
        tap(intro);   // down the scrolling form
        intro.setText("组织并主持一次季度沟通会");
        tap(edit.findViewById(R.id.tv_comment));
        waitUntil(edit::isFinishing);
        assertTrue(followStarted() instanceof TaskPublicSuccessActivity);
        signIn("u1", "");
        TaskDetailsActivity detail = detail("task1", R.string.common_sign_up);
        assertTrue(showsText(detail.findViewById(R.id.tv_intro), "组织并主持一次季度沟通会"));
    }

    /** A recruit count with more digits than a count can have is refused and the screen stays. */
    @Test
    public void overlongRecruitCountIsRefused() throws Exception {
        TaskPublicActivity edit = mentorEditsTask1();
        EditText intro = edit.findViewById(R.id.et_task_public_content);
        tap(edit.findViewById(R.id.tv_task_num));
        android.app.Dialog count = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_nickname)).setText("30000000000");
        tap(count.findViewById(R.id.tv_comfirm));
        tap(edit.findViewById(R.id.tv_comment));
        waitUntil(() -> snackbarShown(screen(edit)));   // the refusal (the app gives it no text)
        assertFalse(edit.isFinishing());
    }

    /** Mentor m1's form of task1, once its introduction has loaded. */
    private static TaskPublicActivity mentorEditsTask1() throws Exception {
        signIn("m1", "");
        TaskPublicActivity edit = launch(TaskPublicActivity.class, new Intent()
                .putExtra(TaskPublicActivity.TASK_ID, "task1").putExtra(TaskPublicActivity.MENTOR_ID, "m1"));
        EditText intro = edit.findViewById(R.id.et_task_public_content);
        waitUntil(() -> intro.getText().length() > 0);
        return edit;
    }

    /** Without an introduction the task is not published and the screen stays. */
    @Test
    public void publishNeedsIntroduction() throws Exception {
        TaskPublicActivity edit = mentorEditsTask1();
        EditText intro = edit.findViewById(R.id.et_task_public_content);
        intro.setText("  ");
        tap(edit.findViewById(R.id.tv_comment));
        waitUntil(() -> showsText(screen(edit), intro.getHint().toString()));
        assertFalse(edit.isFinishing());
    }
}
