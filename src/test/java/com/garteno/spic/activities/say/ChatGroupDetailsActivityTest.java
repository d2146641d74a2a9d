package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.chatLogin;
import static support.AppRun.click;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.widget.TextView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** J83: a group's public page, then an application to join it. */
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
    public void publicPageShowsTheGroupAndTheApplicationIsSent() throws Exception {
        chatLogin("u1");
        String groupId = publicGroup("m1", "新能源交流群");
        chatLogin("u1");
        signIn("u1", "");
        ChatGroupDetailsActivity page = launch(ChatGroupDetailsActivity.class,
                new Intent().putExtra(ChatGroupDetailsActivity.CHAT_GROUP_ID, groupId));
        waitUntil(() -> showsText(page.findViewById(android.R.id.content), "新能源交流群"));
        TextView apply = page.findViewById(R.id.tv_apply_group);
        assertEquals("申请入群", apply.getText().toString());

        click(page, R.id.tv_apply_group);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();
        waitUntil(() -> !apply.isEnabled());
        chatLogin("m1"); // the owner finds the application among his invitations
        boolean applied = false;
        for (InviteMessage m : new InviteMessgeDao(page).getMessagesList()) {
            applied |= "u1".equals(m.getFrom()) && groupId.equals(m.getGroupId())
                    && m.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED;
        }
        assertTrue(applied);
    }

    /** A public group made by its owner in the chat service and on the server, as the app makes one. */
    static String publicGroup(String owner, String name) throws Exception {
        chatLogin(owner);
        EMGroupOptions options = new EMGroupOptions();
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
        EMGroup group = EMClient.getInstance().groupManager().createGroup(name, "", new String[0], "", options);
        signIn(owner, "");
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("memberList", new java.util.ArrayList<String>());
        params.put("isPublic", "1");
        params.put("easemobGroupId", group.getGroupId());
        params.put("owner", owner);
        BoilerplateApplication.getInstance().getComponent().getSession().createGroup(params).toBlocking().single();
        return group.getGroupId();
    }
}
