/*
 * Robolectric tests of the account screens for the mentee whose phone is 13900000001. setUp logs
 * in through the repository and writes the user id, token and phone into the user cache itself
 * instead of calling signIn. Each test drives one screen, then checks the effect on the server,
 * mostly by logging in again with the new credentials. nextStarted reads the next recorded
 * activity start, and type fills an EditText.
 */
package com.garteno.spic.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.answer;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.showsText;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.login.GuideActivity;
import com.garteno.spic.activities.login.ModifyPasswordActivity;
import com.garteno.spic.activities.person.PersonModifyEMailActivity;
import com.garteno.spic.activities.person.PersonModifyPhoneActivity;
import com.garteno.spic.unity.login.UserLoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The account screen and what it opens: password, phone and e-mail changes; logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // The phone is cached as well, because the overview test checks its digits on screen.
        UserLoginModel me = answer(repository().login("13900000001", "user1234"));
        repository().getUserCache().put("user_id", me.getId());
        repository().getUserCache().put("tokenId", me.getTokenId());
        repository().getUserCache().put("Phone", "13900000001");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void overviewShowsPhoneAndStoredMailAndOpensItsEditors() throws Exception {
        Activity account = launch(MineAccountManagerActivity.class, new Intent());
        // Only the last four digits are checked, so the assertion holds whether the phone is shown
        // in full or masked.
        assertTrue(showsText(account.findViewById(R.id.pdiv_phone), "0001"));
        click(account, R.id.pdiv_phone);
        // Each nextStarted call takes the next recorded start, so every click has to stay paired
        // with the check that follows it.
        assertEquals(PersonModifyPhoneActivity.class.getName(), nextStarted());
        click(account, R.id.pdiv_mail);
        assertEquals(PersonModifyEMailActivity.class.getName(), nextStarted());
        click(account, R.id.pdiv_edit_pw);
        assertEquals(ModifyPasswordActivity.class.getName(), nextStarted());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        Activity modify = launch(ModifyPasswordActivity.class, new Intent());
        // The old password, the new one and its confirmation are all filled in before the single
        // submit click.
        type(modify, R.id.et_login_password_original, "user1234");
        type(modify, R.id.et_login_password, "better777");
        type(modify, R.id.et_login_password_confim, "better777");
        click(modify, R.id.btn_login_login);
        waitUntil(modify::isFinishing);
        // A successful login with the new password shows the server stored it.
        assertNotNull(answer(repository().login("13900000001", "better777")));
    }

    @Test
    public void wrongOldPasswordKeepsThePassword() throws Exception {
        Activity modify = launch(ModifyPasswordActivity.class, new Intent());
        type(modify, R.id.et_login_password_original, "notmine1");
        type(modify, R.id.et_login_password, "better777");
        type(modify, R.id.et_login_password_confim, "better777");
        click(modify, R.id.btn_login_login);
        // The refusal text is searched for across the window's whole view tree.
        waitUntil(() -> showsText(modify.getWindow().getDecorView(), "原密码错误"));
        assertTrue(!modify.isFinishing());
        // The old password still logs in, so the server kept it.
        assertNotNull(answer(repository().login("13900000001", "user1234")));
    }

    @Test
    public void phoneIsChangedWithACodeSentToTheNewNumber() throws Exception {
        Activity phone = launch(PersonModifyPhoneActivity.class, new Intent());
        type(phone, R.id.et_phone, "13600000006");
        click(phone, R.id.tv_message);
        // BackendServer.lastCode returns the verification code the backend made for a number, and
        // the test waits until one exists.
        waitUntil(() -> BackendServer.lastCode("13600000006") != null);
        type(phone, R.id.et_message, BackendServer.lastCode("13600000006"));
        click(phone, R.id.tv_login_login);
        waitUntil(phone::isFinishing);
        // The password stays the same, so logging in under the new number with it shows the phone
        // changed on the server.
        assertNotNull(answer(repository().login("13600000006", "user1234")));
    }

    @Test
    public void mailIsChangedThroughItsDialog() throws Exception {
        Activity edit = launch(PersonModifyEMailActivity.class, new Intent());
        click(edit, R.id.cdiv_mail);
        // The mail editor is a dialog, and getLatestDialog returns the one most recently shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("chen@example.org");
        dialog.findViewById(R.id.tv_comfirm).performClick();
        click(edit, R.id.tv_comment);
        waitUntil(edit::isFinishing);
        repository().getUserCache().put("EMAIL", ""); // the overview reads it back from the server
        Activity account = launch(MineAccountManagerActivity.class, new Intent());
        // Only the domain part of the saved address is checked.
        waitUntil(() -> showsText(account.findViewById(R.id.pdiv_mail), "@example.org"));
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToTheGuide() throws Exception {
        Activity settings = launch(MineSettingActivity.class, new Intent());
        click(settings, R.id.btn_quite);
        // Logout asks for confirmation in a dialog before it acts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        // nextStarted is polled because the guide screen may be started only after the click has
        // returned.
        waitUntil(() -> GuideActivity.class.getName().equals(nextStarted()));
        assertEquals("", repository().getUserCache().getString("user_id", ""));
        // The settings screen has finished as part of the logout.
        assertTrue(settings.isFinishing());
        assertTrue(server.records("sessions").isEmpty());   // the quit carried the token
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null when no activity start is queued, which lets callers poll it until one appears.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
