package com.garteno.spic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static support.AppRun.answer;
import static support.AppRun.chatLogin;
import static support.AppRun.repository;
import static support.AppRun.startBackend;

import com.garteno.spic.unity.common.SysGetAppVersion;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import timber.log.Timber;

/** The process start in BoilerplateApplication.onCreate, as the manifest creates it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    public void startBuildsOneGraphStartsChatAndRunsStartupTasks() throws Exception {
        BoilerplateApplication app = (BoilerplateApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BoilerplateApplication.getInstance());
        assertSame(app, BoilerplateApplication.getAppContext());

        // one graph for the process, whose request layer reaches the backend
        assertSame(repository(), app.getComponent().getRepository());
        Map<String, String> params = new HashMap<>();
        params.put("versionNum", "1.5.8");
        params.put("type", "1");
        SysGetAppVersion version = answer(repository().getAppVersion(params));
        assertEquals("1.5.8", version.getVersion());

        // chat was started for the app: logging in works
        assertSame(app, DemoHelper.getInstance().getAppContext());
        chatLogin("u1");
        assertEquals("u1", EMClient.getInstance().getCurrentUser());

        // startup tasks: one log tree, however often the process has started in this JVM
        assertEquals(1, Timber.treeCount());
    }
}
