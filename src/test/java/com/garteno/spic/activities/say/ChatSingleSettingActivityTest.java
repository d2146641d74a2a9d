/*
 * Checks deleting a friend from the one-to-one chat settings. m1 and m2 become chat friends, m1
 * signs in and adds m2 as a friend through the session, and the settings screen opens for m2 with
 * the display name 王芳. Tapping delete must show a confirmation naming 王芳; confirming must finish
 * the screen and leave m2 out of the contacts the chat client fetches from the server.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatFriends;
import static support.AppRun.click;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Dialog;
import android.content.Intent;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Deleting a friend from the one-to-one chat settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatSingleSettingActivityTest {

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
    public void deletedFriendIsGone() throws Exception {
        chatFriends("m1", "m2");
        signIn("m1", "");
        Map<String, String> friend = new HashMap<>();
        friend.put("friendId", "m2");
        // Adds the friend on the app's backend through the session component, blocking for its
        // single answer.
        BoilerplateApplication.getInstance().getComponent().getSession().addFriend(friend).toBlocking().single();

        ChatSingleSettingActivity settings = launch(ChatSingleSettingActivity.class, new Intent()
                .putExtra(ChatSingleSettingActivity.CHAT_SINGLE_SETTING_FIREND, "m2")
                .putExtra(ChatSingleSettingActivity.CHAT_SINGLE_SETTING_NAME, "王芳"));
        click(settings, R.id.tv_del);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog is checked for the name passed in CHAT_SINGLE_SETTING_NAME, not the id.
        assertTrue(showsText(confirm.getWindow().getDecorView(), "王芳"));
        confirm.findViewById(R.id.tv_comfirm).performClick();
        idle();
        // Polls until the screen is finishing, which follows a confirmed delete.
        waitUntil(settings::isFinishing);
        // Read with getAllContactsFromServer, so the check is against the chat server's list.
        assertFalse(EMClient.getInstance().contactManager().getAllContactsFromServer().contains("m2"));
    }
}
