package com.garteno.spic.activities.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The list libraries as a first-commit screen uses them (ActivityListActivity, the specials list):
 * its BaseQuickAdapter binds each special through convert and sends a row's child click to the
 * screen, and its TwinklingRefreshLayout's refresh reaches the screen's listener, which asks the
 * backend for the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowsAndRefreshTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void rowsBindChildClickOpensThePageAndRefreshReloads() throws Exception {
        ActivityListActivity screen = launch(ActivityListActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rcl_comment);
        waitUntil(() -> row(list, "新员工成长营") != null);
        assertEquals("0", text(row(list, "新员工成长营"), R.id.tv_browse));

        row(list, "新员工成长营").findViewById(R.id.ll_layout).performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra(WebActivity.URL).contains("special/camp.html"));

        // The click also counted a view on the backend; only a reload shows the new count. The
        // refresh is started again until the count's request has landed first.
        TwinklingRefreshLayout refresh = screen.findViewById(R.id.trl_refresh);
        waitUntil(() -> {
            View row = row(list, "新员工成长营");
            if (row != null && text(row, R.id.tv_browse).equals("1")) return true;
            refresh.startRefresh();
            return false;
        });
    }

    /** The shown row whose title convert set to the given text, or null. */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_title).equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
