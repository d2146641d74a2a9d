/*
 * Walks the first run through real activities: the splash opens the welcome pages, whose last page
 * leads to the guide, and the guide leads to MainActivity. Each bottom-tab button is then clicked
 * and must leave exactly the matching fragment visible. Activities are taken in start order with
 * followStarted, and each test starts its own backend.
 */
package com.garteno.spic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.startBackend;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.garteno.spic.activities.common.GuideWelcomeActivity;
import com.garteno.spic.activities.common.SplashActivity;
import com.garteno.spic.activities.login.GuideActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.fragments.main.FindFragment;
import com.garteno.spic.fragments.main.IPDFragment;
import com.garteno.spic.fragments.main.MainFragment;
import com.garteno.spic.fragments.main.MineFragment;
import com.garteno.spic.fragments.main.VeinsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The first run: splash, the welcome pages, the guide, then home with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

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
    public void splashWelcomeGuideThenEveryHomeTab() throws Exception {
        // With nothing kept from a previous run, the splash must open the welcome pages.
        launch(SplashActivity.class, new Intent());
        Activity welcome = followStarted();
        assertTrue(welcome instanceof GuideWelcomeActivity);

        ViewPager pages = welcome.findViewById(R.id.vp_guide);
        // Jumps to the last welcome page without animation, and idle lets the pager settle before
        // btn_guide is clicked.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle();
        click(welcome, R.id.btn_guide);
        Activity guide = followStarted();
        assertTrue(guide instanceof GuideActivity);

        // tv_guide_right leaves the guide for MainActivity.
        click(guide, R.id.tv_guide_right);
        FragmentActivity home = (FragmentActivity) followStarted();
        assertTrue(home instanceof MainActivity);
        // Home opens on MainFragment.
        assertShown(home, MainFragment.class);

        // Each tab button must swap in its own fragment; the last click returns to the first tab.
        click(home, R.id.rb_ac_index_find);
        assertShown(home, FindFragment.class);
        click(home, R.id.rb_ac_index_content);
        assertShown(home, VeinsFragment.class);
        click(home, R.id.rb_ac_index_ipd);
        assertShown(home, IPDFragment.class);
        click(home, R.id.rb_ac_index_person);
        assertShown(home, MineFragment.class);
        click(home, R.id.rb_ac_index_home);
        assertShown(home, MainFragment.class);
    }

    /**
     * Fails if more than one fragment is visible, then checks the visible one's type; with none
     * visible, the message shows "shown: null".
     */
    private static void assertShown(FragmentActivity home, Class<? extends Fragment> type) {
        Fragment shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("only one tab shows", null, shown);
                shown = fragment;
            }
        }
        assertTrue("shown: " + shown, type.isInstance(shown));
    }
}
