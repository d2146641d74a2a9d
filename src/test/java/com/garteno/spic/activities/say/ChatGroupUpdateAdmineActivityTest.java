/*
 * Checks that the owner can make a member an admin: after groupOf creates a group of m1 and m2,
 * the admin screen opens for it and its "+" tile starts the member picker. The first member is
 * picked and confirmed, and the test waits for 王芳 on the admin list before checking that the chat
 * group's admin list holds m2.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertTrue;
import static support.AppRun.clickInRow;
import static support.AppRun.clickMenu;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garteno.spic.R;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The owner makes a member an admin. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupUpdateAdmineActivityTest {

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
    public void pickedMemberBecomesAdmin() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        ChatGroupUpdateAdmineActivity admins = launch(ChatGroupUpdateAdmineActivity.class,
                new Intent().putExtra(ChatGroupUpdateAdmineActivity.GROUP_ID, groupId));
        RecyclerView list = admins.findViewById(R.id.rv_member_list);
        // At least two items are needed because the "+" tile is taken as second from the end.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        clickInRow(list, list.getAdapter().getItemCount() - 2, R.id.iv_head); // the "+" tile

        Activity picker = followStarted();
        RecyclerView members = picker.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(members, "王芳"));
        // Row 0 is picked once 王芳 is shown; the group has m2 as its one member besides the owner.
        clickInRow(members, 0, R.id.ll_mrcroblogging);
        clickMenu(picker, R.id.toolbar, R.id.action_right);

        // The admin screen's own list is waited on, so it must refresh after the picker returns.
        waitUntil(() -> listShows(list, "王芳"));
        assertTrue(EMClient.getInstance().groupManager().getGroup(groupId).getAdminList().contains("m2"));
    }
}
