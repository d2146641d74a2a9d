/*
 * Robolectric tests of the main activity's Home tab. Each test runs against its own backend,
 * started in setUp and stopped in tearDown, with u1 signed in beforehand. Tests launch
 * MainActivity, find the visible fragment through shown and drive it with the support.AppRun
 * helpers: clicking entries, polling the feed until the expected rows appear, and following the
 * activities that get started. opened turns a click into the class name of the activity it
 * started, read from Robolectric's application shadow. The last test changes accounts through the
 * backend API so that a mentor and apprentice pair exists before the task form is used.
 */
package com.garteno.spic.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.rowShowing;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitForView;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.ScanCodeActivity;
import com.garteno.spic.activities.mine.MinePlanActivity;
import com.garteno.spic.activities.say.ChatGroupCreateGroupActivity;
import com.garteno.spic.activities.task.TaskListActivity;
import com.garteno.spic.activities.task.TaskPublicActivity;
import com.garteno.spic.fragments.main.FindFragment;
import com.garteno.spic.fragments.main.MainFragment;
import com.garteno.spic.view.TaskPublicCheckBoxView;
import com.garteno.spic.view.TaskPublicItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The main screen and its Home tab, signed in as the seeded mentee (u1). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set in setUp for each test and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend is started before the session is set up for u1, and every test below begins
        // in that session unless it signs in again.
        server = startBackend();
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        // App state is cleaned up first and the backend is stopped last, the reverse of the order
        // in setUp.
        support.AppRun.cleanUp();
        server.stop();
    }

    // The tab content fills the screen above the bottom bar; the Find button switches to the Find tab and back
    @Test
    public void bottomButtonsSwitchTabs() {
        MainActivity home = launch(MainActivity.class, new Intent());
        // The content frame must have been laid out with a positive height.
        assertTrue(home.findViewById(R.id.fl_ac_index).getHeight() > 0);
        // The bottom bar's bottom edge equals the root layout's height, so the bar sits flush with
        // the bottom of the screen.
        assertEquals(home.findViewById(R.id.rl_layout).getHeight(), home.findViewById(R.id.ll_ac_index_bottom).getBottom());
        click(home, R.id.rb_ac_index_find);
        // shown returns the first visible fragment, so after the Find click that fragment must be
        // FindFragment.
        assertTrue(shown(home) instanceof FindFragment);
        click(home, R.id.rb_ac_index_home);
        assertTrue(shown(home) instanceof MainFragment);
    }

    // The Home feed lists the recommended specials, the mentors, the open tasks, the courses and the questions
    @Test
    public void homeFeedShowsTasksAndMentors() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        // The feed RecyclerView is looked up in the visible fragment's view, not in the activity's
        // own layout.
        RecyclerView feed = shown(home).getView().findViewById(R.id.rv_content);
        // The feed fills from the backend, so the test polls until one row from each section is
        // showing; rowShowing gives a row index, and a negative value means no row matched.
        waitUntil(() -> rowShowing(feed, "组织一次跨部门沟通会") >= 0 && rowShowing(feed, "李") >= 0
                && rowShowing(feed, "新员工成长营") >= 0 && rowShowing(feed, "高效沟通的五个习惯") >= 0
                && rowShowing(feed, "刚当上组长") >= 0);
        // The task row's intro text must take up space on screen, not merely exist.
        assertTrue(row(feed, rowShowing(feed, "组织一次跨部门沟通会")).findViewById(R.id.tv_task_intro).getHeight() > 0);
    }

    // The tasks' header row "more" opens the task list with a tab per task category
    @Test
    public void taskMoreOpensCategoryTabs() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        RecyclerView feed = shown(home).getView().findViewById(R.id.rv_content);
        waitUntil(() -> rowShowing(feed, "组织一次跨部门沟通会") >= 0);
        // Scans the feed from row 0 until it reaches the tasks section's header, the first row
        // that holds the more view.
        int header = 0;
        while (row(feed, header).findViewById(R.id.vmt_task_more) == null) header++;
        android.view.ViewGroup title = row(feed, header).findViewById(R.id.vmt_task_more);
        assertTrue(showsText(title.getChildAt(title.getChildCount() - 1), "任务"));   // the layer drawn on top
        clickInRow(feed, header, R.id.vmt_task_more);
        // followStarted returns the activity the click started, which must be the task list.
        TaskListActivity list = (TaskListActivity) followStarted();
        TabLayout tabs = list.findViewById(R.id.tablayout);
        // The category tabs come from the backend, so the test waits for all three before checking
        // the title of the tab at index 1.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("实战任务", tabs.getTabAt(1).getText().toString());
    }

    // The home screen's entries open the plan, the QR scanner and a new chat group
    @Test
    public void entriesOpenPlanScanAndNewGroup() {
        MainActivity home = launch(MainActivity.class, new Intent());
        // Each opened call clicks one entry and takes the next recorded start off Robolectric's
        // queue, so each check pairs with its own click.
        assertEquals(MinePlanActivity.class.getName(), opened(home, R.id.tv_home_plan));
        assertEquals(ScanCodeActivity.class.getName(), opened(home, R.id.tv_home_scan));
        assertEquals(ChatGroupCreateGroupActivity.class.getName(), opened(home, R.id.tv_home_create_group));
    }

    // A mentor publishes a new task from the home screen's entry, in a category he picks, for his apprentice; the apprentice finds it under that category
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void newTaskFromHomeShowsInTaskList() throws Exception {
        // Signs in as u1 again, then files an application of type 1 to mentor m1 through the API
        // and blocks until the call answers.
        signIn("u1", "");
        java.util.Map<String, Object> apply = new java.util.HashMap<>();
        apply.put("type", "1");
        apply.put("mentorId", "m1");
        support.AppRun.api().addApplyInfo(apply).toBlocking().first();
        // The audit with status 2 is then sent while signed in as m1.
        signIn("m1", "");
        java.util.Map<String, String> audit = new java.util.HashMap<>();
        audit.put("type", "1");
        audit.put("status", "2");
        audit.put("userId", "u1");
        audit.put("auditId", "m1");
        support.AppRun.api().auditApply(audit).toBlocking().first();   // 陈晨 is his apprentice
        // Home is launched in the mentor's session.
        MainActivity home = launch(MainActivity.class, new Intent());
        click(home, R.id.tv_home_task_public);
        TaskPublicActivity form = (TaskPublicActivity) followStarted();
        RecyclerView categories = form.findViewById(R.id.rv_task_type);
        // A one-element array lets the lambda below record the matching view, since locals
        // captured by a lambda must be effectively final.
        android.view.View[] category = new android.view.View[1];
        waitUntil(() -> {   // the new task's form lists the categories to pick from
            // Each poll rescans every visible category row and keeps the last one whose checkbox
            // text matches the wanted category.
            for (int i = 0; i < categories.getChildCount(); i++) {
                android.widget.TextView box = categories.getChildAt(i).findViewById(R.id.cb_like);
                if ("挑战任务".contentEquals(box.getText())) category[0] = box;
            }
            return category[0] != null;
        });
        support.AppRun.tap(category[0]);
        // Choosing designated students brings up the student list that is checked next.
        support.AppRun.tap(form.findViewById(R.id.rb_task_es_student));
        RecyclerView students = form.findViewById(R.id.rv_students);
        waitUntil(() -> students.getChildCount() == 1 && showsText(students, "陈晨"));   // the apprentices he may designate
        // Picks the only listed apprentice, then fills the fields directly through the custom
        // views' setters, with the sign-up deadline set before the start and end dates.
        support.AppRun.tap(students.getChildAt(0));
        ((TaskPublicItemView) form.findViewById(R.id.tv_task_name)).setContent("梳理年度培训需求");
        ((EditText) form.findViewById(R.id.et_task_public_content)).setText("两周内交一份清单");
        ((TaskPublicItemView) form.findViewById(R.id.tv_task_start)).setContent("2099-03-01");
        ((TaskPublicItemView) form.findViewById(R.id.tv_task_end)).setContent("2099-03-15");
        ((TaskPublicItemView) form.findViewById(R.id.tv_task_sign_up_end)).setContent("2099-02-20");
        ((TaskPublicItemView) form.findViewById(R.id.tv_task_num)).setContent("2");
        ((TaskPublicCheckBoxView) form.findViewById(R.id.tpcb_work)).getAcpbCheckbox().setChecked(true);
        // After the submit, the form finishing is the only signal the test waits for before it
        // changes accounts.
        support.AppRun.tap(form.findViewById(R.id.tv_comment));
        waitUntil(form::isFinishing);
        signIn("u1", "");   // the apprentice it was made for
        // The apprentice opens the task list directly, and its tabs load from the backend.
        TaskListActivity list = launch(TaskListActivity.class, new Intent());
        TabLayout tabs = list.findViewById(R.id.tablayout);
        waitUntil(() -> tabs.getTabCount() == 3);
        // The TabLayout's first child is the strip that holds the tab views, so child 2 of that
        // strip is the third tab.
        support.AppRun.tap(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(2));   // 挑战任务
        android.support.v4.view.ViewPager pager = list.findViewById(R.id.viewPager);
        // instantiateItem gives the fragment for page 2, the same index as the tapped tab, whose
        // task list must come to show the new task.
        RecyclerView tasks = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.rv_task);
        waitUntil(() -> listShows(tasks, "梳理年度培训需求"));
    }

    /**
     * Clicks the entry and returns the class name of the next activity intent Robolectric
     * recorded; if the click started nothing, getComponent is called on null and throws
     * NullPointerException.
     */
    private static String opened(MainActivity home, int entry) {
        click(home, entry);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the first fragment that reports itself visible, in the fragment manager's order, or
     * null when none does; callers cast or dereference the result without checking it.
     */
    static Fragment shown(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
