/*
 * Tests group creation in chat: m1 and m2 are made chat friends, then m1 signs in with a cached
 * display name. The "+" tile on the create screen opens a friend picker. The picked friend returns
 * to the create screen's member grid. Confirming creates the group, finishes the create screen and
 * opens the group's chat, whose title joins the member names. The created group is looked up
 * through Constants.createdGroupId to check that its members may invite.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertTrue;
import static support.AppRun.chatFriends;
import static support.AppRun.clickInRow;
import static support.AppRun.clickMenu;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garteno.spic.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Create a chat group by picking a friend; the group's chat opens and its members may invite. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupCreateGroupActivityTest {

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
    public void pickedFriendMakesTheGroupAndItsChatOpens() throws Exception {
        chatFriends("m1", "m2");
        signIn("m1", "");
        // The creator's cached name is the last part of the group title checked below, after the
        // picked friend's name and "、".
        repository().getUserCache().put("name", "李明");
        ChatGroupCreateGroupActivity create = launch(ChatGroupCreateGroupActivity.class, new Intent());
        clickInRow(create.findViewById(R.id.rv_member_list), 1, R.id.iv_head); // the "+" tile

        Activity picker = followStarted();
        assertTrue(picker instanceof ChatGroupMemberManagerActivity);
        RecyclerView friends = picker.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(friends, "王芳"));
        // Row 0 is the only friend listed, the one just added.
        clickInRow(friends, 0, R.id.ll_mrcroblogging);
        // The picker confirms from its toolbar's right action and hands the pick back to the
        // create screen.
        clickMenu(picker, R.id.toolbar, R.id.action_right);
        assertTrue(listShows(create.findViewById(R.id.rv_member_list), "王芳"));

        // Confirming on the create screen makes the group, finishes that screen and starts the
        // chat.
        clickMenu(create, R.id.toolbar, R.id.action_right);
        waitUntil(create::isFinishing);
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        assertTrue(showsText(chat.findViewById(android.R.id.content), "王芳、李明"));
        // made with allowinvites "1": its members may invite too
        assertTrue(com.hyphenate.chat.EMClient.getInstance().groupManager()
                .getGroup(com.garteno.spic.base.Constants.createdGroupId).isMemberAllowToInvite());
    }
}
