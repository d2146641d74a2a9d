package com.garteno.spic.activities.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Dialog;
import android.content.Intent;

import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.view.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The version check that the main screen starts (UpdateService → AppVersionPresenter → sys/getAppVersion). */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // The user goes into the cache before any screen launches, so the main screen starts as a
        // signed-in user.
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        // The order matters here: cleanUp runs first, then the backend stops.
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws Exception {
        // These key and value pairs form one appVersions record. The remark is the text the dialog
        // is later expected to show.
        server.add("appVersions", "platform", "android", "version", "1.6.0", "forced", "0",
                "remark", "修复了若干问题", "downloadUrl", server.baseUrl() + "/leaderAppApi/158/sys/file/spic-1.6.0.apk");
        launch(MainActivity.class, new Intent());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) delivers the captured intent with flags 0 and start id 1. The answer
        // comes back from a background thread, so the test waits for the dialog instead of
        // checking at once.
        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(showsText(offer.getWindow().getDecorView(), "修复了若干问题"));
    }

    @Test
    public void theSameVersionOffersNothing() throws Exception {
        // The flag is set to true first, so that waiting for false proves the check ran and found
        // nothing newer. Without this, the wait would pass immediately.
        UpdateService.hasNewVersion = true;
        launch(MainActivity.class, new Intent());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        waitUntil(() -> !UpdateService.hasNewVersion);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }
}
