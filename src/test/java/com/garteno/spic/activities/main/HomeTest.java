package com.garteno.spic.activities.main;

import static org.junit.Assert.assertTrue;
import static support.AppRun.rowShowing;
import static support.AppRun.click;
import static support.AppRun.launch;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.garteno.spic.R;
import com.garteno.spic.fragments.main.FindFragment;
import com.garteno.spic.fragments.main.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The main screen and its Home tab (JOBS.md §3), signed in as the seeded mentee (u1). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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

    // J18: the Find button switches to the Find tab and back
    @Test
    public void bottomButtonsSwitchTabs() {
        MainActivity home = launch(MainActivity.class, new Intent());
        click(home, R.id.rb_ac_index_find);
        assertTrue(shown(home) instanceof FindFragment);
        click(home, R.id.rb_ac_index_home);
        assertTrue(shown(home) instanceof MainFragment);
    }

    // J19: the Home feed lists the open tasks and the mentors
    @Test
    public void homeFeedShowsTasksAndMentors() throws Exception {
        MainActivity home = launch(MainActivity.class, new Intent());
        RecyclerView feed = shown(home).getView().findViewById(R.id.rv_content);
        waitUntil(() -> rowShowing(feed, "组织一次跨部门沟通会") >= 0 && rowShowing(feed, "李") >= 0);
    }

    static Fragment shown(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
