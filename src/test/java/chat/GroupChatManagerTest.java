/*
 * Runs two chat accounts through DemoHelper and GroupChatManager. The owner creates a group with
 * the member through createGroup2, against a proxy backend that records each parameter map and
 * answers status "1", and then writes in the group. After the owner logs out, the member logs in
 * and finds the message as the last one in the group conversation. A wrong password is then
 * refused and leaves no one logged in. Logins go through the private login helper, which returns
 * the chat client's result code.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.Response;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.DemoDBManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.ApiService;
import rx.Observable;

/**
 * Two chat accounts through the app's own DemoHelper and GroupChatManager over the in-process
 * chat service: the owner creates a group with the member and writes in it; the member then finds
 * the message in his conversation; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // BoilerplateApplication needs the whole app graph
public class GroupChatManagerTest {
    /**
     * The nanoTime suffix makes each account name unlikely to clash with accounts created earlier
     * in the same run.
     */
    private final String owner = "owner" + System.nanoTime();
    private final String member = "member" + System.nanoTime();
    /**
     * A copy of each parameter map the proxy backend received, in call order.
     */
    private final List<Map<String, Object>> serverCalls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // as BoilerplateApplication.onCreate does
        DemoHelper.getInstance().init(RuntimeEnvironment.getApplication());
        DemoHelper.getInstance().logout(false, null); // an earlier test of this run may have left its user in
        // Both accounts exist in the chat service with the passwords used by the logins below.
        EMClient.getInstance().createAccount(owner, "pw-owner");
        EMClient.getInstance().createAccount(member, "pw-member");
    }

    @Test
    public void groupMessageReachesTheMemberAndWrongPasswordIsRefused() {
        assertEquals(EMError.EM_NO_ERROR, login(owner, "pw-owner"));

        Map<String, Object> params = new HashMap<>();
        params.put("name", "Team");
        params.put("memberList", new ArrayList<>(Arrays.asList(member)));
        // toBlocking().single() waits for the one entity the backend emits.
        BaseEntity<Response> answer = GroupChatManager.getInstance().createGroup2(params, backend())
                .toBlocking().single();
        assertEquals("1", answer.getStatus());
        // The chat group's id is read from the first call the manager made to the backend.
        String groupId = (String) serverCalls.get(0).get("easemobGroupId");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        assertEquals(owner, group.getOwner());
        assertTrue(group.getMembers().contains(member));

        EMMessage message = EMMessage.createTxtSendMessage("hello team", groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The owner logs out so the member can log in on the same client.
        DemoHelper.getInstance().logout(false, null);

        assertEquals(EMError.EM_NO_ERROR, login(member, "pw-member"));
        // The member's conversation is keyed by the group id.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        assertNotNull(conversation);
        EMMessage received = conversation.getLastMessage();
        assertEquals(owner, received.getFrom());
        assertEquals("hello team", ((EMTextMessageBody) received.getBody()).getMessage());
        DemoHelper.getInstance().logout(false, null);

        assertEquals(EMError.USER_AUTHENTICATION_FAILED, login(owner, "wrong"));
        // After a refused login the helper reports no one as logged in.
        assertFalse(DemoHelper.getInstance().isLoggedIn());
    }

    /** As LoginActivity does: close the old user's database, name the new user, log in. */
    private int login(String user, String password) {
        DemoDBManager.getInstance().closeDB();
        DemoHelper.getInstance().setCurrentUserName(user);
        // Starts at -1, so if the callback has not run by the time login returns, the helper
        // returns -1 and the assertion on its code fails.
        final int[] code = {-1};
        EMClient.getInstance().login(user, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                code[0] = EMError.EM_NO_ERROR;
            }

            @Override
            public void onError(int error, String message) {
                code[0] = error;
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return code[0];
    }

    /** The app's backend answers every call with status "1" and remembers what was sent. */
    @SuppressWarnings("unchecked")
    private ApiService backend() {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[] {ApiService.class},
                (proxy, method, args) -> {
                    // Methods declared on Object are invoked on the test instance rather than
                    // recorded.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    // Every backend method used here must take a Map as its first argument; a copy
                    // is kept, so later changes to the caller's map do not alter the record.
                    serverCalls.add(new HashMap<>((Map<String, Object>) args[0]));
                    BaseEntity<Response> entity = new BaseEntity<>();
                    entity.setStatus("1");
                    // Each call gets an Observable of one entity with status "1", whatever the
                    // method.
                    return Observable.just(entity);
                });
    }
}
