package com.garteno.spic.activities.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
import static support.AppRun.snackbarShown;
import static support.AppRun.api;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.row;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** The threads of a running task: an apprentice's report, reading an entry, feedback in a discussion. */
@RunWith(RobolectricTestRunner.class)
public class TaskThreadsTest {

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

    private static PlanReportPublicActivity report(String title, String content) {
        Intent intent = new Intent().putExtra(PlanReportPublicActivity.TASK_ID, "task1")
                .putExtra(PlanReportPublicActivity.MONTER_ID, "m1");
        PlanReportPublicActivity screen = launch(PlanReportPublicActivity.class, intent);
        ((EditText) screen.findViewById(R.id.tv_real_content)).setText(title);
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        click(screen, R.id.tv_comment);
        return screen;
    }

    private static List<TaskDetailApprenticeBean.MessageListBean> thread(String talkType) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("taskId", "task1");
        query.put("talkType", talkType);
        TaskDetailApprenticeBean bean = answer(repository().getTaskCommunicationsByType(query));
        return bean.getMessageList();
    }

    private static List<String> reports() throws Exception {
        List<String> out = new ArrayList<>();
        for (TaskDetailApprenticeBean.MessageListBean m : thread("1")) out.add(m.getContent());
        return out;
    }

    /** Posts an entry to one of task1's threads as the signed-in user and returns its id. */
    private static String post(String talkType, String content) throws Exception {
        Map<String, Object> talk = new HashMap<>();
        talk.put("taskId", "task1");
        talk.put("talkType", talkType);
        talk.put("content", content);
        talk.put("userId", "m1");
        api().addCommunication(talk).toBlocking().first();
        for (TaskDetailApprenticeBean.MessageListBean m : thread(talkType)) if (content.equals(m.getContent())) return m.getId();
        throw new AssertionError("not posted: " + content);
    }

    /** The extras the report, coaching and discussion tabs pass when a row is tapped. */
    private static Intent entry(String id) {
        return new Intent().putExtra("id", id).putExtra("taskID", "task1").putExtra("monterID", "m1");
    }

    /** Adds a picture from the gallery with the add button, the last row of the screen's attachment list. */
    private static void attachPicture(Activity screen) throws Exception {
        RecyclerView files = screen.findViewById(R.id.rv_attachment);
        int count = files.getAdapter().getItemCount();
        pickPicture(screen);
        waitUntil(() -> files.getAdapter().getItemCount() > count);
    }

    /** Picks a picture from the gallery with the add button; its upload starts and is not waited for. */
    private static void pickPicture(Activity screen) throws Exception {
        RecyclerView files = screen.findViewById(R.id.rv_attachment);
        clickInRow(files, files.getAdapter().getItemCount() - 1, R.id.imageview);   // the add button
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_select_pic_from_photos).performClick();
        idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meeting.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The apprentice submits a report; the screen closes and the task's report thread holds it. */
    @Test
    public void submitReport() throws Exception {
        PlanReportPublicActivity screen = report("第一周汇报", "完成了会议筹备");
        waitUntil(screen::isFinishing);
        assertEquals(1, reports().size());
        assertTrue(reports().contains("完成了会议筹备"));
    }

    /** A report sent with a picture from the gallery keeps it; reading the report shows the picture. */
    @Test
    public void reportKeepsItsPicture() throws Exception {
        PlanReportPublicActivity screen = launch(PlanReportPublicActivity.class, new Intent()
                .putExtra(PlanReportPublicActivity.TASK_ID, "task1").putExtra(PlanReportPublicActivity.MONTER_ID, "m1"));
        attachPicture(screen);
        ((EditText) screen.findViewById(R.id.tv_real_content)).setText("第一周汇报");
        ((EditText) screen.findViewById(R.id.et_content)).setText("会议照片见附件");
        click(screen, R.id.tv_comment);
        waitUntil(screen::isFinishing);
        PlanReportDetailActivity detail = launch(PlanReportDetailActivity.class, entry(thread("1").get(0).getId()));
        RecyclerView list = detail.findViewById(R.id.rcl_plan_report);
        waitUntil(() -> listShows(list, "会议照片见附件"));
        RecyclerView pictures = row(list, 0).findViewById(R.id.rv_attachment);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** The mentor evaluates a report; read again, the report shows the evaluation and no longer offers one. */
    @Test
    public void evaluationShowsUnderTheReport() throws Exception {
        String id = post("1", "第一周：会议议程已定");
        signIn("m1", "");
        PlanReportDetailActivity detail = launch(PlanReportDetailActivity.class, entry(id));
        RecyclerView list = detail.findViewById(R.id.rcl_plan_report);
        waitUntil(() -> listShows(list, "第一周：会议议程已定"));
        clickInRow(list, 0, R.id.tv_comment);
        Activity evaluate = followStarted();
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("议程清楚，继续");
        click(evaluate, R.id.tv_comment);
        waitUntil(evaluate::isFinishing);
        PlanReportDetailActivity again = launch(PlanReportDetailActivity.class, entry(id));
        RecyclerView read = again.findViewById(R.id.rcl_plan_report);
        waitUntil(() -> listShows(read, "议程清楚，继续"));
        assertEquals(View.GONE, row(read, 0).findViewById(R.id.tv_comment).getVisibility());
    }

    /** A report without content is stopped on the screen. */
    @Test
    public void emptyReportIsStopped() throws Exception {
        PlanReportPublicActivity screen = report("第一周汇报", "");
        waitUntil(() -> snackbarShown(screen.getWindow().getDecorView()));   // the refusal (the app gives it no text)
        assertFalse(screen.isFinishing());
        assertTrue(reports().isEmpty());
    }

    /** Tapping a report opens it in full. */
    @Test
    public void readReport() throws Exception {
        post("1", "第一周：会议议程已定");
        String id = post("1", "第二周：会议已开");
        PlanReportDetailActivity detail = launch(PlanReportDetailActivity.class, entry(id));
        RecyclerView list = detail.findViewById(R.id.rcl_plan_report);
        waitUntil(() -> listShows(list, "第二周：会议已开"));
        assertFalse(listShows(list, "第一周：会议议程已定"));
        android.view.ViewGroup refresh = detail.findViewById(R.id.trl_refresh);
        support.AppRun.dragUp(refresh);   // the only page: pulling up for more ends at once
        assertFalse(support.AppRun.spinning(refresh));
    }

    /** A discussion thread with nothing in it (yet) opens empty, with no error. */
    @Test
    public void emptyDiscussionThreadOpens() throws Exception {
        PlanQuestionDetailActivity thread = launch(PlanQuestionDetailActivity.class, entry("talk-none"));
        waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());   // the answer has come
        idle();
        assertFalse(snackbarShown(thread.getWindow().getDecorView()));
        assertEquals(0, ((RecyclerView) thread.findViewById(R.id.rcl_plan_detail)).getAdapter().getItemCount());
    }

    /** The running task's discussion tab opens a thread; feedback with two pictures posted there shows under the question. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void feedbackInDiscussion() throws Exception {
        post("3", "纪要要写到什么程度？");
        com.garteno.spic.activities.task.TaskDetailsApprenticeActivity task = launch(com.garteno.spic.activities.task.TaskDetailsApprenticeActivity.class,
                new Intent().putExtra(com.garteno.spic.activities.task.TaskDetailsApprenticeActivity.TASK_ID, "task1"));
        android.support.v4.view.ViewPager pager = task.findViewById(R.id.report_viewpage);
        waitUntil(() -> pager.getAdapter() != null);   // the pages come with the task's sign-up answer
        RecyclerView discussion = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.rcl_plan_report);
        waitUntil(() -> listShows(discussion, "纪要要写到什么程度？") && task.getMonterID() != null && !task.getMonterID().isEmpty());
        support.AppRun.clickInRow(discussion, support.AppRun.rowShowing(discussion, "纪要要写到什么程度？"), 0);
        PlanQuestionDetailActivity thread = (PlanQuestionDetailActivity) followStarted();
        RecyclerView list = thread.findViewById(R.id.rcl_plan_detail);
        waitUntil(() -> listShows(list, "纪要要写到什么程度？"));
        click(thread, R.id.tv_btn_feedback);
        PlanFeedBackPublicActivity feedback = (PlanFeedBackPublicActivity) followStarted();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("列出结论和负责人即可");
        attachPicture(feedback);
        attachPicture(feedback);
        tap(feedback.findViewById(R.id.tv_btn_feedback));
        waitUntil(feedback::isFinishing);
        waitUntil(() -> listShows(list, "列出结论和负责人即可"));
        assertEquals(1, thread("3").size());   // a reply, not a new question
        View reply = row(list, support.AppRun.rowShowing(list, "列出结论和负责人即可"));   // The writer's small head beside the name
        int[] head = new int[2], name = new int[2];
        reply.findViewById(R.id.iv_user_image).getLocationInWindow(head);
        reply.findViewById(R.id.tv_user_name).getLocationInWindow(name);
        assertTrue(name[0] >= head[0] + reply.findViewById(R.id.iv_user_image).getWidth() && name[1] < head[1] + reply.findViewById(R.id.iv_user_image).getHeight());
    }

    /** The discussion tab starts a discussion: the question form, and the posted question is listed there as a question. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void questionStartsADiscussion() throws Exception {
        com.garteno.spic.activities.task.TaskDetailsApprenticeActivity task = launch(com.garteno.spic.activities.task.TaskDetailsApprenticeActivity.class,
                new Intent().putExtra(com.garteno.spic.activities.task.TaskDetailsApprenticeActivity.TASK_ID, "task1"));
        android.support.v4.view.ViewPager pager = task.findViewById(R.id.report_viewpage);
        waitUntil(() -> pager.getAdapter() != null);
        support.AppRun.tap(((android.view.ViewGroup) ((android.view.ViewGroup) task.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pager.computeScroll();   // the page's scroll, which frames would draw
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        support.AppRun.tap(page.findViewById(R.id.tv_ask_question));
        PlanFeedBackPublicActivity question = (PlanFeedBackPublicActivity) followStarted();
        assertEquals(task.getString(R.string.plan_question_hint), ((EditText) question.findViewById(R.id.et_feedback)).getHint().toString());
        ((EditText) question.findViewById(R.id.et_feedback)).setText("周会纪要发给谁？");
        tap(question.findViewById(R.id.tv_btn_feedback));
        waitUntil(question::isFinishing);
        RecyclerView discussion = page.findViewById(R.id.rcl_plan_report);
        waitUntil(() -> listShows(discussion, "周会纪要发给谁？"));
        View asked = row(discussion, support.AppRun.rowShowing(discussion, "周会纪要发给谁？"));
        assertTrue(support.AppRun.showsText(asked, task.getString(R.string.common_question)));   // not a reply
        assertEquals(View.GONE, asked.findViewById(R.id.tv_hint_monter_comment).getVisibility());   // nor marked as evaluated, as only reports are
    }

    /** Two pictures picked one after the other and the form left before their answers are taken: neither answer reaches the closed form. */
    @Test
    public void leavingWhilePicturesUpload() throws Exception {
        int stored = server.records("files").size();
        PlanFeedBackPublicActivity feedback = launch(PlanFeedBackPublicActivity.class, new Intent().putExtra(PlanFeedBackPublicActivity.TASK_ID, "task1"));
        pickPicture(feedback);
        pickPicture(feedback);
        for (int i = 0; i < 1000 && server.records("files").size() < stored + 2; i++) Thread.sleep(10);   // both sent; the form has not seen an answer
        Thread.sleep(300);
        support.AppRun.close(feedback);
        idle();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PlanFeedBackPublicActivity").isEmpty());   // no error (from the earlier answer) on the closed form
    }

    /** Empty feedback is not sent; the form stays open. */
    @Test
    public void emptyFeedbackIsStopped() throws Exception {
        String id = post("3", "纪要要写到什么程度？");
        Intent intent = new Intent().putExtra(PlanFeedBackPublicActivity.TITLE, PlanFeedBackPublicActivity.TITLE_FEEDBACK)
                .putExtra(PlanFeedBackPublicActivity.TASK_ID, "task1").putExtra(PlanFeedBackPublicActivity.REPLY_ID, id);
        PlanFeedBackPublicActivity feedback = launch(PlanFeedBackPublicActivity.class, intent);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("   ");
        click(feedback, R.id.tv_btn_feedback);
        EditText input = feedback.findViewById(R.id.et_feedback);
        waitUntil(() -> support.AppRun.showsText(feedback.getWindow().getDecorView(), input.getHint().toString()));   // the refusal
        assertFalse(feedback.isFinishing());
    }
}
