/*
 * Tests the group settings screen as the owner and holds two helpers other tests in this package
 * reuse. groupOf makes the owner and the member chat friends, signs the owner in, creates a type
 * "4" group through the repository and returns the id left in Constants.createdGroupId.
 * settingsIntent builds the extras the settings screen reads. The tests wait for the member list,
 * work through dialogs or the member picker, and check the result in the chat client's group state
 * as well as on screen.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatFriends;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.clickMenu;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.rowShowing;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.base.Constants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garteno.spic.activities.say.adapter.GroupMemberItem;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The owner opens a group's settings, sees its members and renames it. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupSettingActivityTest {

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
    public void ownerSeesMembersAndRenamesTheGroup() throws Exception {
        String groupId = groupOf("m1", "m2", "王芳、李明");
        ChatGroupSettingActivity settings = launch(ChatGroupSettingActivity.class, settingsIntent(groupId));
        waitUntil(() -> listShows(settings.findViewById(R.id.rv_member_list), "王芳"));
        // For the owner the delete button carries the dismiss label, "删除并解散群".
        assertTrue(showsText(settings.findViewById(R.id.tv_del), "删除并解散群"));

        // Tapping the name row opens the rename dialog, taken as the latest dialog.
        click(settings, R.id.pdiv_group_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_title)).setText("项目组");
        rename.findViewById(R.id.tv_comfirm).performClick();
        idle();
        // Waits for the row to show the new name, then checks the chat group itself was renamed.
        waitUntil(() -> showsText(settings.findViewById(R.id.pdiv_group_name), "项目组"));
        assertEquals("项目组", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());
    }

    /** The owner removes a member through the member picker; the member is out of the chat group too. */
    @Test
    public void ownerRemovesAMember() throws Exception {
        String groupId = groupOf("m1", "m2", "王芳、李明");
        ChatGroupSettingActivity settings = launch(ChatGroupSettingActivity.class, settingsIntent(groupId));
        RecyclerView members = settings.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(members, "王芳"));
        // Stays -1 when no item has type 0; the loop keeps the last match, so with several such
        // items the last one is tapped.
        int remove = -1;
        for (int i = 0; i < members.getAdapter().getItemCount(); i++)
            if (((GroupMemberItem) ((BaseQuickAdapter) members.getAdapter()).getItem(i)).getItemType() == 0) remove = i;
        clickInRow(members, remove, R.id.iv_head);
        // Tapping that tile starts the member picker.
        Activity picker = followStarted();
        RecyclerView candidates = picker.findViewById(R.id.rv_member_list);
        // rowShowing gives the index of the row showing the text, and the wait goes on while it is
        // below zero.
        waitUntil(() -> rowShowing(candidates, "王芳") >= 0);
        clickInRow(candidates, rowShowing(candidates, "王芳"), R.id.ll_mrcroblogging);
        // The toolbar's right action confirms the removal.
        clickMenu(picker, R.id.toolbar, R.id.action_right);
        // Success is m2 missing from the chat group's member list.
        waitUntil(() -> !EMClient.getInstance().groupManager().getGroup(groupId).getMembers().contains("m2"));
    }

    /** A group the owner made with a friend through the app's create-group path; the owner is signed in. */
    static String groupOf(String owner, String member, String name) throws Exception {
        // Friendship comes before signIn, and the owner stays signed in for the caller.
        chatFriends(owner, member);
        signIn(owner, "");
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // The one member goes in a mutable ArrayList under "memberList".
        params.put("memberList", new ArrayList<>(Arrays.asList(member)));
        params.put("owner", owner);
        params.put("type", "4");
        // Blocks until the create call answers.
        repository().createGroup(params).toBlocking().single();
        // The id comes from the static Constants field, so it is the one set by the create call
        // just made.
        return Constants.createdGroupId;
    }

    /** The extras the chat screen's title passes. */
    static Intent settingsIntent(String groupId) {
        // The group id goes under both EASEMOB_GROUPID and "ChatGroupId", with groupType "4"
        // matching what groupOf creates; callers may override groupType with another putExtra.
        return new Intent().putExtra(ChatGroupSettingActivity.EASEMOB_GROUPID, groupId)
                .putExtra("ChatGroupId", groupId).putExtra("groupType", "4");
    }
}
