/*
 * Tests a public group's page and the application to join it. u1 logs in to chat, signs in and
 * follows the group's link in the address-book WebView of home's 资讯 tab. The page must carry group
 * id g1 and show the apply button, which sends the application after a dialog is confirmed and is
 * then disabled. Chat login then switches to the owner m1, whose invitation store must hold u1's
 * application to g1. contentTab is shared with ChatApplyGroupActivityTest.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatLogin;
import static support.AppRun.followLink;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.fragments.main.VeinsFragment;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** A group's public page, found in the 资讯 tab's address book, then an application to join it. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupDetailsActivityTest {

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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")   // a phone's screen: the apply button is below 470dp
    public void publicPageShowsTheGroupAndTheApplicationIsSent() throws Exception {
        String groupId = "g1";   // the seeded public group of 李明 (m1)
        // Chat login and app sign-in are separate steps; both are done for u1.
        chatLogin("u1");
        signIn("u1", "");
        android.webkit.WebView book = contentTab();
        followLink(book, "新能源交流群");   // the address book lists the public group
        ChatGroupDetailsActivity page = (ChatGroupDetailsActivity) followStarted();
        // The link must open the page with the seeded group's id as its extra.
        assertEquals(groupId, page.getIntent().getStringExtra(ChatGroupDetailsActivity.CHAT_GROUP_ID));
        waitUntil(() -> showsText(page.findViewById(android.R.id.content), "新能源交流群"));
        TextView apply = page.findViewById(R.id.tv_apply_group);
        assertEquals("申请入群", apply.getText().toString());

        // The tap opens a confirm dialog; once its confirm is clicked and the looper idles, the
        // request goes out, and the disabled button shows it was sent.
        support.AppRun.tap(apply);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();
        waitUntil(() -> !apply.isEnabled());
        // Switching the chat login to m1 makes the invitation store m1's.
        chatLogin("m1"); // the owner finds the application among his invitations
        boolean applied = false;
        // Any row from u1 for g1 in BEAPPLYED status sets the flag; |= keeps it true once a row
        // has matched.
        for (InviteMessage m : new InviteMessgeDao(page).getMessagesList()) {
            applied |= "u1".equals(m.getFrom()) && groupId.equals(m.getGroupId())
                    && m.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED;
        }
        assertTrue(applied);
    }

    /** The 资讯 tab of home, as a finger opens it: its address-book page. */
    static android.webkit.WebView contentTab() throws Exception {
        // Launches home, taps the tab's radio button and returns the WebView of the VeinsFragment
        // on screen, or throws if no such fragment shows.
        MainActivity home = launch(MainActivity.class, new Intent());
        support.AppRun.tap(home.findViewById(R.id.rb_ac_index_content));
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof VeinsFragment && f.isVisible()) return f.getView().findViewById(R.id.webview);
        }
        throw new AssertionError("the 资讯 tab does not show");
    }
}
