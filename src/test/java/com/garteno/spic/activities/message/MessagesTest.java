/*
 * Robolectric tests of system messages for the mentee account. setUp starts the backend and signs
 * in as a mentor to answer the seeded question q1. It then signs in as the mentee by phone and
 * password, so each test runs in her session with the resulting unread message. Tests check the
 * Home badge, the list, opening a message, an evaluation message's link, deletion and the empty
 * state. They confirm server state through messages, which queries the repository directly rather
 * than the screens.
 */
package com.garteno.spic.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.answer;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garteno.spic.R;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** System messages: the unread badge, the list, reading one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * The message text from setUp, looked for both in the list row and on the details screen.
     */
    private static final String TEXT = "你的问题有了新回答";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // the mentor answers the seeded question of 陈晨 (u1); the server leaves her a message
        signInAs("13800000001", "mentor123");
        Map<String, Object> reply = new HashMap<>();
        // The keys are those of the answer request, spelling included; the answered question is
        // the seeded q1.
        reply.put("quesitonId", "q1");
        reply.put("content", "每周约一次面谈。");
        reply.put("pid", "");
        reply.put("imageId", new ArrayList<String>());
        // answer returns the call's result, so the reply has been sent before the mentee signs in.
        answer(repository().addQuestionAnswer(reply));
        // The mentee's session is set up last, and every test starts in it.
        signInAs("13900000001", "user1234");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void homeBadgeCountsUnreadAndOpensTheList() throws Exception {
        Activity home = launch(MainActivity.class, new Intent());
        // The badge count comes from the server, so the test waits until it reads 1, the single
        // message from setUp.
        waitUntil(() -> showsText(home.findViewById(R.id.tv_red_point), "1"));
        click(home, R.id.rl_message);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openingATextMessageShowsItAndMarksItRead() throws Exception {
        Activity list = launch(MessageListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        View first = row(rows, 0);
        assertTrue(showsText(first, TEXT));
        // The click goes to the row's content view, not to the row itself.
        first.findViewById(R.id.content).performClick();
        idle();
        Activity details = followStarted();
        assertTrue(details instanceof MessageDetailsActivity);
        assertTrue(showsText(details.findViewById(R.id.tv_content), TEXT));
        // the row loses its unread mark once the server has answered the read request
        waitUntil(() -> row(rows, 0).findViewById(R.id.v_sign).getVisibility() == View.GONE);
        // The server's own record shows isRead as "1" as well.
        assertEquals("1", messages().get(0).getIsRead());
    }

    /** An evaluation message opens the evaluation page of its task. */
    @Test
    public void evaluationMessageOpensItsTasksEvaluationPage() throws Exception {
        // Adds a second message straight into the server's store, addressed to the cached user id,
        // with the codes that the app must treat as an evaluation of task1.
        server.add("messages", "userId", repository().getUserCache().getString("user_id"), "type", "1", "funcType", "2",
                "moduleType", "5", "message", "请评价本次任务", "isRead", "0", "taskId", "task1", "mentorId", "m1");
        Activity list = launch(MessageListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil(() -> support.AppRun.rowShowing(rows, "请评价本次任务") >= 0);
        support.AppRun.tap(row(rows, support.AppRun.rowShowing(rows, "请评价本次任务")).findViewById(R.id.content));
        // Reads the URL extra of the started activity; its taskId query parameter must carry the
        // message's task.
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra(com.garteno.spic.activities.common.WebActivity.URL);
        assertEquals("task1", android.net.Uri.parse(url).getQueryParameter("taskId"));
    }

    @Test
    public void deletingAMessageRemovesItHereAndOnTheServer() throws Exception {
        Activity list = launch(MessageListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        View first = row(rows, 0);
        support.AppRun.swipeLeft(first);   // A swipe reveals the delete button
        support.AppRun.tap(first.findViewById(R.id.right));
        // Deletion is confirmed on screen by the adapter emptying and on the server by messages
        // returning an empty list.
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(messages().isEmpty());
    }

    @Test
    public void noMessagesSaysSo() throws Exception {
        // Switches to a second mentor account, which holds no messages, so the list shows its
        // empty-state view.
        signInAs("13800000002", "mentor123");
        Activity list = launch(MessageListActivity.class, new Intent());
        waitUntil(() -> showsText(list.findViewById(R.id.rl_message_net_nol), "暂时没有消息"));
        assertFalse(list.findViewById(R.id.rv_list).getVisibility() == View.VISIBLE);
    }

    /**
     * Asks the repository for messages of type 0 for the cached user id, without going through the
     * screens.
     */
    private static java.util.List<SysGetMessageByTypeAndStatusModel.MessageListBean> messages() throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("type", "0");
        query.put("userId", repository().getUserCache().getString("user_id"));
        SysGetMessageByTypeAndStatusModel got = answer(repository().getMessagesByTypeAndStatus(query));
        return got.getMessageList();
    }

    /**
     * Logs in through the repository to get the account's id and token, then passes both to
     * signIn.
     */
    private static void signInAs(String phone, String password) throws Exception {
        UserLoginModel me = answer(repository().login(phone, password));
        signIn(me.getId(), me.getTokenId());
    }
}
