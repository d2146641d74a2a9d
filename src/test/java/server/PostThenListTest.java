package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
import static support.AppRun.chatLogin;
import static support.AppRun.repository;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;

import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;
import com.garteno.spic.unity.main.TaskGetTaskListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 5: what an area's post endpoint stores, that area's list returns, through the app's own
 * DataRepository. Questions, answers, sign-ups, comments, plan entries, feedback and follows are
 * covered by the job tests of their screens; this class takes the areas none of them posts to.
 */
@RunWith(RobolectricTestRunner.class)
public class PostThenListTest {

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
    public void aPostedTaskIsInTheTaskList() throws Exception {
        signIn("m1", "");
        Map<String, Object> task = new HashMap<>();
        task.put("title", "梳理年度培训需求");
        task.put("descp", "两周内交一份清单");
        task.put("needsQty", "2");
        task.put("publicStatus", "1");
        task.put("tagsList", Arrays.asList("t3-1"));
        answer(repository().sendNotification(task));

        Map<String, String> page = new HashMap<>();
        page.put("tagId", "0");
        page.put("pageIndex", "1");
        page.put("pageSize", "10");
        TaskGetTaskListModel list = answer(repository().getTaskList(page));
        assertTrue(list.getTaskList().stream().anyMatch(t -> "梳理年度培训需求".equals(t.getTitle())));
    }

    @Test
    public void aRenamedGroupIsListedUnderItsNewName() throws Exception {
        signIn("u1", "");
        chatLogin("u1");
        Map<String, Object> group = new HashMap<>();
        group.put("name", "电站项目组");
        group.put("desc", "");
        group.put("memberList", new ArrayList<String>());
        group.put("allowinvites", "1");
        answer(repository().updateFriends(group));
        String id = (String) group.get("easemobGroupId");

        Map<String, String> rename = new HashMap<>();
        rename.put("easemobGroupId", id);
        rename.put("name", "二期项目组");
        rename.put("description", "二期工程的讨论");
        answer(repository().saveSettings(rename));

        GetGroupDetailedInfo detail = answer(repository().getGroupDetail(id));
        assertEquals("二期项目组", detail.getName());
        assertEquals("二期工程的讨论", detail.getGroupDesc());
        BatGetObjInfo all = answer(repository().fetchAllChatMembers());
        assertTrue(all.getResultObj().stream().anyMatch(m -> "二期项目组".equals(m.getName())));
    }
}
