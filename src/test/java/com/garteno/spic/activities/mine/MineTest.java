/*
 * Robolectric tests of the Me tab, profile editing, followed mentors, the mentor and apprentice
 * lists, settings, feedback and the about screen. Each runs against a fresh backend with u1 signed
 * in. Any server-side state a test needs, such as a follow or a mentor application, is created
 * first through blocking API calls, and only then is the screen launched. page takes a fragment's
 * view out of a ViewPager by creating that page. params and objParams build request maps from
 * alternating keys and values.
 */
package com.garteno.spic.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.api;
import static support.AppRun.click;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garteno.spic.R;
import com.garteno.spic.activities.login.EditActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.view.PersonDataItemView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Mine / profile, plus the IDP page opened from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // u1 is the mentee, and several tests switch to m1 and back to build mentor and apprentice
        // state.
        signIn("u1", "");
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    /** The Me tab shows the follow count the backend holds; no fans shows the bare label. */
    @Test
    public void meTabShowsCounts() throws Exception {
        // Follows mentor m1 with type "2" before Home opens, so the Me tab's count reads 1 once it
        // has loaded.
        api().addFollow(params("pId", "m1", "type", "2")).toBlocking().first();
        FragmentActivity home = launch(MainActivity.class, new Intent());
        click(home, R.id.rb_ac_index_person);
        TextView follow = home.findViewById(R.id.tv_follow);
        waitUntil(() -> follow.getText().toString().equals("关注 (1)"));
        // With no fans, the label carries no bracketed count.
        assertEquals("粉丝", ((TextView) home.findViewById(R.id.tv_fan)).getText().toString());
        assertTrue(home.findViewById(R.id.ll_students_my_task).isShown());   // a mentee's shortcuts only
        assertFalse(home.findViewById(R.id.ll_my_students).isShown());
    }

    /** "edit info" on the Me tab opens my resume, headed by my name. */
    @Test
    public void editInfoOpensMyResume() throws Exception {
        FragmentActivity home = launch(MainActivity.class, new Intent());
        click(home, R.id.rb_ac_index_person);
        click(home, R.id.tv_edit_info);
        // The resume screen fills its list after it opens, so the name is awaited there.
        Activity resume = followStarted();
        waitUntil(() -> listShows(resume.findViewById(R.id.rv_data), "陈晨"));
    }

    /** "my plan" on the Me tab opens the IDP page, signed with the token. */
    @Test
    public void myPlanOpensIdpPage() throws Exception {
        FragmentActivity home = launch(MainActivity.class, new Intent());
        click(home, R.id.rb_ac_index_person);
        click(home, R.id.rl_my_plan);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // Only the IDP page's path is checked, not the host or any token parameter.
        assertTrue(started.getStringExtra(WebActivity.URL).contains("idp/html/index.html"));
    }

    /** A changed nickname is saved; the app keeps it once the backend took it. */
    @Test
    public void editedNicknameIsSaved() throws Exception {
        // The edit screen is given the nickname, name and gender through the cache, which is
        // seeded before launch.
        repository().getUserCache().put("nickname", "晨晨");
        repository().getUserCache().put("name", "陈晨");
        repository().getUserCache().put("genderType", "2");
        EditActivity edit = launch(EditActivity.class, new Intent());
        click(edit, R.id.pdiv_nick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("小晨");
        // Confirming the dialog only fills in the nickname; the save click afterwards is what
        // sends it.
        dialog.findViewById(R.id.tv_comfirm).performClick();
        idle();
        click(edit, R.id.tv_login_login);
        waitUntil(edit::isFinishing);
        // The cache holds the new nickname only after the save went through and the screen
        // finished.
        assertEquals("小晨", repository().getUserCache().getString("nickname"));
    }

    /** The profile is not sent without a gender. */
    @Test
    public void profileWithoutGenderIsNotSent() throws Exception {
        repository().getUserCache().put("nickname", "晨晨");
        repository().getUserCache().put("name", "陈晨");
        // Gender is cleared, so the save must be refused.
        repository().getUserCache().put("genderType", "");
        EditActivity edit = launch(EditActivity.class, new Intent());
        click(edit, R.id.tv_login_login);
        waitUntil(() -> showsText(edit.getWindow().getDecorView(), edit.getString(R.string.login_data_person_sex_prompt)));   // the refusal
        // The screen stays open because nothing was sent.
        assertFalse(edit.isFinishing());
    }

    /** A saved profile opens again with its gender, and saves again. */
    @Test
    public void savedProfileKeepsItsGender() throws Exception {
        repository().getUserCache().put("nickname", "晨晨");
        repository().getUserCache().put("name", "陈晨");
        repository().getUserCache().put("genderType", "2");
        EditActivity edit = launch(EditActivity.class, new Intent());
        // The first save stores the profile with gender "2".
        tap(edit.findViewById(R.id.tv_login_login));
        waitUntil(edit::isFinishing);

        EditActivity again = launch(EditActivity.class, new Intent());
        // A second launch reads the gender back, and "2" shows as 女 on the sex item.
        assertEquals("女", ((PersonDataItemView) again.findViewById(R.id.pdiv_sex)).getContent());
        tap(again.findViewById(R.id.tv_login_login));
        waitUntil(again::isFinishing);
        // Saving again leaves "2" in the cache.
        assertEquals("2", repository().getUserCache().getString("genderType"));
    }

    /** The mentors I follow are listed. */
    @Test
    public void followedMentorIsListed() throws Exception {
        api().addFollow(params("pId", "m2", "type", "2")).toBlocking().first();
        MineMyFollowListActivity follows = launch(MineMyFollowListActivity.class, new Intent());
        // Page 0 of the follow list's pager must show the followed mentor m2.
        waitUntil(() -> showsText(page(follows, 0), "王"));
    }

    /** A mentor I applied to is under review; reminding marks it reminded. */
    @Test
    public void appliedMentorUnderReviewCanBeReminded() throws Exception {
        // The application to m3 is never audited, so it stays under review.
        api().addApplyInfo(objParams("type", "1", "mentorId", "m3")).toBlocking().first();
        MineMyTeacherListActivity teachers = launch(MineMyTeacherListActivity.class, new Intent());
        RecyclerView rows = page(teachers, 0).findViewById(R.id.rv_task);
        // The raw cast gives typed access to the adapter's data and items, which are polled below.
        BaseQuickAdapter<UserGetRelationUserInfos.UserListBean, ?> list = (BaseQuickAdapter) rows.getAdapter();
        waitUntil(() -> list.getData().size() == 1);
        assertEquals("m3", list.getItem(0).getId());
        // Clicks remind on the first row; the item's hasRemind becomes "1" once the server has
        // answered.
        row(rows, 0).findViewById(R.id.tv_notify).performClick();
        waitUntil(() -> "1".equals(list.getItem(0).getHasRemind()));
    }

    /** An accepted application is not under review: it shows on the "ongoing" tab only. */
    @Test
    public void acceptedMentorIsOngoingNotUnderReview() throws Exception {
        // u1 applies to m1, m1 approves with status "2", and then the test signs back in as u1.
        api().addApplyInfo(objParams("type", "1", "mentorId", "m1")).toBlocking().first();
        signIn("m1", "");
        api().auditApply(params("type", "1", "userId", "u1", "auditId", "m1", "status", "2")).toBlocking().first();
        signIn("u1", "");
        MineMyTeacherListActivity teachers = launch(MineMyTeacherListActivity.class, new Intent());
        ViewPager pager = teachers.findViewById(R.id.viewPager);
        // Page 1 is made current so that its fragment is created and loads the ongoing list.
        pager.setCurrentItem(1, false);
        idle();
        BaseQuickAdapter<?, ?> ongoing = (BaseQuickAdapter) ((RecyclerView) page(teachers, 1).findViewById(R.id.rv_task)).getAdapter();
        waitUntil(() -> ongoing.getData().size() == 1);
        RecyclerView reviewList = page(teachers, 0).findViewById(R.id.rv_task);
        waitUntil(() -> listShows(reviewList, "暂无导师")); // its (empty) answer has come
        // The under-review list ends empty after its answer arrived.
        assertTrue(((BaseQuickAdapter<?, ?>) reviewList.getAdapter()).getData().isEmpty());
    }

    /** The mentor sees the apprentice who applied, under review. */
    @Test
    public void mentorSeesApprentice() throws Exception {
        api().addApplyInfo(objParams("type", "1", "mentorId", "m1")).toBlocking().first();
        signIn("m1", "");
        MineMyStudentListActivity students = launch(MineMyStudentListActivity.class, new Intent());
        // Either the apprentice's name or nickname may be shown, so both are accepted.
        waitUntil(() -> showsText(page(students, 0), "陈晨") || showsText(page(students, 0), "晨晨"));
    }

    /** Settings show the verification state and open the ID verification status. */
    @Test
    public void settingsOpenIdVerification() throws Exception {
        // The verification status is read from the cache, seeded here as "1".
        repository().getUserCache().put("IDENTITY_STATUS", "1");
        MineSettingActivity settings = launch(MineSettingActivity.class, new Intent());
        assertTrue(showsText(settings.findViewById(R.id.cdiv_user_rank), "已认证"));
        click(settings, R.id.cdiv_user_rank);
        Activity status = followStarted();
        // The class is compared by its simple name.
        assertEquals("PersonCertificationIdCardActivity", status.getClass().getSimpleName());
    }

    /** Sent feedback is kept and listed when the screen opens again; empty feedback is not sent. */
    @Test
    public void feedbackIsSentOnlyWithContent() throws Exception {
        MineFeedBackActivity feedback = launch(MineFeedBackActivity.class, new Intent());
        // The first click is made with the field empty and must be refused.
        click(feedback, R.id.tv_btn_feedback);
        waitUntil(() -> showsText(feedback.getWindow().getDecorView(), "请填写反馈意见"));   // the refusal
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜间模式");
        click(feedback, R.id.tv_btn_feedback);
        waitUntil(feedback::isFinishing);

        MineFeedBackActivity again = launch(MineFeedBackActivity.class, new Intent());
        Spinner spinner = again.findViewById(R.id.spinner);
        // On reopening, the spinner's adapter holds two entries once loaded, and the sent feedback
        // is the second.
        waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        assertEquals("希望增加夜间模式", spinner.getAdapter().getItem(1));
    }

    /** About shows the version and dials customer service. */
    @Test
    public void aboutShowsVersionAndDials() throws Exception {
        MineAboutActivity about = launch(MineAboutActivity.class, new Intent());
        // The version is shown as the plain version name.
        assertEquals("1.5.8", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        click(about, R.id.tv_customer_service_phone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the tel: scheme is checked, not the number itself.
        assertTrue(dial.getData().toString().startsWith("tel:"));
    }

    /**
     * Asks the pager's adapter for the fragment at the index, and finishUpdate commits the pending
     * fragment transaction so the fragment gets attached. idle runs before getView is read, so a
     * fragment that has not yet built its view is not read too early.
     */
    private static android.view.View page(FragmentActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        idle();
        return fragment.getView();
    }

    /**
     * Pairs consecutive arguments as key and value: params("pId", "m1", "type", "2") gives pId=m1
     * and type=2. An odd count throws ArrayIndexOutOfBoundsException on the last key, and a
     * repeated key keeps its last value.
     */
    static Map<String, String> params(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Copies the same pairs into a Map with Object values, for API calls whose request takes that
     * map type.
     */
    static Map<String, Object> objParams(String... kv) {
        return new HashMap<String, Object>(params(kv));
    }
}
