/*
 * Robolectric tests drive the question screens against a local backend, signed in as u1. Each test
 * launches a screen, types and clicks, then polls with waitUntil until the views or the backend
 * show the result. Screens started by a click are picked up with followStarted. Some checks read
 * the backend directly: through server.records, api() or repository(). The helpers at the end do
 * four things: open a question's detail once it has loaded, count the time-sorted questions, find
 * a fragment's list, and tap a row's child with real touch events. The tests rely on seeded data:
 * question q1 and an answer to it, whose texts the two constants hold.
 */
package com.garteno.spic.activities.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.AppRun.rowShowing;
import static support.AppRun.api;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.clickMenu;
import static support.AppRun.followLink;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Questions and answers, signed in as the seeded mentee 陈晨 (u1). */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    /**
     * Text of the seeded question q1; openDetail requires it in row 0, the detail's header.
     */
    static final String SEED_QUESTION = "刚当上组长";
    /**
     * Text of an answer seeded under q1; its row is found by text with rowShowing, and openDetail
     * requires it below row 0.
     */
    static final String SEED_ANSWER = "先听后说";

    /**
     * Backend for the current test; besides serving the app it is read through records() to check
     * what the app sent.
     */
    private BackendServer server;

    /**
     * The backend is started before signIn, so each test has a server of its own and begins with
     * the u1 session.
     */
    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("u1", "");
    }

    /**
     * App-side test state is cleared first, then the server started in setUp is stopped.
     */
    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void questionListShowsTheQuestions() throws Exception {
        // Loading is asynchronous, so the seeded question is polled for rather than checked once.
        Activity more = launch(QuestionMoreActivity.class, new Intent());
        waitUntil(() -> showsText(more.getWindow().getDecorView(), SEED_QUESTION));
    }

    // Ask from the list's menu; the list shows the new question
    @Test
    public void askedQuestionShowsInTheList() throws Exception {
        Activity more = launch(QuestionMoreActivity.class, new Intent());
        waitUntil(() -> showsText(more.getWindow().getDecorView(), SEED_QUESTION));
        // The list's right toolbar action opens the ask screen; followStarted returns the activity
        // that the click started.
        clickMenu(more, R.id.toolbar, R.id.action_right);
        Activity ask = followStarted();
        assertTrue(ask instanceof TakeQuestionActivity);
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText("怎样安排每周的复盘？");
        // tv_right submits; on success the ask screen finishes, and the list underneath, which
        // stays open, must then show the new question.
        click(ask, R.id.tv_right);
        waitUntil(ask::isFinishing);
        // Matches the typed text without its final question mark.
        waitUntil(() -> showsText(more.getWindow().getDecorView(), "怎样安排每周的复盘"));
    }

    // From Find's 在线研讨, a discussion's page asks its speakers; the question goes to the one chosen
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void onlineDiscussionQuestionGoesToTheChosenSpeaker() throws Exception {
        // Opens home's Find tab through FindTest's helper; row 0 holds a nested category list, and
        // its entry at index 2 opens the online discussions in a WebView.
        RecyclerView find = com.garteno.spic.activities.find.FindTest.openFindTab();
        tap(row(row(find, 0).findViewById(R.id.rcl_category), 2));   // 在线研讨
        Activity web = followStarted();
        android.webkit.WebView page = web.findViewById(R.id.webview);
        // followLink follows WebView links by their text: first the discussion's page, then its
        // ask-the-speakers link, which starts the native ask screen.
        followLink(page, "新员工座谈");
        followLink(page, "向演讲人提问");
        Activity ask = followStarted();
        assertTrue(ask instanceof TakeQuestionActivity);
        RecyclerView speakers = ask.findViewById(R.id.rv_teachers);
        // Both speakers must be listed before one is chosen; tapping the chosen speaker's row
        // layout selects them.
        waitUntil(() -> rowShowing(speakers, "李明") >= 0 && rowShowing(speakers, "王芳") >= 0);
        tap(row(speakers, rowShowing(speakers, "李明")).findViewById(R.id.ll_layout));
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText("新员工怎样尽快融入？");
        tap(ask.findViewById(R.id.tv_right));
        waitUntil(ask::isFinishing);
        // The first question the server recorded must name speaker m1 and discussion od1. Its
        // content must be '@', the speaker's display name, a space, then the typed text.
        Map<String, Object> sent = server.records("questions").get(0);
        assertEquals("m1", sent.get("teacher"));
        assertEquals("od1", sent.get("onLineInfoId"));
        assertEquals("@李明 新员工怎样尽快融入？", sent.get("content"));
    }

    // The question with its answers; like an answer
    @Test
    public void detailShowsAnswersAndLikesOne() throws Exception {
        // Row 0 is the question header; the seeded answer's row is found by its text.
        Activity detail = openDetail("q1");
        RecyclerView list = detail.findViewById(R.id.rec_question);
        assertTrue(showsText(row(list, 0), SEED_QUESTION));
        int answer = rowShowing(list, SEED_ANSWER);
        // Before the like, the answer's count does not read "1"; a click on the like area must
        // make it read "1".
        assertFalse(showsText(row(list, answer).findViewById(R.id.tv_Admire_num), "1"));
        clickInRow(list, answer, R.id.rl_click_like);
        waitUntil(() -> showsText(row(list, answer).findViewById(R.id.tv_Admire_num), "1"));
    }

    // Answer from the detail screen; the detail shows the answer
    @Test
    public void answerShowsOnTheDetail() throws Exception {
        Activity detail = openDetail("q1");
        // ll_commit opens the reply screen for the question itself, not for an answer.
        click(detail, R.id.ll_commit);
        Activity reply = followStarted();
        assertTrue(reply instanceof QuestionReplyActivity);
        ((EditText) reply.findViewById(R.id.et_content)).setText("我也刚当上组长，先约每人喝杯咖啡。");
        // The reply screen submits from its toolbar's right action and finishes. The detail, still
        // open beneath it, must then show the new answer below the header (row > 0).
        clickMenu(reply, R.id.toolbar, R.id.action_right);
        waitUntil(reply::isFinishing);
        RecyclerView list = detail.findViewById(R.id.rec_question);
        waitUntil(() -> rowShowing(list, "先约每人喝杯咖啡") > 0);
    }

    @Test
    public void allMentorAnswersAreListed() throws Exception {
        // AllTeacherAnswerActivity reads the question id under QuestionDetailActivity's OBJ_ID
        // key.
        Intent intent = new Intent().putExtra(QuestionDetailActivity.OBJ_ID, "q1");
        Activity all = launch(AllTeacherAnswerActivity.class, intent);
        waitUntil(() -> showsText(all.getWindow().getDecorView(), SEED_ANSWER));
    }

    /** A question with three pages of answers: pulling up loads the second page, then the third. */
    @Test
    public void answersLoadPageAfterPage() throws Exception {
        // Adds 21 answers to q1 straight through the repository, without the UI; answer() yields
        // each call's result before the next one starts.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> given = new HashMap<>();
            given.put("quesitonId", "q1");
            given.put("content", "第" + i + "个回答");
            given.put("pid", "");
            given.put("imageId", new java.util.ArrayList<String>());
            support.AppRun.answer(support.AppRun.repository().addQuestionAnswer(given));
        }
        Activity detail = openDetail("q1");
        RecyclerView list = detail.findViewById(R.id.rec_question);
        // Reads the adapter's data instead of the views, since rows off screen are not bound. Only
        // answer items count, so the header is left out.
        java.util.concurrent.Callable<java.util.Set<String>> listed = () -> {
            java.util.Set<String> contents = new java.util.HashSet<>();
            for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
                if (item instanceof QuestionDetailAnswerModel.AnswersListBean) contents.add(((QuestionDetailAnswerModel.AnswersListBean) item).getContent());
            return contents;
        };
        // Depending on the sort order, the first page holds either the 1st or the 21st answer; the
        // test accepts either.
        waitUntil(() -> listed.call().contains("第1个回答") || listed.call().contains("第21个回答"));   // the first page
        // Each pass drags the refresh layout up to ask for the next page until the 1st and the
        // 21st answers are both loaded. They sit at opposite ends of the sequence, so this needs
        // every page.
        waitUntil(() -> {
            if (listed.call().contains("第1个回答") && listed.call().contains("第21个回答")) return true;
            support.AppRun.dragUp(detail.findViewById(R.id.trf_layout));
            return false;
        });
    }

    // Reply to a mentor's answer, then read the thread
    @Test
    public void replyShowsInTheAnswersThread() throws Exception {
        // tv_reply on the seeded answer's row opens the reply screen aimed at that answer, not at
        // the question.
        Activity detail = openDetail("q1");
        RecyclerView list = detail.findViewById(R.id.rec_question);
        clickInRow(list, rowShowing(list, SEED_ANSWER), R.id.tv_reply);
        Activity reply = followStarted();
        assertTrue(reply instanceof QuestionReplyActivity);
        ((EditText) reply.findViewById(R.id.et_content)).setText("谢谢李老师，这周就去约。");
        clickMenu(reply, R.id.toolbar, R.id.action_right);
        waitUntil(reply::isFinishing);

        // A tap on the answer's body opens its thread; the reply sent above must show there.
        clickInRow(list, rowShowing(list, SEED_ANSWER), R.id.ll_layout_answer);
        Activity thread = followStarted();
        assertTrue(thread instanceof CommentsReplyActivity);
        RecyclerView replies = thread.findViewById(R.id.rec_Comment_reply);
        // the header (the answer) and the replies come from two requests: wait for both
        waitUntil(() -> rowShowing(replies, "这周就去约") > 0 && showsText(row(replies, 0), SEED_ANSWER));
    }

    // My questions, edit mode, delete
    @Test
    public void deleteMyQuestionInEditMode() throws Exception {
        // Once the list has loaded, tv_right switches the screen into edit mode, where rows show
        // check boxes.
        Activity mine = launch(MyQuestionAnswerActivity.class, new Intent());
        waitUntil(() -> showsText(mine.getWindow().getDecorView(), SEED_QUESTION));
        click(mine, R.id.tv_right);
        // The screen pages fragments that each have an rl_content list, so the one on screen is
        // picked.
        RecyclerView list = visibleList(mine);
        tapInRow(list, rowShowing(list, SEED_QUESTION), R.id.cb_check_status); // the box itself
        // tv_delete deletes the ticked questions; the seeded question must then vanish from the
        // screen.
        click(mine, R.id.tv_delete);
        waitUntil(() -> !showsText(mine.getWindow().getDecorView(), SEED_QUESTION));
        // Asks the repository for the same page the app loads (sortType 1, page 1, size 10, user
        // u1). The result must be empty, so the deletion reached the backend too.
        Map<String, String> page = new HashMap<>();
        page.put("sortType", "1");
        page.put("pageIndex", "1");
        page.put("pageSize", "10");
        page.put("userId", "u1");
        MentorGetQuestionListModel all = support.AppRun.answer(support.AppRun.repository().getQuestionByPage(page));
        assertTrue(all.getQuestionList().isEmpty()); // the question list the app loads has it no more
    }

    // --- rules ---

    @Test
    public void emptyQuestionIsNotSent() throws Exception {
        // Whitespace-only text is refused: the prompt shows, the screen stays open, and the list
        // still counts only the seeded question.
        Activity ask = launch(TakeQuestionActivity.class, new Intent());
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText("   ");
        click(ask, R.id.tv_right);
        waitUntil(() -> showsText(ask.getWindow().getDecorView(), "请填写您想问的的问题"));
        assertFalse(ask.isFinishing());
        assertEquals(1, questionsListed());
    }

    @Test
    public void questionOverTwoThousandCharactersIsNotSent() throws Exception {
        Activity ask = launch(TakeQuestionActivity.class, new Intent());
        StringBuilder text = new StringBuilder();
        // 2001 characters, one more than the two-thousand limit that the expected message names.
        for (int i = 0; i < 2001; i++) text.append('问');
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText(text);
        click(ask, R.id.tv_right);
        waitUntil(() -> showsText(ask.getWindow().getDecorView(), "不能超过二千字"));
        assertFalse(ask.isFinishing());
        assertEquals(1, questionsListed());
    }

    @Test
    public void questionToAMentorFromTheirPageGoesToThem() throws Exception {
        // The MONTER_ID extra sends the question to m2 without a mentor being picked; m2's
        // questions are then read through the API, and index 0 must hold it.
        Intent intent = new Intent().putExtra(TakeQuestionActivity.MONTER_ID, "m2");
        Activity ask = launch(TakeQuestionActivity.class, intent);
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText("光伏巡检要注意什么？");
        click(ask, R.id.tv_right);
        waitUntil(ask::isFinishing);
        Map<String, String> params = new HashMap<>();
        params.put("userId", "m2");
        MentorGetQuestionListModel toM2 = api().getMentorUserQuestionById(params).toBlocking().first().getData();
        assertEquals("光伏巡检要注意什么？", toM2.getQuestionList().get(0).getContent());
    }

    // A ticked mentor of mine receives the question
    @Test
    public void questionToATickedMentorGoesToThem() throws Exception {
        // Follows m1 through the API with type "2" before the ask screen opens. Its mentor list
        // must then hold exactly one row, which is ticked by a touch on its check box.
        Map<String, String> follow = new HashMap<>();
        follow.put("pId", "m1");
        follow.put("type", "2");
        api().addFollow(follow).toBlocking().first();
        Activity ask = launch(TakeQuestionActivity.class, new Intent());
        RecyclerView mentors = ask.findViewById(R.id.rv_teachers);
        waitUntil(() -> mentors.getAdapter().getItemCount() == 1);
        tapInRow(mentors, 0, R.id.cb_check_status);
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText("怎样带新人？");
        click(ask, R.id.tv_right);
        waitUntil(ask::isFinishing);
        Map<String, String> params = new HashMap<>();
        params.put("userId", "m1");
        MentorGetQuestionListModel toM1 = api().getMentorUserQuestionById(params).toBlocking().first().getData();
        assertEquals("怎样带新人？", toM1.getQuestionList().get(0).getContent());
    }

    @Test
    public void mentorCannotReplyToTheirOwnAnswer() throws Exception {
        // Signing in as m1 replaces the u1 session from setUp. Tapping reply on m1's own answer
        // must start no screen, so followStarted returns null.
        signIn("m1", "");
        Activity detail = openDetail("q1");
        RecyclerView list = detail.findViewById(R.id.rec_question);
        clickInRow(list, rowShowing(list, SEED_ANSWER), R.id.tv_reply);
        assertNull(followStarted());
    }

    @Test
    public void answersTabListsTheMostAnsweredFirst() throws Exception {
        // Adds a second question, one with no answers. The time tab must put it first, and the
        // answer-count tab must put the seeded question first. Both fragments are read through the
        // activity's public fields.
        Activity ask = launch(TakeQuestionActivity.class, new Intent());
        ((EditText) ask.findViewById(R.id.et_evaluate)).setText("新来的问题");
        click(ask, R.id.tv_right);
        waitUntil(ask::isFinishing);
        QuestionMoreActivity more = launch(QuestionMoreActivity.class, new Intent());
        RecyclerView byTime = listOf(more.QuestionTimeListFragment.getView());
        RecyclerView byAnswers = listOf(more.QuestionAnswerNumberListFragment.getView());
        waitUntil(() -> byTime.getAdapter().getItemCount() == 2 && byAnswers.getAdapter().getItemCount() == 2);
        assertTrue(showsText(row(byTime, 0), "新来的问题"));
        assertTrue(showsText(row(byAnswers, 0), SEED_QUESTION));
    }

    /** How many questions the question list shows once it has loaded. */
    private static int questionsListed() throws Exception {
        // Returns as soon as the count is above zero; it does not wait for more pages.
        QuestionMoreActivity more = launch(QuestionMoreActivity.class, new Intent());
        RecyclerView byTime = listOf(more.QuestionTimeListFragment.getView());
        waitUntil(() -> byTime.getAdapter().getItemCount() > 0);
        return byTime.getAdapter().getItemCount();
    }

    /**
     * Waits for both the header and the seeded answer, so the question and its answers have both
     * arrived before the test goes on.
     */
    private Activity openDetail(String id) throws Exception {
        Activity detail = launch(QuestionDetailActivity.class, new Intent().putExtra(QuestionDetailActivity.OBJ_ID, id));
        RecyclerView list = detail.findViewById(R.id.rec_question);
        waitUntil(() -> rowShowing(list, SEED_ANSWER) > 0 && showsText(row(list, 0), SEED_QUESTION));
        return detail;
    }

    /** A finger's tap on a view of a list row: down and up at its middle, dispatched to the row. */
    private static void tapInRow(RecyclerView list, int position, int childId) {
        // The child's drawing rect is turned into row coordinates, so a touch dispatched to the
        // row lands on that child. Down and up fall 50 ms apart at the same point, and idle runs
        // the main looper's pending work.
        ViewGroup item = (ViewGroup) row(list, position);
        View target = item.findViewById(childId);
        Rect place = new Rect();
        target.getDrawingRect(place);
        item.offsetDescendantRectToMyCoords(target, place);
        long now = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY(), 0));
        item.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.centerX(), place.centerY(), 0));
        support.AppRun.idle();
    }

    /**
     * Question lists in these screens and fragments use the id rl_content.
     */
    static RecyclerView listOf(View root) {
        return root.findViewById(R.id.rl_content);
    }

    /**
     * Returns the list of the first fragment that has a view, is user-visible and is shown, or
     * null if no fragment passes.
     */
    private static RecyclerView visibleList(Activity activity) {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewPager);
        android.support.v4.app.FragmentActivity host = (android.support.v4.app.FragmentActivity) activity;
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getUserVisibleHint() && f.isVisible()) return f.getView().findViewById(R.id.rl_content);
        }
        return null;
    }
}
