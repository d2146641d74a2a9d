/*
 * Drives the guide and login screens under Robolectric against a local BackendServer that is
 * started before each test and stopped after the app-side cleanup. Each test launches a screen,
 * fills its EditTexts, clicks, and then checks which activity the application was asked to start,
 * along with the user id the repository cached. peekStarted only looks at the head of the
 * started-activity list, so tests can wait on it without using it up. assertStarted removes that
 * intent, so the next assertion sees the next start. RegisterTest reuses type, peekStarted and
 * assertStarted, which is why they are package-visible and static.
 */
package com.garteno.spic.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.click;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The guide's three ways in, and logging in with a password or an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void guideOpensLoginRegisterOrHome() throws Exception {
        Activity guide = launch(GuideActivity.class, new Intent());
        // Each click is followed by assertStarted, which consumes the intent it started, so every
        // assertion is tied to the click just before it.
        click(guide, R.id.tv_guide_login);
        assertStarted(LoginActivity.class);
        click(guide, R.id.tv_guide_regiest);
        assertStarted(RegisterActivity.class);
        click(guide, R.id.tv_guide_right);
        assertStarted(MainActivity.class);
    }

    @Test
    public void guideSkipsToHomeWhenSignedIn() throws Exception {
        // Signing in comes before the launch, so the guide already finds a cached user when it
        // checks.
        signIn("u1", "t");
        Activity guide = launch(GuideActivity.class, new Intent());
        // The skip is driven by window focus, so focus is handed over by hand, and idle then runs
        // whatever work the focus change queued.
        guide.onWindowFocusChanged(true);   // its window gets focus
        support.AppRun.idle();
        assertStarted(MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void passwordLoginOpensHomeAndCachesTheUser() throws Exception {
        Activity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_login_phone, "13900000001");
        type(login, R.id.et_login_password, "user1234");
        click(login, R.id.btn_login_login);
        // The login request goes to the backend asynchronously, so the test waits with a peek and
        // leaves the intent in place for assertStarted.
        waitUntil(() -> peekStarted() != null);
        assertStarted(MainActivity.class);
        // getString is called with no default, so the key has to exist after a successful login.
        assertEquals("u1", repository().getUserCache().getString("user_id"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedOnScreen() throws Exception {
        Activity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_login_phone, "13900000001");
        type(login, R.id.et_login_password, "wrong999");
        click(login, R.id.btn_login_login);
        waitUntil(() -> showsText(login.getWindow().getDecorView(), "密码错误"));
        assertNull(peekStarted());
        // The "" default makes a missing key compare equal to an empty one, so this holds whether
        // nothing was cached or an empty id was.
        assertEquals("", repository().getUserCache().getString("user_id", ""));
    }

    @Test
    public void badPhoneStopsLoginBeforeAnyRequest() throws Exception {
        Activity login = launch(LoginActivity.class, new Intent());
        // Seven digits, fewer than the eleven of the valid number, is refused on the device before
        // any request. That is why the checks below need no waitUntil.
        type(login, R.id.et_login_phone, "1390000");
        type(login, R.id.et_login_password, "user1234");
        click(login, R.id.btn_login_login);
        assertTrue(showsText(login.getWindow().getDecorView(), login.getString(R.string.pormpt_login_register_phone_error)));
        assertNull(peekStarted());
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        Activity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.tv_login_message);
        type(login, R.id.et_login_phone_message, "13900000001");
        click(login, R.id.tv_get_message);
        // The code only exists once the backend has handled the send request, so the test waits
        // until BackendServer has recorded one for this phone.
        waitUntil(() -> BackendServer.lastCode("13900000001") != null);
        type(login, R.id.et_login_message, BackendServer.lastCode("13900000001"));
        click(login, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);
        assertStarted(MainActivity.class);
        assertEquals("u1", repository().getUserCache().getString("user_id"));
        Activity account = launch(com.garteno.spic.activities.mine.MineAccountManagerActivity.class, new Intent());
        // The masked form keeps the first three and last four digits: 13900000001 becomes
        // 139****0001.
        assertTrue(showsText(account.findViewById(R.id.pdiv_phone), "139****0001"));   // the number logged in with
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.tv_login_message);
        type(login, R.id.et_login_phone_message, "13900000001");
        click(login, R.id.tv_get_message);
        waitUntil(() -> BackendServer.lastCode("13900000001") != null);
        // Picks a code that is sure to differ from the issued one. If 000000 was issued, 111111 is
        // typed; otherwise 000000 is.
        String wrong = BackendServer.lastCode("13900000001").equals("000000") ? "111111" : "000000";
        type(login, R.id.et_login_message, wrong);
        click(login, R.id.tv_login_login);
        waitUntil(() -> showsText(login.getWindow().getDecorView(), "验证码错误"));
        assertNull(peekStarted());
    }

    /**
     * Sets the text directly, without key events, so any watchers see a single change.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    static void assertStarted(Class<? extends Activity> type) {
        // Unlike peekStarted, this removes the intent. It fails with "nothing started" when the
        // list is empty.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }
}
