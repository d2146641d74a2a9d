package com.garteno.spic.fragments.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.chatLogin;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.activities.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The conversations of the home tab: unread chat messages show on the message badge, and the
 * conversation is a row that opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationBadgeTest {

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
    public void unreadChatMessagesCountOnTheBadge() throws Exception {
        chatLogin("u1");
        chatLogin("m1"); // no other test leaves a chat with m1 open, which would read these
        for (String text : new String[] {"在吗", "明天见"}) {
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, "u1"));
        }
        // Back as u1, both messages are still unread. signIn then puts u1 into the user cache that
        // the main screen reads.
        chatLogin("u1");
        signIn("u1", "");
        MainActivity home = launch(MainActivity.class, new Intent());
        TextView badge = home.findViewById(R.id.tv_red_point);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // Two messages were sent and none were read, so the badge shows 2.
        assertEquals("2", badge.getText().toString());

        MainFragment tab = (MainFragment) home.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
        RecyclerView conversations = tab.rvConversations;
        waitUntil(() -> listShows(conversations, "李明"));
        // tap dispatches real touch events to the window, so the row's own click handling runs.
        // The chat screen is only recorded as started, which is why its intent is read from the
        // shadow application.
        support.AppRun.tap(conversations.findViewHolderForAdapterPosition(0).itemView);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("m1", chat.getStringExtra("userId"));
    }
}
