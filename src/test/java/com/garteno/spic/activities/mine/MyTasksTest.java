/*
 * Checks the sign-up row buttons of MineMyTaskListActivity against a local backend that is started
 * for each test. setUp signs u1 in and files one type-2 sign-up for task2, so the first tab starts
 * with a single row. tab() brings a ViewPager page into being so that its RecyclerView can be
 * read. Loading is asynchronous, so every check waits on the list's contents. The withdraw tests
 * launch the screen a second time to see the removal as the backend holds it, not just as the
 * adapter holds it.
 */
package com.garteno.spic.activities.mine;

import static org.junit.Assert.assertEquals;
import static support.AppRun.api;
import static support.AppRun.clickInRow;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garteno.spic.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** My tasks in status tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyTasksTest {

    /**
     * Started in setUp and stopped in tearDown, so no records carry over between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("u1", "");
        Map<String, Object> apply = new HashMap<>();
        apply.put("type", "2");
        apply.put("taskId", "task2");   // a type-2 task: its row buttons act (type-1 rows always open the running-task screen)
        apply.put("myRemark", "想参加");
        // toBlocking().first() waits for the reply, so the sign-up exists before any screen is
        // launched.
        api().addApplyInfo(apply).toBlocking().first();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    /**
     * Returns the task list of the page at index. instantiateItem only adds the fragment to a
     * pending transaction; finishUpdate commits it and idle() runs it, so page.getView() is filled
     * when read.
     */
    private static RecyclerView tab(MineMyTaskListActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        idle();
        return page.getView().findViewById(R.id.rv_task);
    }

    /** My waiting sign-up shows on the first tab; reminding the mentor turns the button to "reminded". */
    @Test
    public void remindMentorOfSignUp() throws Exception {
        MineMyTaskListActivity screen = launch(MineMyTaskListActivity.class, new Intent());
        RecyclerView list = tab(screen, 0);
        // The row appears only after the backend answers, hence the wait on its title before row 0
        // is read.
        waitUntil(() -> listShows(list, "光伏电站巡检方案"));
        assertEquals(screen.getString(R.string.common_notify), ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_left)).getText().toString());
        clickInRow(list, 0, R.id.tv_left);
        // The button text changes only after the remind request returns, so this polls instead of
        // asserting at once.
        waitUntil(() -> showsText(row(list, 0).findViewById(R.id.tv_left), screen.getString(R.string.common_notify_ed)));
    }

    /** Withdrawing the sign-up from the list removes it; a fresh list no longer holds it. */
    @Test
    public void withdrawSignUp() throws Exception {
        MineMyTaskListActivity screen = launch(MineMyTaskListActivity.class, new Intent());
        RecyclerView list = tab(screen, 0);
        waitUntil(() -> listShows(list, "光伏电站巡检方案"));
        clickInRow(list, 0, R.id.tv_right);
        // setUp filed only one sign-up, so an empty adapter means that row was removed.
        waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
        // A new launch reloads from the backend, so an empty list here shows the withdrawal was
        // stored there.
        MineMyTaskListActivity again = launch(MineMyTaskListActivity.class, new Intent());
        RecyclerView fresh = tab(again, 3);
        waitUntil(() -> listShows(fresh, "暂无任务") || !((BaseQuickAdapter) fresh.getAdapter()).getData().isEmpty());   // its first page has come
        // Zero rows means something only because the wait above ended on a loaded page rather than
        // on the adapter's initial empty state.
        assertEquals(0, ((BaseQuickAdapter) fresh.getAdapter()).getData().size());
    }

    /** A sign-up the mentor sent back for more data is withdrawn from the list too. */
    @Test
    public void withdrawSignUpSentBackForMoreData() throws Exception {
        Map<String, String> audit = new HashMap<>();
        audit.put("type", "2");
        audit.put("userId", "u1");
        audit.put("taskId", "task2");
        audit.put("auditId", "m2");
        // The audit is filed before launch, so the row loads already in the sent-back state the
        // test names.
        audit.put("status", "4");
        audit.put("auditRemark", "请补充项目经历");
        api().auditApply(audit).toBlocking().first();
        MineMyTaskListActivity screen = launch(MineMyTaskListActivity.class, new Intent());
        RecyclerView list = tab(screen, 0);
        waitUntil(() -> listShows(list, "光伏电站巡检方案"));
        tap(row(list, 0).findViewById(R.id.tv_right));
        waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
        MineMyTaskListActivity again = launch(MineMyTaskListActivity.class, new Intent());
        // This time the fresh check reads the first tab again, where the sent-back sign-up was
        // listed.
        RecyclerView fresh = tab(again, 0);
        waitUntil(() -> listShows(fresh, "暂无任务") || !((BaseQuickAdapter) fresh.getAdapter()).getData().isEmpty());   // its first page has come
        assertEquals(0, ((BaseQuickAdapter) fresh.getAdapter()).getData().size());
    }
}
