package com.hyphenate.chatuidemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatLogin;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.garteno.spic.unity.ShareBean;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/** A one-to-one chat opened as the mentor page opens it; the text reaches the peer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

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
    public void textSentToAMentorShowsOnBothSides() throws Exception {
        chatLogin("m2");
        // m2 logs in first so that its account exists. The later login leaves u1 as the current
        // chat user.
        chatLogin("u1");
        signIn("u1", "");
        ChatActivity chat = launch(ChatActivity.class, new Intent().putExtra("userId", "m2"));
        View root = chat.findViewById(android.R.id.content);
        // The peer's name arrives asynchronously, so the test waits for it before typing.
        waitUntil(() -> showsText(root, "王芳"));

        // An empty search text matches the first EditText whatever it holds, since every string
        // contains the empty string.
        find(root, EditText.class, "").setText("老师好");
        find(root, Button.class, "发送").performClick();
        idle();
        assertTrue(showsText(root, "老师好"));
        support.AppRun.close(chat); // leaves the chat (pause, stop, destroy), so it no longer reads what arrives

        // Switching the chat login to m2 lets its own chat screen show what reached it from u1.
        chatLogin("m2");
        signIn("m2", "");
        ChatActivity peer = launch(ChatActivity.class, new Intent().putExtra("userId", "u1"));
        assertTrue(showsText(peer.findViewById(android.R.id.content), "老师好"));
    }

    /** A course shared into a chat reaches the peer once, even when the chat screen is made anew (e.g. after a settings change). */
    @Test
    public void aSharedCourseIsSentOnceWhenTheChatIsRecreated() throws Exception {
        chatLogin("m2");
        chatLogin("u1");
        signIn("u1", "");
        ShareBean share = new ShareBean();
        share.setShareType(ShareBean.SHARE_TYPE_SIMALL_CLASS);
        share.setTitle("团队管理入门");
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "m2").putExtra("shareBean", share));
        try {
            // setup runs the activity through create, start and resume. recreate then rebuilds it
            // as a configuration change would, keeping the same intent and its shareBean.
            screen.setup();
            idle();
            screen.recreate();
            idle();
            int chats = 0;
            // A fragment restored from saved state alongside a newly added one would make this
            // count 2.
            for (android.support.v4.app.Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ChatFragment) chats++;
            }
            assertEquals(1, chats);
        } finally {
            // This runs in a finally block because the screen was built directly, not through
            // launch, so cleanUp would not end it. It is destroyed even when the assertion fails.
            screen.pause().stop().destroy();
            idle();
        }
        chatLogin("m2");
        // One message in m2's conversation with u1 means the share was sent once, not once for
        // each creation of the screen.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u1").getAllMessages().size());
    }

    /** The first view of the type whose text contains the given text (the chat screen is built in code). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        // Precondition: type must be TextView or a subclass, because a match is cast to TextView
        // to read its text.
        if (type.isInstance(view) && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Returns null when neither the view nor any descendant matches.
        return null;
    }
}
