/*
 * Tests mentor search on SearchResultActivity with a real login. setUp starts the backend, logs in
 * through the repository with seeded credentials and signs in with the returned id and token. One
 * test finds a single mentor by name, checks the row shows "总工程师", taps follow and polls the
 * keyword API until that mentor reports hasFollow "1". The other searches a name nobody has and
 * expects the "暂无导师" notice and no rows. search types the word and fires the IME search action;
 * mentors queries the API directly.
 */
package com.garteno.spic.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Searching mentors by keyword and following one from the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // answer blocks for the login's value; its id and token are what signIn stores.
        UserLoginModel me = answer(repository().login("13900000001", "user1234"));
        signIn(me.getId(), me.getTokenId());
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void keywordFindsTheMentorWhoIsThenFollowed() throws Exception {
        // Opened with "Position" 0.
        Activity search = launch(SearchResultActivity.class, new Intent().putExtra("Position", 0));
        RecyclerView list = search(search, "王芳");
        // Waits for exactly one row and a visible list.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.isShown());
        assertTrue(showsText(row(list, 0), "总工程师"));
        row(list, 0).findViewById(R.id.tv_follow).performClick();
        // The follow is checked on the server, re-queried on each poll, not on the button.
        waitUntil(() -> "1".equals(mentors("王芳").get(0).getHasFollow()));
    }

    @Test
    public void aKeywordNobodyMatchesShowsNoMentors() throws Exception {
        Activity search = launch(SearchResultActivity.class, new Intent().putExtra("Position", 0));
        RecyclerView list = search(search, "无此人");
        waitUntil(() -> showsText(search.findViewById(R.id.tv_nol), "暂无导师"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static RecyclerView search(Activity search, String word) throws Exception {
        EditText box = search.findViewById(R.id.ed_content);
        box.setText(word);
        // The IME search action triggers the search, and idle runs the work it posts before the
        // list is returned.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return search.findViewById(R.id.rv_task);
    }

    private static List<UserGetMentorListByTypeAndPageModel.MentorListBean> mentors(String word) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("keyWords", word);
        // Type "1", page 1 of 10; get(0) takes the first match of the keyword.
        query.put("type", "1");
        query.put("pageIndex", "1");
        query.put("pageSize", "10");
        TaskGetMetorOrTaskByKeyWordsModel found = answer(support.AppRun.api().getMetorOrTaskByKeyWords(query));
        return found.getMentorsList();
    }
}
