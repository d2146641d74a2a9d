package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatLogin;
import static support.AppRun.clickInRow;
import static support.AppRun.idle;
import static support.AppRun.listShows;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.support.v7.widget.RecyclerView;

import com.garteno.spic.R;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** A friend request waits in the applications list, opened from the 资讯 tab; accepting it makes the two friends. */
@RunWith(RobolectricTestRunner.class)
public class ChatApplyGroupActivityTest {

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
    public void acceptedFriendRequestMakesFriends() throws Exception {
        chatLogin("u1");   // m3 has never logged in: his chat account is the backend's
        EMClient.getInstance().contactManager().addContact("m3", "我是陈晨");
        chatLogin("m3");
        signIn("m3", "");
        support.AppRun.followLink(ChatGroupDetailsActivityTest.contentTab(), "申请列表");   // from the 资讯 tab's address book
        ChatApplyGroupActivity apply = (ChatApplyGroupActivity) support.AppRun.followStarted();
        RecyclerView list = apply.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "接受"));

        clickInRow(list, 1, R.id.tv_apply); // row 0 is the header
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();
        waitUntil(() -> listShows(list, "已接受"));
        assertTrue(EMClient.getInstance().contactManager().getAllContactsFromServer().contains("u1"));

        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;   // A swipe reveals delete
        support.AppRun.swipeLeft(row);
        support.AppRun.tap(row.findViewById(R.id.right));
        assertEquals(1, list.getAdapter().getItemCount());   // the header only
    }
}
