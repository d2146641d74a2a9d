package com.garteno.spic.activities.teacher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
import static support.AppRun.dragUp;
import static support.AppRun.chatFriends;
import static support.AppRun.chatLogin;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.clickInRow;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitForView;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garteno.spic.R;

import com.garteno.spic.unity.main.UserGetMentorCommentsModel;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.garteno.spic.activities.mine.MineFanListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** Teachers: browse mentors, a mentor's page, follow, edit my page, fans. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    private static TeacherDetailsActivity mentorPage(String id) throws Exception {
        TeacherDetailsActivity page = launch(TeacherDetailsActivity.class,
                new Intent().putExtra(TeacherDetailsActivity.OBJ_ID, id));
        waitUntil(() -> ((TextView) page.findViewById(R.id.tv_fan_num)).getText().length() > 0);
        return page;
    }

    /** The mentor list's first tab shows every seeded mentor; a category's tab only its mentors. */
    @Test
    public void browseMentors() throws Exception {
        TeacherListActivity list = launch(TeacherListActivity.class, new Intent());
        RecyclerView mentors = waitForView(list, R.id.rv_task);   // the first tab's page is made once the tags answer arrives
        support.AppRun.idle();   // its refresh starts
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); // the list loads half a second after the refresh starts
        waitUntil(() -> mentors.getAdapter().getItemCount() == 3);
        assertTrue(showsText(row(mentors, 0), "赵强") || showsText(row(mentors, 0), "李明"));

        assertEquals("技术", ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(2).getText().toString());
        ViewPager pager = list.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        support.AppRun.idle();
        RecyclerView tech = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.rv_task);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> tech.getAdapter().getItemCount() == 1);
        assertTrue(showsText(row(tech, 0), "王芳"));
    }

    /** A mentor's page shows the mentor's company and self-introduction; dragged up, his Q&A, whose question opens. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void viewMentorPage() throws Exception {
        TeacherDetailsActivity page = mentorPage("m1");
        assertTrue(showsText(page.findViewById(R.id.tv_compane), "华信能源"));
        assertTrue(showsText(page.findViewById(R.id.tv_intro), "二十年人才培养经验"));
        ViewPager pager = page.findViewById(R.id.report_viewpage);
        RecyclerView questions = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rcl_plan_report);
        waitUntil(() -> questions.getChildCount() > 0 && showsText(questions, "刚当上组长"));   // the Q&A page's rows, as laid out on the screen
        dragUp(page.findViewById(R.id.scrollable_layout));   // the info rows scroll away
        tap(questions.getChildAt(0).findViewById(R.id.ll_fragment_main_question_item));
        assertEquals("q1", shadowOf(page).getNextStartedActivity().getStringExtra("OBJ_ID"));   // the question's page
    }

    /** Following a mentor from the list marks him followed, and his page then shows it. */
    @Test
    public void followMentorFromList() throws Exception {
        TeacherListActivity list = launch(TeacherListActivity.class, new Intent());
        RecyclerView mentors = waitForView(list, R.id.rv_task);   // the first tab's page is made once the tags answer arrives
        support.AppRun.idle();   // its refresh starts
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); // the list loads half a second after the refresh starts
        waitUntil(() -> mentors.getAdapter().getItemCount() == 3);
        int li = showsText(row(mentors, 0), "李明") ? 0 : showsText(row(mentors, 1), "李明") ? 1 : 2;
        clickInRow(mentors, li, R.id.tv_follow);
        waitUntil(() -> showsText(row(mentors, li).findViewById(R.id.tv_follow), list.getString(R.string.common_follow_ed)));

        TeacherDetailsActivity page = mentorPage("m1");
        waitUntil(() -> showsText(page.findViewById(R.id.tv_follow), page.getString(R.string.common_follow_ed)));
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_fan_num)).getText().toString());
    }

    /** Following on the mentor's page takes one tap; unfollowing there drops him from my follows. */
    @Test
    public void unfollowOnMentorPage() throws Exception {
        TeacherDetailsActivity page = mentorPage("m2");
        tap(page.findViewById(R.id.tv_follow));
        waitUntil(() -> showsText(page.findViewById(R.id.tv_follow), page.getString(R.string.common_follow_ed)));
        click(page, R.id.tv_follow);
        waitUntil(() -> showsText(page.findViewById(R.id.tv_follow), page.getString(R.string.common_follow)));

        TeacherDetailsActivity again = mentorPage("m2");
        waitUntil(() -> showsText(again.findViewById(R.id.tv_follow), again.getString(R.string.common_follow)));
        assertEquals("0", ((TextView) again.findViewById(R.id.tv_fan_num)).getText().toString());
    }

    /** A mentor edits the texts of his page; his page then shows the new introduction. */
    @Test
    public void editMyMentorPage() throws Exception {
        signIn("m1", "");
        repository().getUserCache().put("isMentor", "1");
        TeacherEditDataActivity edit = launch(TeacherEditDataActivity.class, new Intent());
        ((EditText) edit.findViewById(R.id.et_teach_data_ability)).setText("专注新人带教");
        click(edit, R.id.btn_teacher_edit_data_save);
        waitUntil(edit::isFinishing);

        TeacherDetailsActivity page = mentorPage("m1");
        waitUntil(() -> showsText(page.findViewById(R.id.tv_intro), "专注新人带教"));
    }

    /** Without the ability text nothing is sent and the screen stays open. */
    @Test
    public void editWithoutAbilityIsStopped() throws Exception {
        signIn("m1", "");
        TeacherEditDataActivity edit = launch(TeacherEditDataActivity.class, new Intent());
        ((EditText) edit.findViewById(R.id.et_teach_data_ability)).setText("  ");
        click(edit, R.id.btn_teacher_edit_data_save);
        waitUntil(() -> showsText(edit.getWindow().getDecorView(), edit.getString(R.string.teacher_edit_data_no_commont_empty)));
        assertFalse(edit.isFinishing());
        TeacherDetailsActivity page = mentorPage("m1");
        waitUntil(() -> showsText(page.findViewById(R.id.tv_intro), "二十年人才培养经验"));
    }

    /** After I follow a mentor, his fan list shows me. */
    @Test
    public void fansOfMentor() throws Exception {
        TeacherDetailsActivity page = mentorPage("m3");
        tap(page.findViewById(R.id.tv_follow));
        waitUntil(() -> showsText(page.findViewById(R.id.tv_follow), page.getString(R.string.common_follow_ed)));

        MineFanListActivity fans = launch(MineFanListActivity.class,
                new Intent().putExtra(MineFanListActivity.CURRENT_USER_ID, "m3"));
        RecyclerView list = fans.findViewById(R.id.rv_fan);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(showsText(row(list, 0), "陈晨"));
    }

    private static TeacherEvaluateActivity evaluate(String text) {
        Intent intent = new Intent().putExtra(TeacherEvaluateActivity.TASK_ID, "task1")
                .putExtra(TeacherEvaluateActivity.USER_ID, "m1").putExtra(TeacherEvaluateActivity.SHOW, 1);
        TeacherEvaluateActivity screen = launch(TeacherEvaluateActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_evaluate)).setText(text);
        click(screen, R.id.tv_comment);
        return screen;
    }

    private static List<String> menteeComments(String mentor) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("mentorId", mentor);
        UserGetMentorCommentsModel model = answer(repository().getMentorComments(query));
        List<String> out = new ArrayList<>();
        for (UserGetMentorCommentsModel.MenteeCommentListBean c : model.getMenteeCommentList()) out.add(c.getContent());
        return out;
    }

    /** Evaluating the mentor after a task closes the screen; the mentor's comments then hold it. */
    @Test
    public void evaluateMentor() throws Exception {
        TeacherEvaluateActivity screen = evaluate("讲解很清楚");
        waitUntil(screen::isFinishing);
        assertEquals(Arrays.asList("讲解很清楚"), menteeComments("m1"));
    }

    /** The mentor rates a report's quality by the stars beside its label; the task stars are hidden with their block. */
    @Test
    public void reportEvaluationShowsOnlyQualityStars() throws Exception {
        TeacherEvaluateActivity screen = launch(TeacherEvaluateActivity.class,
                new Intent().putExtra(TeacherEvaluateActivity.SHOW, TeacherEvaluateActivity.EVALUATE_TEACHER_COMMENT));
        support.AppRun.tap(screen.findViewById(R.id.rb_teacher_star));
        assertEquals(3f, ((com.garteno.spic.view.star.RatingBar) screen.findViewById(R.id.rb_teacher_star)).getStar(), 0);
        assertTrue(showsText(screen.findViewById(R.id.ll_star_teacher), "完成质量"));
        assertFalse(screen.findViewById(R.id.rb_task_star).isShown());
    }

    /** An evaluation of blanks is stopped before it is sent. */
    @Test
    public void blankEvaluationIsStopped() throws Exception {
        TeacherEvaluateActivity screen = evaluate("   ");
        waitUntil(() -> showsText(screen.getWindow().getDecorView(), "请输入评论内容"));
        assertFalse(screen.isFinishing());
        assertTrue(menteeComments("m1").isEmpty());
    }

    /** With a mentor who is my chat friend, "send message" opens the chat with him. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void messageMentorFriend() throws Exception {
        chatFriends("u1", "m2");
        TeacherDetailsActivity page = mentorPage("m2");
        waitUntil(() -> page.findViewById(R.id.iv_add).getVisibility() == android.view.View.GONE);   // the friend check has answered
        tap(page.findViewById(R.id.ll_send_noram_message));
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        assertEquals("m2", chat.getIntent().getStringExtra("userId"));
        EMClient.getInstance().contactManager().deleteContact("m2");   // the chat stand-in outlives the test
    }

    /** With a mentor who is no friend yet (and never logged in), "send message" asks for a friend request, which reaches him. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void friendRequestToMentor() throws Exception {
        chatLogin("u1");
        TeacherDetailsActivity page = mentorPage("m3");
        tap(page.findViewById(R.id.ll_send_noram_message));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_nickname)).setText("想请教带教经验");
        ask.findViewById(R.id.tv_comfirm).performClick();
        waitUntil(() -> !page.findViewById(R.id.ll_send_noram_message).isEnabled());
        assertFalse(followStarted() instanceof ChatActivity);
        chatLogin("m3");
        assertTrue(EMClient.getInstance().contactManager().getPendingRequests().contains("u1"));
        EMClient.getInstance().contactManager().declineInvitation("u1");   // the chat stand-in outlives the test
    }

    /** Comments on mentor m1 by another user: type 2 rates him after a task, type 3 is a plain comment. */
    private static void comment(String by, String type, String text) {
        signIn(by, "");
        Map<String, String> c = new HashMap<>();
        c.put("type", type);
        c.put("content", text);
        c.put("userId", "m1");
        c.put("operateUserId", by);
        support.AppRun.api().addTaskComment(c).toBlocking().first();
        signIn("u1", "");
    }

    /**
     * A mentor's page has a comments page with his apprentices' and peers' comments; its "view more" of the
     * peer mentors' recommendations opens PeerRecommendListActivity, which lists the peers' only.
     */
    @Test
    public void mentorCommentsAndPeerRecommendations() throws Exception {
        comment("m2", "3", "带教认真，值得推荐");
        comment("m3", "3", "经验丰富");
        comment("u1", "2", "讲解很清楚");
        TeacherDetailsActivity page = mentorPage("m1");
        ((android.support.v4.view.ViewPager) page.findViewById(R.id.report_viewpage)).setCurrentItem(1);
        support.AppRun.idle();
        RecyclerView rows = null;
        for (android.support.v4.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.garteno.spic.fragments.teacher.TeacherCommentFragment1) rows = f.getView().findViewById(R.id.rcl_plan_report);
        }
        RecyclerView comments = rows;
        String more = page.getString(R.string.teacher_details_comment_buttom);   // "view more", under the peers' section
        waitUntil(() -> support.AppRun.rowShowing(comments, "讲解很清楚") >= 0 && support.AppRun.rowShowing(comments, more) >= 0
                && support.AppRun.rowShowing(comments, "带教认真，值得推荐") >= 0);
        clickInRow(comments, support.AppRun.rowShowing(comments, more), R.id.tv_intro_more_btn);
        Activity list = followStarted();
        RecyclerView peers = list.findViewById(R.id.rv_commend);
        waitUntil(() -> support.AppRun.listShows(peers, "带教认真，值得推荐"));
        assertFalse(support.AppRun.listShows(peers, "讲解很清楚"));
    }
}
