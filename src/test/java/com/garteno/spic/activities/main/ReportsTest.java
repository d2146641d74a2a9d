/*
 * Robolectric tests that the app reports the device when Home opens and logs a failed chat login.
 * Both are checked against the records that a fresh backend keeps under "logs". The helper log
 * scans those records for the first entry of a given kind. Each test polls it before reading the
 * entry's data map.
 */
package com.garteno.spic.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.AppRun.chatLogin;
import static support.AppRun.click;
import static support.AppRun.launch;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.login.LoginActivity;
import com.hyphenate.EMError;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Device info and error logs that the app reports to the server (PhoneInfoPresenter, SaveLogErrorPresenter). */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // No one is signed in here, so each test sets up its own session.
        server = startBackend();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void openingHomeReportsTheDevice() throws Exception {
        signIn("u1", "");
        launch(MainActivity.class, new Intent());
        waitUntil(() -> log("phoneInfo") != null);
        Map<?, ?> device = (Map<?, ?>) log("phoneInfo").get("data");
        assertEquals("u1", device.get("createUser"));
        // The reported app version carries the build number in brackets after the version name.
        assertEquals("1.5.8(158)", device.get("versionApp"));
        assertFalse(String.valueOf(device.get("deviceModel")).isEmpty());
    }

    @Test
    public void aFailedChatLoginIsLogged() throws Exception {
        chatLogin("m1"); // chat still holds another session
        // The login screen then signs in with a mentee's phone and password while the chat session
        // for m1 is still held.
        Activity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("user1234");
        click(login, R.id.btn_login_login);
        waitUntil(() -> log("error") != null);
        Map<?, ?> error = (Map<?, ?>) log("error").get("data");
        // The error record carries the chat library's error code as a string, together with the
        // login name that was typed.
        assertEquals(String.valueOf(EMError.USER_ALREADY_LOGIN), error.get("code"));
        assertEquals("13900000001", error.get("loginname"));
    }

    /** The newest log of the kind that the server holds, or null. */
    private Map<String, Object> log(String kind) {
        for (Map<String, Object> log : server.records("logs")) {
            if (kind.equals(log.get("kind"))) return log;
        }
        return null;
    }
}
