/*
 * Covers registration, the profile wizard that follows it (name and company, then sex and
 * birthday, education, work and interests), and resetting a forgotten password, against a fresh
 * BackendServer for each test. Tests move from screen to screen with followStarted and read
 * results back through the repository: the cached user id, the profile fetched by profile through
 * UserInfoPresenter, and the resume from loadMentorDetail. fillRegister, confirmPicker and
 * clickFooter hold steps that several tests repeat, and the started-activity helpers come from
 * LoginTest. Several wizard tests sign in as u1 and launch a later step directly instead of
 * registering first.
 */
package com.garteno.spic.activities.login;

import static com.garteno.spic.activities.login.LoginTest.assertStarted;
import static com.garteno.spic.activities.login.LoginTest.peekStarted;
import static com.garteno.spic.activities.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.AppRun.answer;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import app.user.PersonDataView;
import app.user.UserInfoPresenter;

import com.garteno.spic.R;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.activities.mine.MineCropActivity;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.unity.user.UserGetUserResumeModel;
import com.hyphenate.chatuidemo.DemoHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Registering, the profile wizard that follows, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The number has to be unregistered on the backend, because aRegisteredNumberGetsNoCode shows
     * that a registered number such as 13900000001 is refused a code.
     */
    private static final String NEW_PHONE = "13700000007";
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
    public void registerWithCodeOpensTheProfileWizard() throws Exception {
        Activity register = fillRegister(NEW_PHONE, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_check_status)).setChecked(true);
        click(register, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);
        assertStarted(RegisterEditActivity.class);
        // Registration caches a new, non-empty user id; the "" default keeps a missing key from
        // throwing.
        assertFalse(repository().getUserCache().getString("user_id", "").isEmpty());
    }

    @Test
    public void registerNeedsTheAgreementTicked() throws Exception {
        Activity register = fillRegister(NEW_PHONE, "abc12345");
        // With the agreement box left unticked, the refusal happens on the device, so no waiting
        // is needed before the checks.
        click(register, R.id.tv_login_login);
        assertTrue(showsText(register.getWindow().getDecorView(), register.getString(R.string.pormpt_login_register_protocol_error)));
        assertNull(peekStarted());
    }

    @Test
    public void aRegisteredNumberGetsNoCode() throws Exception {
        Activity register = launch(RegisterActivity.class, new Intent());
        type(register, R.id.et_login_phone, "13900000001");
        click(register, R.id.tv_get_message);
        waitUntil(() -> showsText(register.getWindow().getDecorView(), "该手机号已注册"));
        // No code was recorded for the registered number, which shows the backend refused to send
        // one rather than only the screen.
        assertNull(BackendServer.lastCode("13900000001"));
    }

    @Test
    public void wizardFirstStepSavesTheNameOrGoesOn() throws Exception {
        Activity register = fillRegister(NEW_PHONE, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_check_status)).setChecked(true);
        click(register, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);
        Activity edit = followStarted();

        type(edit, R.id.et_name, "张新");
        type(edit, R.id.et_company, "华信能源");
        click(edit, R.id.tv_login_login);
        // The intent is peeked first so its NAME extra can be read. assertStarted then consumes
        // it, which leaves the list empty for the tv_finish click below.
        Intent next = LoginTest.peekStarted();
        assertEquals(RegisterSetUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张新", next.getStringExtra(RegisterSetUserInfoActivity.NAME));
        assertStarted(RegisterSetUserInfoActivity.class);

        // Finishing from the first step skips the remaining steps. It saves the name and company
        // and goes home, as the profile read below confirms.
        click(edit, R.id.tv_finish);
        waitUntil(() -> peekStarted() != null);
        assertStarted(MainActivity.class);
        UserGetUserBaseInfoModel me = profile(repository().getUserCache().getString("user_id"));
        assertEquals("张新", me.getName());
        assertEquals("华信能源", me.getCompany());
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        // After this login succeeds, the chat helper is logged out, so the reset flow below has to
        // sign in again by itself.
        Activity before = launch(LoginActivity.class, new Intent()); // used the app once (makes the chat account)
        type(before, R.id.et_login_phone, "13900000001");
        type(before, R.id.et_login_password, "user1234");
        click(before, R.id.btn_login_login);
        waitUntil(() -> peekStarted() != null);
        assertStarted(MainActivity.class);
        DemoHelper.getInstance().logout(false, null);

        Activity forget = launch(ForgetActivity.class, new Intent());
        type(forget, R.id.et_login_phone, "13900000001");
        click(forget, R.id.tv_get_message);
        waitUntil(() -> BackendServer.lastCode("13900000001") != null);
        type(forget, R.id.et_login_message, BackendServer.lastCode("13900000001"));
        click(forget, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);
        Activity confirm = followStarted();
        assertTrue(confirm instanceof ConfimPasswordActivity);

        // The two fields differ here, so the screen refuses locally and starts nothing.
        type(confirm, R.id.et_login_password, "newpass99");
        type(confirm, R.id.et_login_password_confim, "newpass88");
        click(confirm, R.id.btn_login_login);
        assertTrue(showsText(confirm.getWindow().getDecorView(), confirm.getString(R.string.pormpt_login_new_or_confirm_differ)));
        assertNull(peekStarted());

        // Only the confirm field is retyped; the password field still holds newpass99 from before.
        type(confirm, R.id.et_login_password_confim, "newpass99");
        click(confirm, R.id.btn_login_login);
        waitUntil(() -> peekStarted() != null);
        assertStarted(MainActivity.class);
        assertEquals("u1", repository().getUserCache().getString("user_id"));

        // The old password is now refused, which shows the reset really changed it on the backend.
        Activity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_login_phone, "13900000001");
        type(login, R.id.et_login_password, "user1234");
        click(login, R.id.btn_login_login);
        waitUntil(() -> showsText(login.getWindow().getDecorView(), "密码错误"));
    }

    /** The storage permission answered after the profile step was made anew (turned while the system asked) does not crash it. */
    @Test
    public void avatarPermissionAnsweredAfterTurning() throws Exception {
        // With storage denied, choosing photos has to request the permissions at runtime, and that
        // request is what this test answers.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A controller is built instead of using launch, so the screen can be recreated while the
        // request is still pending.
        org.robolectric.android.controller.ActivityController<RegisterEditActivity> screen = org.robolectric.Robolectric.buildActivity(RegisterEditActivity.class, new Intent());
        try {
            screen.setup();
            idle();
            support.AppRun.tap(screen.get().findViewById(R.id.iv_content_top));
            support.AppRun.tap(screen.get().pic.getContentView().findViewById(R.id.tv_select_pic_from_photos));
            // The request is captured before recreate, because its answer has to reach the new
            // instance with the same code and permissions.
            ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
            screen.recreate();
            idle();
            // 0 is PackageManager.PERMISSION_GRANTED, one entry for each of the two requested
            // permissions.
            screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});   // granted
            idle();
            assertFalse(screen.get().isFinishing());
        } finally {
            // The screen is torn down in finally so it does not outlive the test, even when an
            // assertion fails.
            screen.pause().stop().destroy();
            idle();
        }
    }

    /** Going on with "next" through the first two steps, with a cropped avatar, saves what was entered there. */
    @Test
    public void wizardNextSavesTheFirstTwoSteps() throws Exception {
        signIn("u1", "");
        repository().getUserCache().put("nickname", "小张");   // as registering leaves it
        // A real 64x64 PNG in the cache directory stands for the photo the picker returns, so the
        // crop screen has an image to load.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RegisterEditActivity edit = launch(RegisterEditActivity.class, new Intent());
        click(edit, R.id.iv_content_top);
        edit.pic.getContentView().findViewById(R.id.tv_select_pic_from_photos).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // Returning the file's URI as the picker's result makes the screen start the crop
        // activity, whose intent is taken next.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult cropping = shadowOf(edit).getNextStartedActivityForResult();
        Activity crop = launch(MineCropActivity.class, cropping.intent);
        click(crop, R.id.tv_act_save_fab);
        // The crop screen's own result code and intent are handed back to the wizard, just as the
        // system would deliver them.
        shadowOf(edit).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the picker and the crop, done with
        // The cropped avatar is uploaded; the test waits until the backend has recorded a request
        // under "files".
        waitUntil(() -> !server.records("files").isEmpty());
        // imagePath is private and is set only from the upload's answer. Reading it by reflection
        // gives the URL that the saved profile's head image must match.
        java.lang.reflect.Field avatar = RegisterEditActivity.class.getDeclaredField("imagePath");
        avatar.setAccessible(true);
        waitUntil(() -> avatar.get(edit) != null);   // the upload's answer is in
        type(edit, R.id.et_name, "张新");
        type(edit, R.id.et_company, "华信能源");
        click(edit, R.id.tv_login_login);

        FragmentActivity step = (FragmentActivity) followStarted();
        // The sex dialog's rb_right choice is what makes the saved gender type "1" in the check
        // below.
        click(step, R.id.pdiv_sex);
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.rb_right).performClick();
        sex.findViewById(R.id.tv_comfirm).performClick();
        click(step, R.id.pdiv_birth);
        // confirmPicker accepts the picker's default, today, so the saved birthday is today's date
        // in yyyy-MM-dd.
        confirmPicker(step);
        click(step, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);
        assertStarted(EducationActivity.class);

        UserGetUserBaseInfoModel me = profile("u1");
        assertEquals("张新", me.getName());
        assertEquals("华信能源", me.getCompany());
        assertEquals("1", me.getGenderType());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), me.getBirthday());
        assertEquals(avatar.get(edit), me.getHeadimgUrl());
    }

    @Test
    public void wizardEducationWorkAndInterestsLeadHome() throws Exception {
        signIn("u1", "");
        // wizardExtras stands in for what the first step would pass on, so this test starts at the
        // second step.
        Activity info = launch(RegisterSetUserInfoActivity.class, wizardExtras());
        click(info, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);
        FragmentActivity edu = (FragmentActivity) followStarted();
        RecyclerView eduRows = edu.findViewById(R.id.rv_edu);
        // Row 0 is the single blank education row the step starts with.
        View row = row(eduRows, 0);
        ((EditText) row.findViewById(R.id.et_school)).setText("华北电力大学");
        ((EditText) row.findViewById(R.id.et_edu)).setText("本科");
        ((EditText) row.findViewById(R.id.et_tec)).setText("热能工程");
        row.findViewById(R.id.tv_start).performClick();
        confirmPicker(edu);
        row.findViewById(R.id.tv_end).performClick();
        confirmPicker(edu);
        // The submit button sits in the list's footer row, not in the activity layout, so it is
        // clicked through clickFooter.
        clickFooter(eduRows, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);

        FragmentActivity work = (FragmentActivity) followStarted();
        assertTrue(work instanceof WorkActivity);
        RecyclerView workRows = work.findViewById(R.id.rv_works);
        row = row(workRows, 0);
        ((EditText) row.findViewById(R.id.et_company)).setText("华信能源");
        ((EditText) row.findViewById(R.id.et_industry)).setText("能源");
        ((EditText) row.findViewById(R.id.et_career)).setText("工程师");
        ((EditText) row.findViewById(R.id.et_position)).setText("项目经理");
        ((EditText) row.findViewById(R.id.et_performance)).setText("建成两座电站");
        row.findViewById(R.id.tv_start).performClick();
        confirmPicker(work);
        row.findViewById(R.id.tv_end).performClick();
        confirmPicker(work);
        clickFooter(workRows, R.id.tv_login_login);
        waitUntil(() -> peekStarted() != null);

        Activity like = followStarted();
        assertTrue(like instanceof LikeActivity);
        RecyclerView tags = like.findViewById(R.id.rv_likes);
        // The tags come from the backend, so the test waits until more than one row is bound.
        waitUntil(() -> tags.getAdapter().getItemCount() > 1);
        int pick = 0;
        while (((CheckBox) row(tags, pick).findViewById(R.id.cb_like)).isChecked()) pick++; // u1 has some already
        // The tag's text is kept so that the saved interest list can be searched for it at the
        // end.
        String tag = ((CheckBox) row(tags, pick).findViewById(R.id.cb_like)).getText().toString();
        clickInRow(tags, pick, R.id.cb_like);
        click(like, R.id.btn_login_login);
        waitUntil(() -> peekStarted() != null);
        assertStarted(MainActivity.class);

        Map<String, String> who = new HashMap<>();
        who.put("userId", "u1");
        // answer turns the repository's loadMentorDetail result into the resume for u1, which
        // holds both the education and the job lists.
        UserGetUserResumeModel resume = answer(repository().loadMentorDetail(who, null));
        assertTrue(resume.getEduList().stream().anyMatch(e -> "华北电力大学".equals(e.getSchoolName())));
        assertTrue(resume.getJobList().stream().anyMatch(j -> "华信能源".equals(j.getCompany())));
        assertTrue(profile("u1").getInterestList().stream().anyMatch(i -> tag.equals(i.getInterestTitle())));
    }

    @Test
    public void educationStepNeedsEveryField() throws Exception {
        signIn("u1", "");
        Activity edu = launch(EducationActivity.class, new Intent());
        RecyclerView eduRows = edu.findViewById(R.id.rv_edu);
        ((EditText) row(eduRows, 0).findViewById(R.id.et_school)).setText("华北电力大学");
        // Only the school is filled in, so submitting is refused with the education prompt before
        // any screen starts.
        clickFooter(eduRows, R.id.tv_login_login);
        assertTrue(showsText(edu.getWindow().getDecorView(), edu.getString(R.string.login_data_edu_edu_prompt)));
        assertNull(peekStarted());
    }

    /**
     * Requests a code and waits for the backend to record it, then types the code and the
     * password. Ticking the agreement and submitting are left to the caller.
     */
    private static Activity fillRegister(String phone, String password) throws Exception {
        Activity register = launch(RegisterActivity.class, new Intent());
        type(register, R.id.et_login_phone, phone);
        click(register, R.id.tv_get_message);
        waitUntil(() -> BackendServer.lastCode(phone) != null);
        type(register, R.id.et_login_message, BackendServer.lastCode(phone));
        type(register, R.id.et_login_password, password);
        return register;
    }

    /** The user's profile as the app reads it (UserInfoPresenter). */
    static UserGetUserBaseInfoModel profile(String userId) throws Exception {
        // A one-element array lets the anonymous view hand the profile out of its callback.
        final UserGetUserBaseInfoModel[] got = new UserGetUserBaseInfoModel[1];
        UserInfoPresenter presenter = new UserInfoPresenter(repository());
        presenter.attachView(new PersonDataView() {
            @Override public void getPersonDataResponse(UserGetUserBaseInfoModel responses) { got[0] = responses; }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { }
            // Any error the presenter reports fails the test at once instead of leaving waitUntil
            // to run out.
            @Override public void showError(String message) { throw new AssertionError(message); }
        });
        presenter.loadUserBaseInfo(userId);
        waitUntil(() -> got[0] != null);
        return got[0];
    }
    /** The extras RegisterEditActivity passes to the wizard's second step. */
    private static Intent wizardExtras() {
        // The image path is empty, as when no avatar was chosen in the first step.
        return new Intent()
                .putExtra(RegisterSetUserInfoActivity.NAME, "张新")
                .putExtra(RegisterSetUserInfoActivity.NICK_NAME, "小张")
                .putExtra(RegisterSetUserInfoActivity.COMPANY, "华信能源")
                .putExtra(RegisterSetUserInfoActivity.IMAGE_PATH, "");
    }

    /** Confirms the date picker the screen shows (today). */
    private static void confirmPicker(FragmentActivity screen) {
        // idle first lets the picker's dialog fragment be added, so it can be found by its
        // "year_month_day" tag.
        idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("year_month_day");
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0);
        // The last child of the dialog's first bar is the button that confirms the shown date.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        idle();
    }

    /** Taps a button of the list's footer row (the last row). */
    private static void clickFooter(RecyclerView list, int id) {
        // The footer is the adapter's last item, at getItemCount() - 1, so one education row plus
        // the footer gives index 1.
        row(list, list.getAdapter().getItemCount() - 1).findViewById(id).performClick();
        idle();
    }
}
