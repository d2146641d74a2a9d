/*
 * Loads one H5 page in WebActivity as the signed-in m1 user, then drives the page's native hooks.
 * The shadow WebView confirms the load and exposes the WebViewClient, whose
 * shouldOverrideUrlLoading is called directly with two link URLs. The group-page link must open
 * ChatGroupDetailsActivity with the group id from its query, and the talk-page link must open
 * MainActivity. The "Android" JavaScript interface is then called by reflection: hideStatusBar
 * from a separate thread, followed by openNativeFilePage. These must set the translucent status
 * flag and start ChatUpdateFileActivity in its my-resources mode.
 */
package com.garteno.spic.activities.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;

import android.content.Intent;
import android.webkit.WebView;

import com.garteno.spic.activities.say.ChatGroupDetailsActivity;
import com.garteno.spic.activities.say.ChatUpdateFileActivity;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.BackendServer;

/** An H5 page in the web screen; its links open native screens and home, its bridge hides the status bar and opens the file picker. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String PAGE = "http://app.example/leaderHTML/158/addressBook/html/groupNotice/groupNoticeList.html";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("m1", "");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void pageLoadsAndItsLinkAndBridgeOpenNativeScreens() throws Exception {
        // BAR_TYPE "4" is passed as a string extra next to the page URL.
        WebActivity web = launch(WebActivity.class, new Intent().putExtra(WebActivity.URL, PAGE).putExtra(WebActivity.BAR_TYPE, "4"));
        WebView view = web.findViewById(com.garteno.spic.R.id.webview);
        ShadowWebView page = shadowOf(view);
        // The loaded URL doubles as the failure message, so a wrong load shows which address was
        // loaded.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith(PAGE));

        // A true return means the WebView does not load the link and the app handles it.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view,
                "http://app.example/lingdaoH5/groupPage.html?easemobGroupId=g42"));
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatGroupDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The group id comes from the link's easemobGroupId query parameter, "g42" in this
        // example.
        assertEquals("g42", details.getStringExtra(ChatGroupDetailsActivity.CHAT_GROUP_ID));

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "http://app.example/lingdaoH5/talkPage.html"));
        assertEquals(com.garteno.spic.activities.main.MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The bridge is fetched by the name the page uses to reach it.
        Object bridge = page.getJavascriptInterface("Android");
        // A one-element array lets the lambda hand back an exception, because captured local
        // variables must be effectively final.
        Throwable[] failed = new Throwable[1];
        Thread js = new Thread(() -> {   // the page calls the bridge on its own thread
            try {
                // The bridge is only known as Object here, so its method is found and invoked by
                // reflection.
                bridge.getClass().getMethod("hideStatusBar").invoke(bridge);
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        js.start();
        // Joining first ensures anything the bridge posted is already queued when idle runs it on
        // the main looper.
        js.join();
        idle();
        // Any exception from the bridge call shows up here, wrapped by reflection, as the failed
        // value.
        assertEquals(null, failed[0]);
        // Masks the window flags to check that the translucent-status bit alone is set.
        assertTrue((web.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);

        Method openFiles = bridge.getClass().getMethod("openNativeFilePage");
        openFiles.setAccessible(true);
        openFiles.invoke(bridge);
        idle();
        // The picker is started from the activity, so it is read from the activity's shadow and
        // not the application's.
        Intent picker = shadowOf(web).getNextStartedActivity();
        assertEquals(ChatUpdateFileActivity.class.getName(), picker.getComponent().getClassName());
        // The TYPE extra must carry the my-resources value so the picker opens in that mode.
        assertEquals(ChatUpdateFileActivity.TYPE_MY_RESOUCE, picker.getStringExtra(ChatUpdateFileActivity.TYPE));
    }
}
