package com.garteno.spic.activities.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.api;
import static support.AppRun.click;
import static support.AppRun.clickMenu;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garteno.spic.R;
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

/** A running task followed on its own screen (JOBS.md §6 J45), apprentice and mentor side. */
@RunWith(RobolectricTestRunner.class)
public class RunningTaskTest {

    private BackendServer server;

    /** u1 signs up for task1, m1 accepts him and moves the task's start to today, so it runs. */
    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("u1", "");
        Map<String, Object> apply = new HashMap<>();
        apply.put("type", "2");
        apply.put("taskId", "task1");
        apply.put("myRemark", "想参加");
        api().addApplyInfo(apply).toBlocking().first();
        signIn("m1", "");
        Map<String, String> audit = new HashMap<>();
        audit.put("type", "2");
        audit.put("status", "2");
        audit.put("taskId", "task1");
        audit.put("userId", "u1");
        api().auditApply(audit).toBlocking().first();
        Map<String, Object> task = new HashMap<>();
        task.put("id", "task1");
        task.put("title", "组织一次跨部门沟通会");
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
        TaskDetailsApprenticeActivity screen = launch(TaskDetailsApprenticeActivity.class,
                new Intent().putExtra(TaskDetailsApprenticeActivity.TASK_ID, "task1"));   // as MyTaskListFragment opens it
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_content)).getText().toString().contains("组织一次跨部门沟通会"));
        return screen;
    }

    private static RecyclerView tab(TaskDetailsApprenticeActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.report_viewpage);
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
     * J45: the apprentice sees the task running with a report button and his reports on the first
     * tab; completing it from the menu turns the status to done.
     */
    @Test
    public void apprenticeFollowsAndCompletesTask() throws Exception {
        post("1", "第一周：完成议程");
        TaskDetailsApprenticeActivity screen = open();
        String shown = ((TextView) screen.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(shown.startsWith(screen.getString(R.string.mine_my_teacher_list_type_ing)));
        assertEquals(screen.getString(R.string.common_report), ((TextView) screen.findViewById(R.id.tv_task)).getText().toString());
        RecyclerView reports = tab(screen, 0);
        waitUntil(() -> listShows(reports, "第一周：完成议程"));

        clickMenu(screen, R.id.toolbar, R.id.action_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        String done = screen.getString(R.string.mine_my_task_item_status_ok);
        waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_content)).getText().toString().startsWith(done));
    }

    /** J45: the mentor's own running task offers coaching; the button opens the coaching form for his apprentices. */
    @Test
    public void mentorCoachesFromRunningTask() throws Exception {
        signIn("m1", "");
        TaskDetailsApprenticeActivity screen = open();
        assertEquals(screen.getString(R.string.common_tutorship), ((TextView) screen.findViewById(R.id.tv_task)).getText().toString());
        click(screen, R.id.tv_task);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlanHelpPublicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("task1", next.getStringExtra("taskID"));
    }

    /** J45: coaching records go to the second tab, not among the reports. */
    @Test
    public void coachingShowsOnItsOwnTab() throws Exception {
        signIn("m1", "");
        post("2", "本周辅导：会议议程");
        signIn("u1", "");
        TaskDetailsApprenticeActivity screen = open();
        RecyclerView coaching = tab(screen, 1);
        waitUntil(() -> listShows(coaching, "本周辅导：会议议程"));
        assertFalse(listShows(tab(screen, 0), "本周辅导：会议议程"));
    }
}
