/*
 * Drives the identity and organisation screens of the person package against a local backend, with
 * u1 signed in by setUp. The ID-card tests draw a card image whose QR code carries the fields as
 * JSON and feed it back as a gallery pick result. They then check the filled fields, the upload
 * URLs on the screen, or the result screen that was started. The organisation tests file a join
 * application through the api as u1, switch to m1 to audit it, then switch back to u1 to read the
 * status. Results are read from started intents' extras, the user cache, or records fetched back
 * from the backend.
 */
package com.garteno.spic.activities.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.answer;
import static support.AppRun.api;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.mine.MineFeedBackActivity;
import com.garteno.spic.activities.person.ocr.CameraActivity;
import com.garteno.spic.unity.user.GetApplyJoinInnerInfoAndStatu;
import com.garteno.spic.unity.user.UserGetUserIdentityInfoById;
import com.garteno.spic.view.dialog.AuthConfirmDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import javax.imageio.ImageIO;

import server.BackendServer;

/** Person / certification: ID and company-employee verification, joining an organisation and its audit. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    /**
     * Started fresh for each test and stopped in tearDown, so records seeded in one test never
     * reach another.
     */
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

    /** My ID verification shows what the backend holds for me. */
    @Test
    public void idVerificationStatusShowsMyData() throws Exception {
        Map<String, String> id = new HashMap<>();
        id.put("name", "陈晨");
        id.put("address", "北京市海淀区");
        id.put("credcardNo", "110101199001011234");
        // The identity is stored directly through the api, so the status screen has data to load.
        api().addOrUpdateUserIdentityInfo(id).toBlocking().first();
        PersonCertificationIdCardActivity status = launch(PersonCertificationIdCardActivity.class, new Intent());
        EditText name = status.findViewById(R.id.et_name);
        // The name arrives asynchronously; once it is shown, the address is asserted without a
        // further wait.
        waitUntil(() -> name.getText().toString().equals("陈晨"));
        assertEquals("北京市海淀区", ((EditText) status.findViewById(R.id.et_idcard_address)).getText().toString());
    }

    /** With no card uploaded yet, the status page's button opens the ID-card screen. */
    @Test
    public void idNotUploadedOpensTheCardScreen() throws Exception {
        PersonCertificationIdCardActivity status = launch(PersonCertificationIdCardActivity.class, new Intent());
        // With no identity stored for u1, the load leaves IDENTITY_STATUS 3 in the user cache;
        // waiting for it means the button acts on the loaded state.
        waitUntil(() -> "3".equals(repository().getUserCache().getString("IDENTITY_STATUS")));
        click(status, R.id.tv_finish);
        assertEquals(PersonModifyIDCardCompleteActivity.class, followStarted().getClass());
    }

    /** The front of a card picked from the gallery is recognised; its data fill the form and it is uploaded. */
    @Test
    public void cardFrontIsRecognised() throws Exception {
        PersonModifyIDCardCompleteActivity screen = launch(PersonModifyIDCardCompleteActivity.class, new Intent());
        // Only the front is picked. Its JSON carries the front fields, so the name, the number and
        // the hidden hint can all be checked.
        pickCard(screen, R.id.iv_front_bg, "{\"name\":\"陈晨\",\"sex\":\"男\",\"nation\":\"汉\",\"birth\":\"1990/3/7\","
                + "\"address\":\"北京市东城区\",\"id\":\"110101199003071233\"}");
        // Waiting for the upload URL covers recognition and upload together before the fields are
        // read.
        waitUntil(() -> screen.credcardImg1Url != null);
        assertEquals("陈晨", screen.etName.getText().toString());
        assertEquals("110101199003071233", screen.etCardno.getText().toString());
        assertEquals(View.GONE, screen.tvFrontHint.getVisibility());
    }

    /** A failed ID verification offers feedback. */
    @Test
    public void failedVerificationLeadsToFeedback() throws Exception {
        // The result screen is opened directly in its failed-ID mode, with no verification run
        // first.
        PersonAttestationActivity result = launch(PersonAttestationActivity.class,
                new Intent().putExtra(PersonAttestationActivity.ATTESTATION_TYPE, PersonAttestationActivity.TYPE_ID_CARD_FAIL));
        click(result, R.id.tv_complete_info);
        Activity next = followStarted();
        assertEquals(MineFeedBackActivity.class, next.getClass());
    }

    /** Both sides of the card uploaded and the data confirmed: the verification is stored. */
    @Test
    public void idCardVerificationIsStored() throws Exception {
        PersonModifyIDCardCompleteActivity screen = cardUploaded();
        // The birthday 1990-03-07 matches the date digits 19900307 inside 110101199003071233, the
        // number both sides were recognised with, so the data stand.
        fillCard(screen, "1990-03-07");
        click(screen, R.id.tv_btn_ok);
        waitUntil(screen::isFinishing);
        Activity result = followStarted();
        assertTrue(showsText(result.getWindow().getDecorView(), "认证成功"));
        Map<String, String> me = new HashMap<>();
        me.put("id", "u1");
        UserGetUserIdentityInfoById held = answer(repository().getUserIdentity(me));
        // A CredcardVerify of "1" and the back-side URL read back show the record the screen sent
        // is the one the backend holds.
        assertEquals("1", held.getCredcardVerify());
        assertEquals(screen.credcardImg2Url, held.getCredcardImg2Url());
    }

    /** Data the card number contradicts is asked to be confirmed, then refused. */
    @Test
    public void idCardContradictingItsNumberIsRefused() throws Exception {
        PersonModifyIDCardCompleteActivity screen = cardUploaded();
        // 1991-03-07 contradicts 19900307 in the card number, which brings up AuthConfirmDialog
        // instead of sending at once.
        fillCard(screen, "1991-03-07");
        click(screen, R.id.tv_btn_ok);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming goes on with the contradicting data; the screen then started carries
        // TYPE_ID_CARD_FAIL.
        confirm.findViewById(R.id.tv_comfirm).performClick();
        // peek leaves the intent queued, so followStarted can still take it below.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PersonAttestationActivity.TYPE_ID_CARD_FAIL,
                followStarted().getIntent().getStringExtra(PersonAttestationActivity.ATTESTATION_TYPE));
    }

    /** A side shot with the camera that the recognition can't read is marked failed, not uploaded. */
    @Test
    public void unreadableShotMarksTheSideFailed() throws Exception {
        // Robolectric keeps public directories apart from external storage; on a phone they are inside it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        PersonModifyIDCardCompleteActivity screen = launch(PersonModifyIDCardCompleteActivity.class, new Intent());
        click(screen, R.id.iv_front_bg);
        // Tapping the side opens the pic popup; its shot entry starts the camera for a result.
        screen.pic.getContentView().findViewById(R.id.tv_select_pic_from_shot).performClick();
        idle();
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        // The camera is launched by hand with the very intent the screen sent, and its result code
        // and intent are handed back through receiveResult.
        CameraActivity camera = launch(CameraActivity.class, shot.intent);
        click(camera, R.id.tv_take_picture);
        shadowOf(screen).receiveResult(shot.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUntil(() -> screen.tvFrontHint.getVisibility() == View.VISIBLE);
        // The visible hint and a null upload URL show that the unreadable side was never uploaded.
        assertNull(screen.credcardImg1Url);
    }

    /** An employee whose four digits end their verified ID number is a company employee. */
    @Test
    public void companyEmployeeVerificationPasses() throws Exception {
        // verifiedIdentity stores 110101199003071233; its last four digits, 1233, are the ones
        // entered below.
        verifiedIdentity();
        PersonCompanyEmployeesActivity screen = launch(PersonCompanyEmployeesActivity.class, new Intent());
        screen.etEmployeeNum.setText("E1024");
        screen.etIdcardNum.setText("1233");
        click(screen, R.id.tv_comment);
        waitUntil(screen::isFinishing);
        assertEquals(PersonAttestationActivity.TYPE_COMPANY_EMPLOYEE,
                followStarted().getIntent().getStringExtra(PersonAttestationActivity.ATTESTATION_TYPE));
        // After passing, the cached organisation status reads "3".
        assertEquals("3", repository().getUserCache().getString("SYS_ORG_STATUS"));
    }

    /** A member of the organisation whose ID is not verified does not pass as its employee. */
    @Test
    public void companyEmployeeVerificationNeedsAVerifiedIdentity() throws Exception {
        // Approval puts u1 in the organisation, but no identity is stored, so the same digits 1233
        // must fail here.
        PersonCompanyApplyOperationActivity audit = auditOfApplication();
        tap(audit.tvTask);   // m1 approves u1's join: u1's organisation status is 3
        waitUntil(() -> audit.llLeft.getVisibility() == View.GONE);
        // The audit ran as m1, so u1 is signed in again before using the employee screen.
        signIn("u1", "");
        PersonCompanyEmployeesActivity screen = launch(PersonCompanyEmployeesActivity.class, new Intent());
        screen.etEmployeeNum.setText("E1024");
        screen.etIdcardNum.setText("1233");
        tap(screen.findViewById(R.id.tv_comment));
        // A failure shows by starting the result screen, so the wait is on a started activity, not
        // on finishing.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PersonAttestationActivity.TYPE_COMPANY_EMPLOYEE_FAIL,
                followStarted().getIntent().getStringExtra(PersonAttestationActivity.ATTESTATION_TYPE));
        assertFalse(screen.isFinishing());
    }

    /** Four digits that don't end the verified ID number fail, and the screen stays for another try. */
    @Test
    public void companyEmployeeVerificationRefusesOtherDigits() throws Exception {
        verifiedIdentity();
        PersonCompanyEmployeesActivity screen = launch(PersonCompanyEmployeesActivity.class, new Intent());
        screen.etEmployeeNum.setText("E1024");
        // 9999 is not 1233, the end of the stored number, so the check fails even with a verified
        // identity.
        screen.etIdcardNum.setText("9999");
        click(screen, R.id.tv_comment);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PersonAttestationActivity.TYPE_COMPANY_EMPLOYEE_FAIL,
                followStarted().getIntent().getStringExtra(PersonAttestationActivity.ATTESTATION_TYPE));
        assertFalse(screen.isFinishing());
    }

    /** Search an organisation, pick it, apply; my company status shows the application in review. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void joinOrganisationShowsApplicationInReview() throws Exception {
        PersonCompanyApplyActivity apply = launch(PersonCompanyApplyActivity.class, new Intent());
        apply.cpivCompany.getEtInfoInput().setText("华信");
        // Typing 华信 starts an organisation search; waiting for exactly one hint means row 0 is the
        // single match.
        waitUntil(() -> apply.hintAdapter.getData().size() == 1);
        clickInRow(apply.rvSearch, 0, R.id.ll_item);
        apply.cpivDepartment.getEtInfoInput().setText("人力资源部");
        apply.cpivName.getEtInfoInput().setText("李明");
        tap(apply.cpivPhone.getEtInfoInput());   // the inviter's phone, below the others
        apply.cpivPhone.getEtInfoInput().setText("13800000001");
        tap(apply.findViewById(R.id.tv_btn_ok));
        waitUntil(apply::isFinishing);
        PersonCertificationUserCompanyActivity status = (PersonCertificationUserCompanyActivity) followStarted();
        waitUntil(() -> "审核中..".equals(status.tvFinish.getText().toString()));
        // The picked hit supplies the full name 华信能源集团, although only 华信 was typed.
        assertEquals("华信能源集团", status.etName.getText().toString());
    }

    /** An inviter phone that is no mobile number stops the application. */
    @Test
    public void joinApplicationNeedsInviterMobile() throws Exception {
        PersonCompanyApplyActivity apply = launch(PersonCompanyApplyActivity.class, new Intent());
        apply.cpivCompany.getEtInfoInput().setText("远景咨询有限公司");
        apply.cpivName.getEtInfoInput().setText("王芳");
        // 010-62345678 is a landline form, which fails the mobile check.
        apply.cpivPhone.getEtInfoInput().setText("010-62345678");
        click(apply, R.id.tv_btn_ok);
        // The message is checked straight after the click, without waiting on the backend.
        assertTrue(showsText(apply.getWindow().getDecorView(), "请填写正确的手机号"));
        assertFalse(apply.isFinishing());
    }

    /** With no application yet, my company status offers to apply. */
    @Test
    public void noApplicationYetOffersToApply() throws Exception {
        PersonCertificationUserCompanyActivity status = launch(PersonCertificationUserCompanyActivity.class, new Intent());
        // SYS_ORG_STATUS 4 is what the cache holds once the screen has loaded with no application;
        // the click waits for it.
        waitUntil(() -> "4".equals(repository().getUserCache().getString("SYS_ORG_STATUS")));
        click(status, R.id.ll_layout_content);
        assertEquals(PersonCompanyApplyActivity.class, followStarted().getClass());
    }

    /** The organisation's admin approves a join application; the applicant is then its employee. */
    @Test
    public void adminApprovesJoinApplication() throws Exception {
        PersonCompanyApplyOperationActivity audit = auditOfApplication();
        // tv_task is the approve button; llLeft hides once the audit is done.
        click(audit, R.id.tv_task);
        waitUntil(() -> audit.llLeft.getVisibility() == View.GONE);
        signIn("u1", "");
        PersonCertificationUserCompanyActivity status = launch(PersonCertificationUserCompanyActivity.class, new Intent());
        // The head status only turns to 企业用户 after the approved join has loaded for u1.
        waitUntil(() -> "企业用户".equals(status.tvHeadStatus.getText().toString()));
        assertEquals("华信能源集团", status.etName.getText().toString());
    }

    /** An application shown as in review with status 4 is audited by its approve button too. */
    @Test
    public void adminApprovesApplicationInReviewAgain() throws Exception {
        // Seeds a join record already at status 4 straight into the server store, without going
        // through addApplyJoinInner.
        server.add("joinApplies", "id", "ja4", "userId", "u1", "applyOrgId", "o1", "applyOrgName", "华信能源集团", "status", "4");
        signIn("m1", "");
        PersonCompanyApplyOperationActivity audit = launch(PersonCompanyApplyOperationActivity.class,
                new Intent().putExtra(PersonCompanyApplyOperationActivity.CERITICATION_AUT_ID, "ja4"));
        waitUntil(() -> "华信能源集团".equals(audit.etCompany.getText().toString()));
        tap(audit.tvTask);
        waitUntil(() -> audit.llLeft.getVisibility() == View.GONE);
        // This test files no other join application, so record 0 is the seeded one, now at status
        // 3.
        assertEquals("3", server.records("joinApplies").get(0).get("status"));
    }

    /** A refused applicant is offered to apply again. */
    @Test
    public void refusedApplicantMayApplyAgain() throws Exception {
        PersonCompanyApplyOperationActivity audit = auditOfApplication();
        // tv_comment here is the refuse button.
        click(audit, R.id.tv_comment);
        waitUntil(() -> audit.llLeft.getVisibility() == View.GONE);
        signIn("u1", "");
        PersonCertificationUserCompanyActivity status = launch(PersonCertificationUserCompanyActivity.class, new Intent());
        // A refused applicant gets the no-company block, the same entry point as with no
        // application at all.
        waitUntil(() -> status.llUserCompany.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, status.llNoneUserCompany.getVisibility());
        click(status, R.id.ll_layout_content);
        assertEquals(PersonCompanyApplyActivity.class, followStarted().getClass());
    }

    /** u1 applies to join 华信能源集团; m1, its admin, opens the application as the message would. */
    private static PersonCompanyApplyOperationActivity auditOfApplication() throws Exception {
        Map<String, String> join = new HashMap<>();
        join.put("applyOrgId", "o1");
        join.put("applyOrgName", "华信能源集团");
        join.put("appDept", "人力资源部");
        join.put("inviter", "李明");
        join.put("telephone", "13800000001");
        // Filed while u1 from setUp is signed in, so the application is u1's.
        api().addApplyJoinInner(join).toBlocking().first();
        Map<String, String> me = new HashMap<>();
        me.put("userId", "u1");
        // Reading u1's join status gives the application's id, which the audit screen needs as its
        // extra.
        GetApplyJoinInnerInfoAndStatu applied = answer(repository().getApplyJoinStatus(me));
        signIn("m1", "");
        PersonCompanyApplyOperationActivity audit = launch(PersonCompanyApplyOperationActivity.class,
                new Intent().putExtra(PersonCompanyApplyOperationActivity.CERITICATION_AUT_ID, applied.getId()));
        // The company name shows only once the application has loaded, so the returned screen is
        // ready to audit.
        waitUntil(() -> "华信能源集团".equals(audit.etCompany.getText().toString()));
        return audit;
    }

    /** u1's real-name verification, as the ID-card screen stores it. */
    private static void verifiedIdentity() {
        Map<String, String> id = new HashMap<>();
        id.put("name", "陈晨");
        id.put("gender", "1");
        id.put("birthday", "1990-03-07");
        id.put("credcardNo", "110101199003071233");
        // The same number the card's QR codes carry, and a birthday that matches its date digits.
        api().addOrUpdateUserIdentityInfo(id).toBlocking().first();
    }

    /** The ID-card screen with both sides picked from the gallery, recognised and uploaded. */
    private static PersonModifyIDCardCompleteActivity cardUploaded() throws Exception {
        PersonModifyIDCardCompleteActivity screen = launch(PersonModifyIDCardCompleteActivity.class, new Intent());
        // Each side is picked only after the previous side's upload URL is set, so the two sides
        // are handled one at a time.
        pickCard(screen, R.id.iv_front_bg, "{\"name\":\"陈晨\",\"id\":\"110101199003071233\"}");
        waitUntil(() -> screen.credcardImg1Url != null);
        pickCard(screen, R.id.iv_contrary_bg, "{\"valid_date\":\"2015.01.01-2035.01.01\"}");
        waitUntil(() -> screen.credcardImg2Url != null);
        return screen;
    }

    /** Taps a side and picks from the gallery a picture of a card whose QR code carries the fields (JSON). */
    private static void pickCard(PersonModifyIDCardCompleteActivity screen, int side, String fields) throws Exception {
        // A 300x300 QR of the JSON is drawn at x 240 to 539 and y 20 to 319 of a white 560x340
        // card, with dark modules black. qr.get takes the offsets, so pixel (240,20) reads module
        // (0,0) and pixel (539,319) reads module (299,299).
        BitMatrix qr = new QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage card = new BufferedImage(560, 340, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 560; x++)
            for (int y = 0; y < 340; y++) card.setRGB(x, y, x >= 240 && x < 540 && y >= 20 && y < 320 && qr.get(x - 240, y - 20) ? 0 : 0xffffff);
        File picture = File.createTempFile("card", ".png");
        ImageIO.write(card, "png", picture);
        click(screen, side);
        // The side tap opens the pic popup; its gallery entry starts the picker for a result.
        screen.pic.getContentView().findViewById(R.id.tv_select_pic_from_photos).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // Taking the gallery's start off the application's queue keeps later followStarted and
        // peek checks from seeing it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the gallery, answered here
        // The temp file's URI comes back as the picked picture, as a gallery would return it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Fills the card's data as recognition would (dates first: only the text fields re-check the button). */
    private static void fillCard(PersonModifyIDCardCompleteActivity screen, String birthday) {
        screen.tvBirth.setText(birthday);
        screen.tvStartTime.setText("2015-01-01");
        screen.tvEndTime.setText("2035-01-01");
        screen.rbMan.setChecked(true);
        // Name and number are set last; 110101199003071233 matches the number the QR codes and
        // verifiedIdentity use.
        screen.etName.setText("陈晨");
        screen.etMin.setText("汉");
        screen.etAddress.setText("北京市东城区");
        screen.etCardno.setText("110101199003071233");
    }
}
