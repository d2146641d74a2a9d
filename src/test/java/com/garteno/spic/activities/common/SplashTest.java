/*
 * Tests where SplashActivity routes on starts after the first one, and what the welcome page's
 * button does. setUp starts the backend and makes the first launch, asserting that it goes to
 * GuideWelcomeActivity. Every test's own launch is therefore a later start. Signed out, a later
 * start leads to GuideActivity; signed in, it leads to MainActivity, and the welcome button also
 * goes home and finishes. nextStarted reads the intent the application recorded as started next.
 */
package com.garteno.spic.activities.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;

import android.app.Activity;
import android.content.Intent;

import com.garteno.spic.R;
import com.garteno.spic.activities.login.GuideActivity;
import com.garteno.spic.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The launcher's routing after the first start of a version, and the welcome pages' button. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // Each test depends on this first launch having already happened, so that its own launch
        // counts as a later start.
        launch(SplashActivity.class, new Intent());
        assertTrue(followStarted() instanceof GuideWelcomeActivity); // first start of this version
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void laterStartsGoToTheGuide() throws Exception {
        launch(SplashActivity.class, new Intent());
        assertEquals(GuideActivity.class.getName(), nextStarted());
    }

    @Test
    public void laterStartsGoHomeWhenSignedIn() throws Exception {
        // Signing in before the launch is what sends the start home instead of to the guide.
        signIn("u1", "t");
        launch(SplashActivity.class, new Intent());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void welcomeButtonGoesHomeWhenSignedIn() throws Exception {
        signIn("u1", "t");
        Activity welcome = launch(GuideWelcomeActivity.class, new Intent());
        click(welcome, R.id.btn_guide);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(welcome.isFinishing());
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, so a missing start shows up as an assertion
        // mismatch rather than a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }
}
