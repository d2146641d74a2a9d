/*
 * Checks forwarding end to end: m1 is friends with both m3 and m2, sends a text to m2, opens the
 * forward screen for that message's id, picks m3 and confirms. The test then expects a chat screen
 * showing the text and, after logging the chat client in as m3, the same text as the last message
 * from m1. rows and indexOf read the adapter's data so m3's row is found by id rather than by
 * position.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatFriends;
import static support.AppRun.chatLogin;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garteno.spic.R;
import com.garteno.spic.unity.chat.ChatMember;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** A message forwarded to another friend opens his chat with the message in it. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupForwardMessageActivityTest {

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
    public void forwardedMessageReachesTheChosenFriend() throws Exception {
        // m3 is made a friend so the forward list can offer him; m2 is the original recipient.
        chatFriends("m1", "m3");
        chatFriends("m1", "m2");
        signIn("m1", "");
        EMMessage message = EMMessage.createTxtSendMessage("会议改到三点", "m2");
        // The message is sent first so it has an id the forward screen can look up through Msg_ID.
        EMClient.getInstance().chatManager().sendMessage(message);

        ChatGroupForwardMessageActivity forward = launch(ChatGroupForwardMessageActivity.class,
                new Intent().putExtra(ChatGroupForwardMessageActivity.Msg_ID, message.getMsgId()));
        RecyclerView list = forward.findViewById(R.id.rv_member_list);
        // The list fills asynchronously; indexOf is recomputed on each poll until m3 appears.
        waitUntil(() -> indexOf(rows(list), "m3") >= 0);
        clickInRow(list, indexOf(rows(list), "m3"), R.id.ll_mrcroblogging);
        // The confirm button of the dialog sends the forward; idle runs the queued main-thread
        // work before the started activity is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();

        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        assertTrue(showsText(chat.findViewById(android.R.id.content), "会议改到三点"));
        // Switching the chat login to m3 lets the receiver's conversation with m1 be read.
        chatLogin("m3");
        EMMessage received = EMClient.getInstance().chatManager().getConversation("m1").getLastMessage();
        assertEquals("会议改到三点", ((EMTextMessageBody) received.getBody()).getMessage());
    }

    private static List<?> rows(RecyclerView list) {
        // Casts to BaseQuickAdapter to reach its backing list; any other adapter type throws
        // ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static int indexOf(List<?> rows, String id) {
        // Linear scan returning the first row whose ChatMember id matches, or -1 if none does;
        // each row must be a ChatMember or the cast throws.
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(((ChatMember) rows.get(i)).getId())) return i;
        }
        return -1;
    }
}
