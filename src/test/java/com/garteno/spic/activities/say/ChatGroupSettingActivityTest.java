package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatFriends;
import static support.AppRun.click;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.base.Constants;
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

/** J84: the owner opens a group's settings, sees its members and renames it. */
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
        assertTrue(showsText(settings.findViewById(R.id.tv_del), "删除并解散群"));

        click(settings, R.id.pdiv_group_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_title)).setText("项目组");
        rename.findViewById(R.id.tv_comfirm).performClick();
        idle();
        waitUntil(() -> showsText(settings.findViewById(R.id.pdiv_group_name), "项目组"));
        assertEquals("项目组", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());
    }

    /** A group the owner made with a friend through the app's create-group path; the owner is signed in. */
    static String groupOf(String owner, String member, String name) throws Exception {
        chatFriends(owner, member);
        signIn(owner, "");
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("memberList", new ArrayList<>(Arrays.asList(member)));
        params.put("owner", owner);
        params.put("type", "4");
        repository().updateFriends(params).toBlocking().single();
        return Constants.createdGroupId;
    }

    /** The extras the chat screen's title passes. */
    static Intent settingsIntent(String groupId) {
        return new Intent().putExtra(ChatGroupSettingActivity.EASEMOB_GROUPID, groupId)
                .putExtra("ChatGroupId", groupId).putExtra("groupType", "4");
    }
}
