/*
 * Drives the plan screens under Robolectric against a backend started fresh for each test, signed
 * in as "u1". Each test launches an activity and polls with waitUntil until asynchronously loaded
 * data reaches an adapter or view. It then acts on views and checks the screen, or asks the
 * backend directly through api(). The helpers find rows in the plan and settings adapters, confirm
 * the date picker and build request maps. Every launch depends on setUp having started the server
 * and signed in.
 */
package com.garteno.spic.activities.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.api;
import static support.AppRun.click;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garteno.spic.R;
import com.garteno.spic.activities.mine.MinePlanActivity;
import com.garteno.spic.unity.PlanMainMultiItemEntiry;
import com.garteno.spic.unity.TypeSection;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.plan.PlanListBean;
import com.garteno.spic.unity.user.UserObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The development plan: the plan screen, goal, plan settings, entries and history. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Title of the daily plan used across tests; find tells its suggested row (isFirst "1") apart
     * from the taken one ("0").
     */
    private static final String DAILY = "每日阅读三十分钟";
    /**
     * One server per test, created in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started before signing in, so the sign-in happens with this test's backend running.
        server = startBackend();
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        // App-side state is cleared before the server stops, so the next test starts with both a
        // fresh app and a fresh backend.
        support.AppRun.cleanUp();
        server.stop();
    }

    /** My plan shows the saying of the day and the daily plans to take up. */
    @Test
    public void myPlanShowsSayingAndDailyPlans() throws Exception {
        MinePlanActivity plan = launch(MinePlanActivity.class, new Intent());
        BaseQuickAdapter<PlanMainMultiItemEntiry, ?> list = planList(plan);
        // The list fills asynchronously, so the test polls until the suggestion row appears.
        waitUntil(() -> find(list, DAILY, "1") >= 0);
        TextView source = plan.findViewById(R.id.tv_source);
        // Either of two sources is accepted, so the check does not pin which saying the day shows.
        waitUntil(() -> source.getText().toString().matches("——(老子|孔子)"));
        assertTrue(((TextView) plan.findViewById(R.id.tv_target_content)).getText().toString().startsWith("目标是生命的灯塔"));
    }

    /** A goal saved from the plan screen shows there at once and is there when it opens again. */
    @Test
    public void editedGoalIsSavedAndShown() throws Exception {
        MinePlanActivity plan = launch(MinePlanActivity.class, new Intent());
        TextView target = plan.findViewById(R.id.tv_target_content);
        waitUntil(() -> target.getText().toString().startsWith("目标是生命的灯塔"));
        support.AppRun.tap(plan.findViewById(R.id.vct_target));
        PlanTargetEditActivity edit = (PlanTargetEditActivity) support.AppRun.followStarted();
        ((EditText) edit.findViewById(R.id.et_target)).setText("  三年成为技术骨干 ");
        support.AppRun.tap(edit.findViewById(R.id.tv_comment));
        waitUntil(edit::isFinishing);
        // Robolectric does not hand a finished activity's result back on its own. The edit
        // screen's result code and intent are delivered to the plan screen by hand, with the
        // intent the plan screen started; without this the plan screen never sees the new goal.
        shadowOf(plan).receiveResult(shadowOf(plan).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The surrounding blanks typed into the field are gone from the goal that is shown.
        assertEquals("三年成为技术骨干", target.getText().toString());

        // A second launch loads from the backend, which shows the goal was stored and not only
        // displayed.
        MinePlanActivity again = launch(MinePlanActivity.class, new Intent());
        TextView saved = again.findViewById(R.id.tv_target_content);
        waitUntil(() -> saved.getText().toString().equals("三年成为技术骨干"));
    }

    /** A goal of blanks is not sent: the screen stays and the goal stays empty. */
    @Test
    public void blankGoalIsNotSent() throws Exception {
        PlanTargetEditActivity edit = launch(PlanTargetEditActivity.class, new Intent());
        ((EditText) edit.findViewById(R.id.et_target)).setText("   ");
        click(edit, R.id.tv_comment);
        // The hint text appearing on screen is the refusal.
        waitUntil(() -> showsText(edit.getWindow().getDecorView(), edit.getString(R.string.plan_target_edit_content_hint)));
        assertFalse(edit.isFinishing());
        // Read straight from the backend: the goal is still the empty string, so nothing was sent.
        assertEquals("", api().getMyPlan(params("userId", "u1", "isMentor", "2")).toBlocking().first().getData().getTarget());
    }

    /** Taking a daily plan with an end date makes it mine; ticking it off counts it as done, 1 of 1 when the plan opens again. */
    @Test
    public void dailyPlanTakenThenDone() throws Exception {
        MinePlanActivity plan = launch(MinePlanActivity.class, new Intent());
        RecyclerView rows = plan.findViewById(R.id.rcl_plan_main);
        BaseQuickAdapter<PlanMainMultiItemEntiry, ?> list = planList(plan);
        waitUntil(() -> find(list, DAILY, "1") >= 0);
        int daily = find(list, DAILY, "1");
        // Adapter position plus one gives the view row, since the list shows one row before its
        // data; for example, data index 3 is row 4.
        row(rows, daily + 1).findViewById(R.id.tv_day_yes).performClick();
        idle();
        // Taking the plan opens the date picker, and pickDate confirms today as the end date.
        pickDate(plan);
        // The same bean flips to added once the backend answers.
        waitUntil(() -> ((PlanListBean) list.getItem(daily)).isAddPlan());

        MinePlanActivity again = launch(MinePlanActivity.class, new Intent());
        RecyclerView rows2 = again.findViewById(R.id.rcl_plan_main);
        BaseQuickAdapter<PlanMainMultiItemEntiry, ?> list2 = planList(again);
        // Reopened, the plan is listed as the user's own, with isFirst "0".
        waitUntil(() -> find(list2, DAILY, "0") >= 0);
        int mine = find(list2, DAILY, "0");
        assertEquals("2", ((PlanListBean) list2.getItem(mine)).getStatus());
        row(rows2, mine + 1).findViewById(R.id.tv_day_yes).performClick();
        // The completion is counted on the backend: page 1 of size 10 of the user's plan list.
        waitUntil(() -> "1".equals(api().getMyPlanList(params("userId", "u1", "pageIndex", "1", "pageSize", "10"))
                .toBlocking().first().getData().getCompleteCount()));
        MinePlanActivity reopened = launch(MinePlanActivity.class, new Intent());
        RecyclerView rows3 = reopened.findViewById(R.id.rcl_plan_main);
        waitUntil(() -> find(planList(reopened), DAILY, "0") >= 0);
        row(rows3, 0);   // lays every row out
        // findViewById on the RecyclerView returns the first laid-out row holding that id; "1/1"
        // is one done out of one plan.
        assertEquals("1/1", ((TextView) rows3.findViewById(R.id.tv_my_schedule_num_complete)).getText().toString());
    }

    /** A plan item of my own, made and ticked in the plan settings, becomes a plan of mine. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void ownPlanItemFromSettingsJoinsMyPlan() throws Exception {
        PlanSettingPlanListActivity setting = launch(PlanSettingPlanListActivity.class, new Intent());
        RecyclerView rows = setting.findViewById(R.id.rv_type);
        BaseQuickAdapter<TypeSection<TaskTagsModel.TagListBean>, ?> list = (BaseQuickAdapter) rows.getAdapter();
        // Six entries before anything is added, counting headers and add rows.
        waitUntil(() -> list.getData().size() == 6);
        // The add row of type "5" is the placeholder entry with no tag.
        int add = addRow(list, "5");
        row(rows, add + 1).findViewById(R.id.tv_add_other).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("周报");
        ((EditText) dialog.findViewById(R.id.et_desc)).setText("每周五写周报");
        dialog.findViewById(R.id.tv_comfirm).performClick();
        // Saving the dialog grows the list from 6 to 7. The new tag takes the add row's position,
        // so getItem(add) is the new item.
        waitUntil(() -> list.getData().size() == 7);
        TypeSection<TaskTagsModel.TagListBean> made = list.getItem(add);
        assertEquals("周报", made.t.getTitle());

        View made2 = row(rows, add + 1);   // the new item asks for its end date at once
        pickDate(setting);
        made2.findViewById(R.id.cb_like).performClick();
        idle();
        // Ticking the new item asks for a date again, so the picker is confirmed a second time.
        pickDate(setting);
        tap(setting.findViewById(R.id.tv_btn_ok));
        waitUntil(setting::isFinishing);
        assertEquals(PlanSettingPlanListActivity.RESPONSE, shadowOf(setting).getResultCode());

        MinePlanActivity plan = launch(MinePlanActivity.class, new Intent());
        BaseQuickAdapter<PlanMainMultiItemEntiry, ?> planRows = planList(plan);
        // The saved item now comes up as a plan of the user's own.
        waitUntil(() -> find(planRows, "周报", "0") >= 0);
    }

    /** A settings row keeps its column's margins when the list scrolls away from it and back. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void settingRowsKeepTheirColumnMarginsWhenScrolledBack() throws Exception {
        // Forty extra type "5" tags take the list from 6 to 46 entries, enough to scroll far.
        for (int i = 0; i < 40; i++) server.add("tags", "type", "5", "title", "日计划" + i, "descp", "d", "isSystem", "1");
        PlanSettingPlanListActivity setting = launch(PlanSettingPlanListActivity.class, new Intent());
        RecyclerView rows = setting.findViewById(R.id.rv_type);
        BaseQuickAdapter<TypeSection<TaskTagsModel.TagListBean>, ?> list = (BaseQuickAdapter) rows.getAdapter();
        waitUntil(() -> list.getData().size() == 46);
        for (int i = 0; i < 16; i++) rows.scrollBy(0, rows.getHeight() / 8);   // as a finger drags, a bit at a time
        // The list scrolls back in eighths of its height, and every step checks the rows that
        // recycled views now show.
        for (int i = 0; i < 8; i++) {
            rows.scrollBy(0, -rows.getHeight() / 8);
            for (int j = 0; j < rows.getChildCount(); j++) {
                View cell = rows.getChildAt(j).findViewById(R.id.cb_like);
                if (cell == null) continue;
                int margin = ((android.view.ViewGroup.MarginLayoutParams) cell.getLayoutParams()).leftMargin;
                // A cell at the left edge (left == 0) must have a positive left margin and every
                // other cell none, so a recycled view keeps the margin of the column it lands in.
                assertEquals(rows.getChildAt(j).getLeft() == 0, margin > 0);
            }
        }
    }

    /** Only three items of my own per period: the fourth "add" asks for no name. */
    @Test
    public void fourthOwnItemOfAPeriodIsRefused() throws Exception {
        // Three own items of type "6" are made through the api first, taking the list from 6 to 9
        // entries.
        for (String title : new String[]{"一", "二", "三"})
            api().addTags(params("title", title, "descp", "d", "type", "6", "isSystem", "2", "createUser", "u1")).toBlocking().first();
        PlanSettingPlanListActivity setting = launch(PlanSettingPlanListActivity.class, new Intent());
        RecyclerView rows = setting.findViewById(R.id.rv_type);
        BaseQuickAdapter<TypeSection<TaskTagsModel.TagListBean>, ?> list = (BaseQuickAdapter) rows.getAdapter();
        waitUntil(() -> list.getData().size() == 9);
        Dialog before = ShadowDialog.getLatestDialog();
        row(rows, addRow(list, "6") + 1).findViewById(R.id.tv_add_other).performClick();
        idle();
        // Identity comparison: the latest dialog is still the one seen before the tap, so no name
        // dialog opened.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    /** With a mentor, opening my plan asks once for the goal and mentors: their answer starts no new round of asking. */
    @Test
    public void planWithMentorAsksForGoalOnce() throws Exception {
        server.add("applies", "kind", "mentor", "userId", "u1", "mentorId", "m1", "applyStatus", "2");
        // A copy-on-write list, since the log handler runs on whichever thread logs the request
        // while the test reads the list.
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.logging.Logger http = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");   // the app's request log
        java.util.logging.Handler counter = new java.util.logging.Handler() {
            // Only request lines ("--> GET") for getMyPlan are counted, not the response lines.
            @Override public void publish(java.util.logging.LogRecord r) { if (r.getMessage().matches("--> GET .*/plan/getMyPlan\\?.*")) asked.add(r.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        http.addHandler(counter);
        try {
            MinePlanActivity plan = launch(MinePlanActivity.class, new Intent());
            waitUntil(() -> find(planList(plan), DAILY, "1") >= 0);
            // A fixed one-second window gives any follow-up requests time to be logged.
            long end = System.currentTimeMillis() + 1000;
            waitUntil(() -> System.currentTimeMillis() > end);   // what came back goes on to what it starts
        } finally {
            // Removed in finally so a failed launch does not leave the handler on the shared
            // logger for later tests.
            http.removeHandler(counter);
        }
        // Exactly one request: the answer did not trigger another.
        assertEquals(1, asked.size());
    }

    /** The history with my mentor lists what was reported on our shared task. */
    @Test
    public void historyWithMentorListsReports() throws Exception {
        // The apply is added as "u1", approved after switching to "m1", then the report is posted
        // as "u1" again, so both sides share task1.
        api().addApplyInfo(objParams("type", "2", "taskId", "task1")).toBlocking().first();
        signIn("m1", "");
        api().auditApply(params("type", "2", "taskId", "task1", "userId", "u1", "status", "2")).toBlocking().first();
        signIn("u1", "");
        api().addCommunication(objParams("taskId", "task1", "talkType", "1", "content", "第一周纪要已提交", "userId", "m1")).toBlocking().first();

        UserObject mentor = new UserObject();
        mentor.setId("m1");
        ArrayList<UserObject> users = new ArrayList<>();
        users.add(mentor);
        // The mentor is passed as a one-element list holding only the id "m1".
        PlanHistroyActivity history = launch(PlanHistroyActivity.class,
                new Intent().putExtra("MENTOR", false).putExtra("otherUserIDList", users));
        waitUntil(() -> showsText(history.findViewById(R.id.viewPager), "第一周纪要已提交"));
    }

    // --- helpers

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<PlanMainMultiItemEntiry, ?> planList(FragmentActivity plan) {
        Fragment fragment = plan.getSupportFragmentManager().findFragmentById(R.id.fragment_plan);
        // Fails with a message, not a NullPointerException, when the screen does not host the
        // fragment.
        assertNotNull("the plan screen hosts the plan", fragment);
        return (BaseQuickAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.rcl_plan_main)).getAdapter();
    }

    /** Position of the plan row with the title; isFirst "1" a daily-plan suggestion, "0" my own. */
    private static int find(BaseQuickAdapter<PlanMainMultiItemEntiry, ?> list, String title, String isFirst) {
        // Linear scan that skips entries other than PlanListBean and returns the first match, or
        // -1 when there is none; callers wait for a result >= 0.
        List<PlanMainMultiItemEntiry> data = list.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof PlanListBean) {
                PlanListBean p = (PlanListBean) data.get(i);
                if (title.equals(p.getTitle()) && isFirst.equals(p.getIsFirst())) return i;
            }
        }
        return -1;
    }

    private static int addRow(BaseQuickAdapter<TypeSection<TaskTagsModel.TagListBean>, ?> list, String type) {
        List<TypeSection<TaskTagsModel.TagListBean>> data = list.getData();
        for (int i = 0; i < data.size(); i++) {
            // The add row is the non-header entry of the type whose item is null. Without one an
            // AssertionError fails the test at once, rather than returning an index that would
            // break later.
            if (type.equals(data.get(i).getDataType()) && !data.get(i).isHeader && data.get(i).t == null) return i;
        }
        throw new AssertionError("no add row for " + type);
    }

    /** Confirms the date picker the screen opened (today). */
    private static void pickDate(FragmentActivity activity) {
        // The picker is found by its fragment tag, and its button whose text is the platform's OK
        // string is clicked.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("year_month_day");
        assertNotNull("date picker shown", picker);
        clickText(picker.getView(), activity.getString(android.R.string.ok));
        idle();
    }

    private static boolean clickText(View view, String text) {
        // Depth-first search that clicks only the first view whose text matches exactly and
        // returns what performClick returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    static Map<String, String> params(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Reads arguments as key, value pairs, so params("userId", "u1", "isMentor", "2") gives
        // {userId=u1, isMentor=2}. An odd count throws at kv[i + 1], and a repeated key keeps its
        // last value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> objParams(String... kv) {
        // The same pairs copied into a map typed for the api calls that take Object values.
        return new HashMap<String, Object>(params(kv));
    }
}
