/*
 * Robolectric tests that drive the task detail screen (TaskDetailsApprenticeActivity) against a
 * backend started before each test and stopped after it. Setup makes task1 running for apprentice
 * u1 under mentor m1 through direct API calls, then leaves u1 signed in. Helpers open the screen
 * and wait for the title, complete the task through the menu's confirm dialog, build one pager
 * tab's page, and post communications to task1. The tests check the status text and the bottom
 * button for both roles, the split of reports and coaching across the two tabs, and that a
 * mentor's verdict reaches the server's task records.
 */
package com.garteno.spic.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.api;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.clickMenu;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.rowShowing;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.activities.mine.MineMyTaskListActivity;
import com.garteno.spic.activities.plan.PlanHelpPublicActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** A running task followed on its own screen, apprentice and mentor side. */
@RunWith(RobolectricTestRunner.class)
public class RunningTaskTest {

    /**
     * Assigned in setUp; tests read its stored records to check results the screen does not show.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // Every test starts with task1 already running for u1; a test that needs another task
        // calls running again.
        running("task1", "m1", "组织一次跨部门沟通会");
    }

    /** u1 signs up for the task, its mentor accepts him and moves the task's start to today, so it runs. */
    private static void running(String taskId, String mentor, String title) {
        // The apply map carries no user id, so it is sent while signed in as u1. The audit and the
        // task update are then sent as the mentor, and the session ends on u1 again.
        signIn("u1", "");
        Map<String, Object> apply = new HashMap<>();
        apply.put("type", "2");
        apply.put("taskId", taskId);
        apply.put("myRemark", "想参加");
        api().addApplyInfo(apply).toBlocking().first();
        signIn(mentor, "");
        Map<String, String> audit = new HashMap<>();
        audit.put("type", "2");
        audit.put("status", "2");
        audit.put("taskId", taskId);
        audit.put("userId", "u1");
        api().auditApply(audit).toBlocking().first();
        Map<String, Object> task = new HashMap<>();
        task.put("id", taskId);
        task.put("title", title);
        // Sets the start date to today in yyyy-MM-dd form, so the task counts as begun rather than
        // awaiting its start.
        task.put("beginDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        api().addOrUpdateTask(task).toBlocking().first();
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    private static TaskDetailsApprenticeActivity open() throws Exception {
        return open("task1", "组织一次跨部门沟通会");
    }

    private static TaskDetailsApprenticeActivity open(String taskId, String title) throws Exception {
        // The task id is the only extra the screen gets.
        TaskDetailsApprenticeActivity screen = launch(TaskDetailsApprenticeActivity.class,
                new Intent().putExtra(TaskDetailsApprenticeActivity.TASK_ID, taskId));   // as MyTaskListFragment opens it
        // Waits until the content text holds the title, which means the task's answer has been
        // drawn.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_content)).getText().toString().contains(title));
        return screen;
    }

    /** The apprentice completes the task from the screen's menu; it is then done, awaiting the mentor's verdict. */
    private static void complete(TaskDetailsApprenticeActivity screen) throws Exception {
        clickMenu(screen, R.id.toolbar, R.id.action_right);
        // Confirms the dialog that the menu item opened; without this step the task is not
        // completed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        String done = screen.getString(R.string.mine_my_task_item_status_done);
        // Completion is judged by the status text turning to the done label, not by a server
        // check.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_content)).getText().toString().startsWith(done));
    }

    private static RecyclerView tab(TaskDetailsApprenticeActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.report_viewpage);
        // instantiateItem only adds the fragment; finishUpdate commits it and idle runs it, so
        // that getView below is not null.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        idle();
        return page.getView().findViewById(R.id.rcl_plan_report);
    }

    private static void post(String talkType, String content) {
        Map<String, Object> talk = new HashMap<>();
        talk.put("taskId", "task1");
        talk.put("talkType", talkType);
        talk.put("content", content);
        talk.put("userId", "m1");
        api().addCommunication(talk).toBlocking().first();
    }

    /**
     * The apprentice sees the task running with a report button and his reports on the first
     * tab; completing it from the menu turns the status to done.
     */
    @Test
    public void apprenticeFollowsAndCompletesTask() throws Exception {
        // Posted before the screen opens, so the report list's first load already holds it;
        // talkType "1" lands on the first tab.
        post("1", "第一周：完成议程");
        TaskDetailsApprenticeActivity screen = open();
        String shown = ((TextView) screen.findViewById(R.id.tv_content)).getText().toString();
        // A running task's content text starts with the in-progress label.
        assertTrue(shown.startsWith(screen.getString(R.string.mine_my_teacher_list_type_ing)));
        assertEquals(screen.getString(R.string.common_report), ((TextView) screen.findViewById(R.id.tv_task)).getText().toString());
        RecyclerView reports = tab(screen, 0);
        waitUntil(() -> listShows(reports, "第一周：完成议程"));
        complete(screen);
    }

    /** Once the apprentice has completed the task, its mentor accepts the result from his published tasks. */
    @Test
    public void mentorAcceptsCompletedTask() throws Exception {
        running("task2", "m2", "光伏电站巡检方案");   // a type-2 task: its row buttons act
        complete(open("task2", "光伏电站巡检方案"));
        // The verdict is given as m2, the mentor who owns task2.
        signIn("m2", "");
        MineMyTaskListActivity mine = launch(MineMyTaskListActivity.class, new Intent());
        ((ViewGroup) mine.findViewById(R.id.tl_segmentTable)).getChildAt(1).performClick();   // the tasks I published
        idle();
        ViewPager pager = mine.findViewById(R.id.viewPager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 2);   // finished
        pager.getAdapter().finishUpdate(pager);
        idle();
        RecyclerView list = page.getView().findViewById(R.id.rv_task);
        waitUntil(() -> listShows(list, "光伏电站巡检方案"));
        // Taps tv_right in the row that shows the title; that opens the verdict dialog read below.
        clickInRow(list, rowShowing(list, "光伏电站巡检方案"), R.id.tv_right);
        Dialog verdict = ShadowDialog.getLatestDialog();
        ((RadioButton) verdict.findViewById(R.id.rb_right)).setChecked(true);   // accepted
        verdict.findViewById(R.id.tv_comfirm).performClick();
        // Success is shown only by the server's task2 record storing result "1".
        waitUntil(() -> server.records("tasks").stream().anyMatch(t -> "task2".equals(t.get("id")) && "1".equals(t.get("result"))));
    }

    /** The mentor's own running task offers coaching; the button opens the coaching form for his apprentices. */
    @Test
    public void mentorCoachesFromRunningTask() throws Exception {
        // With m1, the task's mentor, signed in, the same screen labels its button for coaching
        // instead of reporting.
        signIn("m1", "");
        TaskDetailsApprenticeActivity screen = open();
        assertEquals(screen.getString(R.string.common_tutorship), ((TextView) screen.findViewById(R.id.tv_task)).getText().toString());
        click(screen, R.id.tv_task);
        // Robolectric records the intent rather than starting the next screen, so its target class
        // and taskID extra are checked directly.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlanHelpPublicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("task1", next.getStringExtra("taskID"));
    }

    /** Coaching records go to the second tab, not among the reports. */
    @Test
    public void coachingShowsOnItsOwnTab() throws Exception {
        signIn("m1", "");
        // Posted as talkType "2"; the test expects it on the second tab only.
        post("2", "本周辅导：会议议程");
        signIn("u1", "");
        TaskDetailsApprenticeActivity screen = open();
        RecyclerView coaching = tab(screen, 1);
        waitUntil(() -> listShows(coaching, "本周辅导：会议议程"));
        // Builds the first tab after the second and checks it once, without waiting, so the post
        // must already be missing from it.
        assertFalse(listShows(tab(screen, 0), "本周辅导：会议议程"));
    }
}
