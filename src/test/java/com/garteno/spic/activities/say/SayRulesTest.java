/*
 * Covers the rules and branches of the chat screens, each test on its own backend. A member sees
 * leave rather than dismiss and no admin row; a type "5" group gives no dismiss confirmation; an
 * empty rename is refused; a refused friend request adds no contact; a member on the group page
 * goes straight to the chat; and the member picker's search filters by name and shows everyone for
 * an empty search. Where a rule changes chat state, the result is checked in the chat client,
 * often after switching its login with chatLogin.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatFriends;
import static support.AppRun.chatLogin;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garteno.spic.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Rules of the chat screens: who may do what, refusals, and the branches between them. */
@RunWith(RobolectricTestRunner.class)
public class SayRulesTest {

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
    public void aMemberLeavesTheGroupInsteadOfDismissingIt() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        // groupOf left m1 signed in; both the chat login and the app sign-in switch to m2 so the
        // screen sees a member.
        chatLogin("m2");
        signIn("m2", "");
        ChatGroupSettingActivity settings = launch(ChatGroupSettingActivity.class, ChatGroupSettingActivityTest.settingsIntent(groupId));
        // Both conditions are waited on together, so the label is checked only after the member
        // list has loaded.
        waitUntil(() -> showsText(settings.findViewById(R.id.tv_del), "删除并退出群")
                && listShows(settings.findViewById(R.id.rv_member_list), "王芳"));
        // The admin-setting row is hidden for a member.
        assertFalse(settings.findViewById(R.id.pdiv_setting_admine).isShown());

        click(settings, R.id.tv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();
        waitUntil(settings::isFinishing);
        // The chat login goes back to m1, the owner, to read the group's members.
        chatLogin("m1");
        assertFalse(EMClient.getInstance().groupManager().getGroup(groupId).getMembers().contains("m2"));
    }

    @Test
    public void onlyATaskGroupMayBeDismissedByItsOwner() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        ChatGroupSettingActivity settings = launch(ChatGroupSettingActivity.class,
                ChatGroupSettingActivityTest.settingsIntent(groupId).putExtra("groupType", "5"));
        waitUntil(() -> showsText(settings.findViewById(R.id.tv_del), "删除并解散群"));
        // The latest dialog is noted before the tap; the same object afterwards means the tap
        // opened no confirmation.
        Dialog before = ShadowDialog.getLatestDialog();
        click(settings, R.id.tv_del);
        assertTrue(ShadowDialog.getLatestDialog() == before); // no confirmation: a notice instead
        assertFalse(settings.isFinishing());
        // The chat group still exists after the tap.
        assertTrue(EMClient.getInstance().groupManager().getGroup(groupId) != null);
    }

    @Test
    public void anEmptyGroupNameIsRefused() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        ChatGroupSettingActivity settings = launch(ChatGroupSettingActivity.class, ChatGroupSettingActivityTest.settingsIntent(groupId));
        // Waits until the original name is shown before renaming.
        waitUntil(() -> showsText(settings.findViewById(R.id.pdiv_group_name), "王芳、李明"));
        click(settings, R.id.pdiv_group_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_title)).setText("");
        rename.findViewById(R.id.tv_comfirm).performClick();
        idle();
        // The refusal is the dialog_chat_group_hint toast, and the chat group keeps its old name.
        assertEquals(settings.getString(R.string.dialog_chat_group_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("王芳、李明", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());
    }

    @Test
    public void aRefusedFriendRequestMakesNoFriends() throws Exception {
        // m2 is logged in once before u1 sends the request "我是陈晨", then again to receive it.
        chatLogin("m2");
        chatLogin("u1");
        EMClient.getInstance().contactManager().addContact("m2", "我是陈晨");
        chatLogin("m2");
        signIn("m2", "");
        ChatApplyGroupActivity apply = launch(ChatApplyGroupActivity.class, new Intent());
        RecyclerView list = apply.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "接受"));
        // The apply button at position 1 opens a dialog; its cancel button refuses the request.
        clickInRow(list, 1, R.id.tv_apply);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        // The row's label turns to "已拒绝", and u1 must not appear in the server's contacts.
        waitUntil(() -> listShows(list, "已拒绝"));
        assertFalse(EMClient.getInstance().contactManager().getAllContactsFromServer().contains("u1"));
    }

    @Test
    public void aMemberOnTheGroupPageGoesStraightToTheChat() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        ChatGroupDetailsActivity page = launch(ChatGroupDetailsActivity.class,
                new Intent().putExtra(ChatGroupDetailsActivity.CHAT_GROUP_ID, groupId));
        waitUntil(() -> showsText(page.findViewById(android.R.id.content), "王芳、李明"));
        // The signed-in owner is a member, so the apply button opens the chat directly.
        click(page, R.id.tv_apply_group);
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        // The chat is opened with the group id as "userId".
        assertEquals(groupId, chat.getIntent().getStringExtra("userId"));
    }

    @Test
    public void memberPickerSearchesByNameAndShowsAllForAnEmptySearch() throws Exception {
        // Two friends, so the unfiltered list has two rows.
        chatFriends("m1", "m2");
        chatFriends("m1", "m3");
        signIn("m1", "");
        ChatGroupMemberManagerActivity picker = launch(ChatGroupMemberManagerActivity.class, new Intent()
                .putExtra(ChatGroupMemberManagerActivity.TYPE, ChatGroupMemberManagerActivity.TYPE_GROUP_CREATE_GROUP)
                .putExtra(ChatGroupMemberManagerActivity.CHAT_MEMBERS, new java.util.ArrayList<>()));
        RecyclerView list = picker.findViewById(R.id.rv_member_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        EditText search = picker.findViewById(R.id.et_search);
        search.setText("赵");
        // The search runs on the IME search action, not on typing, so the action is fired by hand;
        // "赵" matches one of the two friends, 赵强.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(listShows(list, "赵强"));
        // An empty search restores both rows.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
