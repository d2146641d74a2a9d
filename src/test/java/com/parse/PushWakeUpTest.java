/*
 * Sends system broadcasts through the Robolectric application and checks that the manifest's
 * receivers pass them to PushService. A c2dm RECEIVE broadcast must add one received intent
 * carrying the same data extra. BOOT_COMPLETED and USER_PRESENT must together raise the start
 * count by 2.
 */
package com.parse;

import static org.junit.Assert.assertEquals;
import static support.AppRun.idle;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's push receivers hand what the system broadcasts to PushService. */
@RunWith(RobolectricTestRunner.class)
public class PushWakeUpTest {

    @Test
    public void aPushMessageReachesPushService() {
        Application app = RuntimeEnvironment.getApplication();
        // The count is taken before sending and only growth is compared. The total is not assumed,
        // since other tests may already have added to it.
        int before = PushService.getReceivedIntents().size();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(app.getPackageName()).putExtra("data", "{\"alert\":\"新任务\"}");
        app.sendBroadcast(push);
        // Broadcasts are delivered on the main looper, so idle runs the receivers before anything
        // is counted.
        idle();
        List<Intent> got = PushService.getReceivedIntents();
        assertEquals(before + 1, got.size());
        assertEquals("{\"alert\":\"新任务\"}", got.get(got.size() - 1).getStringExtra("data"));
    }

    @Test
    public void bootAndUnlockStartPushService() {
        Application app = RuntimeEnvironment.getApplication();
        int before = PushService.getStartCount();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals(before + 2, PushService.getStartCount());
    }
}
