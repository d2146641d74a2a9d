/*
 * Lets the user fill in and submit identity card details, either from scratch with photos of both
 * card sides or by editing details passed in the launching intent. A chosen photo comes back
 * through onActivityResult and is decoded. A worker thread then sends it to an ID card recognizer,
 * and the parsed IdCardBean is handed to mHandler on the main thread. There the side is marked
 * passed or failed, the fields are copied into the form, and a compressed upload starts. The
 * upload presenter reports the hosted image URL to uploadSuccess, which stores it for the side
 * named in id_card_type, the field set when a side was tapped. Submitting validates the form and
 * sends a map to the identity presenter, whose success callback either asks for confirmation and
 * resubmits, or caches the result and opens the attestation screen.
 */
package com.garteno.spic.activities.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.common.FileUploadPresenter2;
import app.common.FileUploadSuccessMvpView;
import app.dialog.SnackbarUtils;
import app.di.annotation.ApplicationScope;
import app.navigation.UIHelper;
import app.person.UserIdentityInfoPresenter;
import app.person.UserIdentityInfoView;
import app.popup.SelectImagePopup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.person.ocr.CameraActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.NumberUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.event.UserState;
import com.garteno.spic.unity.person.AddInnerUserAuth;
import com.garteno.spic.unity.person.IdCardBean;
import com.garteno.spic.unity.user.UserGetUserIdentityInfoById;
import com.garteno.spic.view.dialog.AuthConfirmDialog;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import recognition.ImageUtils;
import recognition.YoutuClient;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 完善身份证页面
 */
@ApplicationScope
public class PersonModifyIDCardCompleteActivity extends BaseActivity implements TextWatcher, FileUploadSuccessMvpView, UserIdentityInfoView {

    /**
     * Injected by activityComponent().inject in onCreate, which also attaches this view. It
     * uploads compressed card images and reports the result to uploadSuccess.
     */
    @Inject
    FileUploadPresenter2 uploadPresenter;
    /**
     * Supplies the user cache: the user id and identity auth id are read from it on submit, and
     * the returned identity data is written to it after a successful submission.
     */
    @Inject
    DataRepository dataManager;
    /**
     * Receives the submit map built in commentLayout and reports back to
     * addOrUpdateUserIdentityInfoSuccess.
     */
    @Inject
    UserIdentityInfoPresenter addOrUpdateUserIdentityInfoPresenter;

    @BindView(R.id.iv_contrary_bg)
    ImageView ivContraryBg;
    @BindView(R.id.iv_contrary_sign)
    ImageView ivContrarySign;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_contrary_hint)
    TextView tvContraryHint;
    @BindView(R.id.fl_layout)
    View llLayout;
    @BindView(R.id.iv_front_bg)
    ImageView ivFrontBg;
    @BindView(R.id.iv_front_sign)
    ImageView ivFrontSign;
    /**
     * This hint's visibility doubles as validation state: commentLayout refuses to submit while it
     * or tvContraryHint is visible.
     */
    @BindView(R.id.tv_front_hint)
    TextView tvFrontHint;
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shown only in first-verification mode; llInputInfo replaces it once a recognition succeeds,
     * or straight away in edit mode.
     */
    @BindView(R.id.ll_advantage)
    LinearLayout llAdvantage;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.et_cardno)
    EditText etCardno;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_btn_ok)
    TextView tvBtnOk;
    @BindView(R.id.ll_input_info)
    LinearLayout llInputInfo;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;

    /**
     * Created anew on each side tap. onActivityResult ignores results while it is null, and it is
     * used to resolve the path of a gallery pick.
     */
    SelectImagePopup pic;
    String imagePath;
    /**
     * Hosted URL of the front image, taken from the passed-in info or from uploadSuccess.
     * Submission requires both this and credcardImg2Url.
     */
    String credcardImg1Url;
    String credcardImg2Url;
    /**
     * Side the current pick belongs to, either ID_CARD_TYPE_FRONT or ID_CARD_TYPE_CONTRARY. It is
     * set on the tap before the popup opens and read by the handler, setIdCardInfo and
     * uploadSuccess.
     */
    private String id_card_type;
    private final String ID_CARD_TYPE_FRONT = "front";
    private final String ID_CARD_TYPE_CONTRARY = "contrary";
    DatePickerHelper dateDialogInputDialog;
    private final String TAG_BIRTH = "TAG_BIRTH";
    private final String TAG_BEGIN_DATE = "TAG_BEGIN_DATE";
    private final String TAG_END_DATE = "TAG_END_DATE";
    /**
     * Written on the worker thread before the OK message is sent, so the handler reads the bean
     * from that recognition.
     */
    IdCardBean idCardBean;

    private static final int OK = 0;
    /**
     * Decoded on the main thread in onActivityResult and read by the worker thread started right
     * after.
     */
    private Bitmap theSelectedImage = null;
    /**
     * 0 for the front and 1 for the back; passed to both the image popup and the recognizer.
     */
    private int card_type = 0;

    /**
     * Last values picked for the validity start and end, used by each picker to cross-check the
     * other. Only the date picker sets them.
     */
    String beginDate = "";
    String emdDate = "";

    public static final String IS_ATTESTATION = "IS_ATTESTATION";
    public static final String ID_CARD_APPLY = "ID_CARD_APPLY";

    /**
     * True, which is also the default when the extra is absent, means first verification: the form
     * stays hidden until a recognition succeeds. False opens the form filled from
     * USER_ID_CARD_INFO.
     */
    private boolean isAttestation = true;
    public static final String USER_ID_CARD_INFO = "USER_ID_CARD_INFO";
    private UserGetUserIdentityInfoById userIdentityInfo;
    /**
     * Millis preselected in the next date picker. It starts at the creation time and is
     * overwritten whenever a tapped date field holds parsable text. All three pickers share it, so
     * a picker opened on an empty field starts at the last date parsed.
     */
    private long currentDate = 0;
    /**
     * Null until the server returns a verify result in addOrUpdateUserIdentityInfoSuccess.
     * commentLayout sends "1" while it is empty and "2" after that.
     */
    private String verifyFlag;

    /**
     * Local path of the last picked image; it is uploaded only after a successful recognition.
     */
    String image = "";

    Map<String, String> map = new HashMap<>();
    public static final int CODE_RESPONSE_OK = 0;
    public static final int CODE_RESPONSE_SHOW = 1;
    public static final int CODE_RESPONSE_CANCLE = 2;

    /**
     * Created during construction on the main thread, so recognition results posted from the
     * worker are handled where views may be touched. OK carries a result, while CODE_RESPONSE_SHOW
     * and CODE_RESPONSE_CANCLE open and close the progress dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK: {
                    // An errorcode of 0 means the recognizer returned a result. Any other value
                    // marks the current side failed and closes the progress dialog without
                    // uploading.
                    if (idCardBean.getErrorcode() == 0) {
                        if (id_card_type.equalsIgnoreCase(ID_CARD_TYPE_FRONT)) {
                            // The front passes only when the recognized number satisfies
                            // StringUtils.isIdCardVerified and NumberUtils.averageList of the name
                            // confidences is above 80. Otherwise the form is still filled, but the
                            // visible hint blocks submission.
                            if (StringUtils.isIdCardVerified(idCardBean.getId()) &&
                                    (NumberUtils.averageList(idCardBean.getName_confidence_all()) > 80)) {
                                ivFrontSign.setImageResource(R.mipmap.certification_complete);
                                tvFrontHint.setVisibility(View.GONE);
                            } else {
                                ivFrontSign.setImageResource(R.mipmap.authentication_failed);
                                tvFrontHint.setText(R.string.response_person_id_card_complete_error);
                                tvFrontHint.setVisibility(View.VISIBLE);
                            }
                        }
                        // The back side is marked complete whenever errorcode is 0, with no
                        // further check.
                        if (id_card_type.equalsIgnoreCase(ID_CARD_TYPE_CONTRARY))
                            ivContrarySign.setImageResource(R.mipmap.certification_complete);

                        // The fields are filled before the upload starts. On this path the
                        // progress dialog stays open until uploadSuccess sends
                        // CODE_RESPONSE_CANCLE.
                        setIdCardInfo();
                        //上传图片
                        updateFile(image, "1");
                        // Reveals the form in first-verification mode once an image path exists.
                        if (!TextUtils.isEmpty(image)) {
                            tvBtnOk.setVisibility(View.VISIBLE);
                            llAdvantage.setVisibility(View.GONE);
                            llInputInfo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (id_card_type.equalsIgnoreCase(ID_CARD_TYPE_FRONT)) {
                            ivFrontSign.setImageResource(R.mipmap.authentication_failed);
                            tvFrontHint.setText(R.string.response_person_id_card_complete_error);
                            tvFrontHint.setVisibility(View.VISIBLE);
                        } else if (id_card_type.equalsIgnoreCase(ID_CARD_TYPE_CONTRARY)) {
                            ivContrarySign.setImageResource(R.mipmap.authentication_failed);
                            tvContraryHint.setText(R.string.response_person_id_card_complete_error);
                            tvContraryHint.setVisibility(View.VISIBLE);
                        }
                        mHandler.sendEmptyMessage(CODE_RESPONSE_CANCLE);
                    }
                }
                break;
                case CODE_RESPONSE_SHOW:
                    showProgressDialog(false);
                    break;
                case CODE_RESPONSE_CANCLE: {
                    cancelProgressDialog();
                }
                break;

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout, injection and view binding must all happen before the presenters attach and the
        // views are filled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_real_verfy);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        uploadPresenter.attachView(this);
        addOrUpdateUserIdentityInfoPresenter.attachView(this);
        currentDate = System.currentTimeMillis();
        isAttestation = getIntent().getBooleanExtra(IS_ATTESTATION, true);
        userIdentityInfo = (UserGetUserIdentityInfoById) getIntent().getSerializableExtra(USER_ID_CARD_INFO);
        // Chooses between the two modes: first verification hides the form behind llAdvantage,
        // while edit mode shows the form and fills it from the intent extra when one was passed.
        if (isAttestation) {//第一次验证
            setToolBarText(R.string.person_modify_ID_card_title);
            llAdvantage.setVisibility(View.VISIBLE);
            llInputInfo.setVisibility(View.GONE);
        } else {//确定完善身份信息
            setToolBarText(R.string.person_modify_ID_card_complete_title);
            tvBtnOk.setVisibility(View.VISIBLE);
            llAdvantage.setVisibility(View.GONE);
            llInputInfo.setVisibility(View.VISIBLE);
            if (userIdentityInfo != null) {
                setUserIdCardInfo();
            }
        }
        KeyboardUtils.hideSoftInput(this);
        // Registration is paired with unregister in onDestroy and lets Closed receive
        // CloseActivityEvent.
        EventBus.getDefault().register(this);

        // The watchers are added after setUserIdCardInfo, so its setText calls do not fire them;
        // that method calls initClickCommit itself.
        etAddress.addTextChangedListener(this);
        etCardno.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        etMin.addTextChangedListener(this);
    }

    private void setUserIdCardInfo() {
        // Images and complete marks are applied only when a front URL exists. The back URL is
        // taken along unchecked, and both URL fields are set together.
        if (!StringUtils.isEmpty(userIdentityInfo.getCredcardImg1Url())) {
            GlideImageLoader3.loadImage(ivFrontBg, userIdentityInfo.getCredcardImg1Url());
            GlideImageLoader3.loadImage(ivContraryBg, userIdentityInfo.getCredcardImg2Url());
            ivFrontSign.setImageResource(R.mipmap.certification_complete);
            ivContrarySign.setImageResource(R.mipmap.certification_complete);
            tvFrontHint.setVisibility(View.GONE);
            tvContraryHint.setVisibility(View.GONE);
            credcardImg1Url = userIdentityInfo.getCredcardImg1Url();
            credcardImg2Url = userIdentityInfo.getCredcardImg2Url();
        }
        etName.setText(userIdentityInfo.getName());
        etAddress.setText(userIdentityInfo.getAddress());
        tvBirth.setText(userIdentityInfo.getBirthday());
        etMin.setText(userIdentityInfo.getNation());
        // The gender string is matched against the two Chinese gender words; any other value
        // leaves the radio buttons as they are.
        if ("男".equalsIgnoreCase(userIdentityInfo.getGender())) {
            rbMan.setChecked(true);
            rbWoman.setChecked(false);
        } else if ("女".equalsIgnoreCase(userIdentityInfo.getGender())) {
            rbWoman.setChecked(true);
            rbMan.setChecked(false);
        }
        etCardno.setText(userIdentityInfo.getCredcardNo());
        tvStartTime.setText(userIdentityInfo.getBeginDate());
        tvEndTime.setText(userIdentityInfo.getEndDate());
        initClickCommit();
    }

    @OnClick({R.id.iv_contrary_bg, R.id.iv_contrary_sign, R.id.iv_front_bg, R.id.iv_front_sign, R.id.tv_birth, R.id.tv_start_time, R.id.tv_end_time, R.id.ll_advantage})
    public void onViewClicked(View view) {
        // Each card side has a background and a sign image, and both set the side and open the
        // popup. Each date field first seeds currentDate from its own text; unparsable text is
        // only logged, so the previous value is kept.
        switch (view.getId()) {
            case R.id.iv_contrary_bg:
            case R.id.iv_contrary_sign:
                id_card_type = ID_CARD_TYPE_CONTRARY;
                card_type = 1;
                pic = new SelectImagePopup(activity, R.id.toolbar, card_type);
                pic.show2();
                break;
            case R.id.iv_front_bg:
            case R.id.iv_front_sign:
                id_card_type = ID_CARD_TYPE_FRONT;
                card_type = 0;
                pic = new SelectImagePopup(activity, R.id.toolbar, card_type);
                pic.show2();
                break;
            case R.id.ll_advantage:
                // Leaves the form for the employees screen with an empty intent.
                UIHelper.showPersonCompanyEmployeesActivity(activity, new Intent());
                break;
            case R.id.tv_birth:
                if (!StringUtils.isEmpty(tvBirth.getText().toString())) {
                    try {
                        currentDate = DateUtils2.parseToMillis(tvBirth.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                showTimePicker(TAG_BIRTH);
                break;
            case R.id.tv_start_time:
                if (!StringUtils.isEmpty(tvStartTime.getText().toString())) {
                    try {
                        currentDate = DateUtils2.parseToMillis(tvStartTime.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                showTimePicker(TAG_BEGIN_DATE);
                break;
            case R.id.tv_end_time:
                if (!StringUtils.isEmpty(tvEndTime.getText().toString())) {
                    try {
                        currentDate = DateUtils2.parseToMillis(tvEndTime.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                showTimePicker(TAG_END_DATE);
                break;
            default:
                break;

        }
    }


    @OnClick(R.id.fl_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }


    /**
     * Builds a fresh DatePickerHelper on each call. The tag picks the validation rule, the target
     * field and the title.
     */
    private void showTimePicker(final String tag) {
        //传入回显的时间。
        dateDialogInputDialog = new DatePickerHelper(this, currentDate);
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String beginDate) {
                if (TAG_BIRTH.equalsIgnoreCase(tag)) {
                    // A birth date later than now is rejected with a snackbar; any other date is
                    // written to tvBirth.
                    if (DateUtils2.isAfter(beginDate, new Date())) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar,
                                "出生日期不能小于今天")
                                .show();
                    } else {
                        tvBirth.setText(beginDate);
                    }
                } else if (TAG_BEGIN_DATE.equalsIgnoreCase(tag)) {
                    // A start date is shown only when it is not after now and, when an end date
                    // has been picked, not after that end date.
                    PersonModifyIDCardCompleteActivity.this.beginDate = beginDate;
                    if (DateUtils2.isAfter(beginDate, new Date())) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar,
                                "起始期限不能大于今天")
                                .show();
                    } else if (!StringUtils.isEmpty(emdDate) && DateUtils2.isAfter(beginDate, emdDate)) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar,
                                "期限开始时间应小于期限结束时间")
                                .show();
                    } else {
                        tvStartTime.setText(beginDate);
                    }
                } else if (TAG_END_DATE.equalsIgnoreCase(tag)) {
                    // An end date is shown unless a start date has been picked and that start date
                    // is after it.
                    PersonModifyIDCardCompleteActivity.this.emdDate = beginDate;
                    if (!StringUtils.isEmpty(PersonModifyIDCardCompleteActivity.this.beginDate) && DateUtils2.isAfter(PersonModifyIDCardCompleteActivity.this.beginDate, beginDate)) {
                        SnackbarUtils.showLongSnackbarDefault(toolbar,
                                "期限结束时间应大于期限开始时间")
                                .show();
                    } else {
                        tvEndTime.setText(beginDate);
                    }
                }
            }
        });
        dateDialogInputDialog.setCancelListener(
                new DatePickerHelper.CancelConfirmListener() {
                    @Override
                    public void onCancelConfirm(View v) {
                        // Only the tv_clean view clears the field for this tag; other views do
                        // nothing here, and clearing leaves beginDate and emdDate unchanged.
                        switch (v.getId()) {
                            case R.id.tv_clean:
                                if (TAG_BIRTH.equalsIgnoreCase(tag)) {
                                    tvBirth.setText("");
                                } else if (TAG_BEGIN_DATE.equalsIgnoreCase(tag)) {
                                    tvStartTime.setText("");
                                } else if (TAG_END_DATE.equalsIgnoreCase(tag)) {
                                    tvEndTime.setText("");
                                }

                                break;
                        }
                    }
                });
        if (TAG_BIRTH.equalsIgnoreCase(tag)) {
            dateDialogInputDialog.setTitle("选择出生日期");
        } else if (TAG_BEGIN_DATE.equalsIgnoreCase(tag)) {
            dateDialogInputDialog.setTitle("选择有效期限起始时间");
        } else if (TAG_END_DATE.equalsIgnoreCase(tag)) {
            dateDialogInputDialog.setTitle("选择有效期限结束时间");
        }
        dateDialogInputDialog.show();
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null pic means no side was chosen in this instance, so the result has no side to
        // attach to and is ignored.
        if (pic == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // The progress dialog opens before decoding; the handler closes it on failure, or
            // uploadSuccess closes it after the upload.
            mHandler.sendEmptyMessage(CODE_RESPONSE_SHOW);
            String pictureName = null;
            Uri uri = null;
            // Request code 200 comes back from CameraActivity with the file path in the
            // PICTURE_PATH extra. Any other code is treated as a gallery pick and resolved through
            // pic.resolveResultPath.
            if (requestCode == 200) {
                pictureName = data.getStringExtra(CameraActivity.PICTURE_PATH);
                image = pictureName;
            } else {
                uri = data.getData();
                image = pic.resolveResultPath(requestCode, resultCode, data, true);
            }
            try {
                if (requestCode == 200) {
                    // Decoding happens here on the main thread, so the worker only makes the
                    // recognition call.
                    theSelectedImage = ImageUtils.decodeSampledBitmap(pictureName, 600, 800);
                } else {
                    theSelectedImage = ImageUtils.decodeSampledBitmap(ImageUtils.getFilePathFromUri(activity, uri), 600, 800);
                }

                (new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A null bitmap skips recognition and just closes the progress dialog.
                        if (theSelectedImage != null) {
                            try {
                                YoutuClient client = new YoutuClient("YOUR_YOUTU_APP_ID", "YOUR_YOUTU_SECRET_ID",
                                        "YOUR_YOUTU_SECRET_KEY", "http://api.youtu.qq.com/youtu/");
                                // card_type tells the recognizer which side it gets. The JSON
                                // reply is mapped to IdCardBean with Gson before OK is sent.
                                JSONObject recognizeIdCard = client.recognizeIdCard(theSelectedImage, card_type);
                                Gson gson = new Gson();
                                idCardBean = gson.fromJson(recognizeIdCard.toString(), IdCardBean.class);
                                Log.d("print", gson.toJson(idCardBean));
                                mHandler.sendEmptyMessage(OK);
                            } catch (Exception e) {
                                // Any recognition or parsing failure closes the progress dialog
                                // and leaves the form untouched.
                                mHandler.sendEmptyMessage(CODE_RESPONSE_CANCLE);
                                e.printStackTrace();
                            }
                        } else {
                            mHandler.sendEmptyMessage(CODE_RESPONSE_CANCLE);
                        }
                    }
                })).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Compresses the image with Luban and uploads the result. If compression reports an error, the
     * original path is uploaded instead, so an upload is attempted either way. The handler passes
     * type "1" for both sides.
     */
    private void updateFile(String imgPath, final String type) {
        try {
            Luban.with(this).load(imgPath).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    uploadPresenter.uploadFileWithText(file.getAbsolutePath(), type);
                }

                @Override
                public void onError(Throwable e) {
                    uploadPresenter.uploadFileWithText(imgPath, type);
                }
            }).launch();
        } catch (Exception e) {
            // An exception while setting up compression is only logged, and no upload happens.
            e.printStackTrace();
        }
    }

    /**
     * The front side fills the personal fields and the number, and the birth date goes through
     * StringUtils.formatDate. The back side fills only the validity range, with getDatePart of the
     * valid date as the start and getTimePart as the end.
     */
    private void setIdCardInfo() {
        if (id_card_type.equalsIgnoreCase(ID_CARD_TYPE_FRONT)) {
            etName.setText(idCardBean.getName());
            etAddress.setText(idCardBean.getAddress());
            tvBirth.setText(StringUtils.formatDate(idCardBean.getBirth()));
            etMin.setText(idCardBean.getNation());
            if ("男".equalsIgnoreCase(idCardBean.getSex())) {
                rbMan.setChecked(true);
                rbWoman.setChecked(false);
            } else if ("女".equalsIgnoreCase(idCardBean.getSex())) {
                rbWoman.setChecked(true);
                rbMan.setChecked(false);
            }
            etCardno.setText(idCardBean.getId());
        } else if (id_card_type.equalsIgnoreCase(ID_CARD_TYPE_CONTRARY)) {
            tvStartTime.setText(StringUtils.getDatePart(idCardBean.getValid_date()));
            tvEndTime.setText(StringUtils.getTimePart(idCardBean.getValid_date()));
        }

        initClickCommit();
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the four EditTexts are registered, so this re-evaluates the button on edits to
        // name, address, nation and card number.
        initClickCommit();
    }

    //处理确定按钮的状态
    private void initClickCommit() {

        // The button becomes active only when all seven fields are non-empty. The three date
        // fields are TextViews with no watcher, so a picked or cleared date counts only once an
        // EditText changes or the form is refilled.
        if (!StringUtils.isEmpty(etName.getText().toString())
                && !StringUtils.isEmpty(etAddress.getText().toString())
                && !StringUtils.isEmpty(tvBirth.getText().toString())
                && !StringUtils.isEmpty(etMin.getText().toString())
                && !StringUtils.isEmpty(etCardno.getText().toString())
                && !StringUtils.isEmpty(tvStartTime.getText().toString())
                && !StringUtils.isEmpty(tvEndTime.getText().toString())) {
            verfyContentVisb(true);
        } else {
            verfyContentVisb(false);
        }
    }

    /**
     * Active means a blue background with a listener that submits through commentLayout. Inactive
     * swaps in a gray background and an empty listener, replacing the earlier one so taps do
     * nothing.
     */
    private void verfyContentVisb(boolean aBoolean) {
        if (aBoolean) {
            tvBtnOk.setBackgroundResource(R.drawable.common_click_bg_blue);
            tvBtnOk.setOnClickListener((View view) -> commentLayout());
        } else {
            tvBtnOk.setBackgroundResource(R.drawable.person_gray_id_card_button);
            tvBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //点击确定按钮事件
    private void commentLayout() {
        //详细地址
        String address = etAddress.getText().toString().trim();
        //有效期限开始时间
        String beginDate = tvStartTime.getText().toString().trim();
        //出生日期
        String birthday = tvBirth.getText().toString().trim();
        //人像地址
        String credcardImg1Url = PersonModifyIDCardCompleteActivity.this.credcardImg1Url;
        //国徽地址
        String credcardImg2Url = PersonModifyIDCardCompleteActivity.this.credcardImg2Url;
        //身份证号码
        String credcardNo = etCardno.getText().toString().trim();
        //有效期限结束时间
        String endDate = tvEndTime.getText().toString().trim();
        //真实姓名
        String name = etName.getText().toString().trim();
        //民族
        String nation = etMin.getText().toString().trim();
        //用户ID
        String userId = dataManager.getUserCache().getString("user_id");

        // Checks run in order and only the first failure is shown. The image URLs and hint
        // visibility are checked last, so a failed recognition blocks submission even after an
        // image was uploaded.
        if (StringUtils.isEmpty(name)) {
            SnackbarUtils.showActivityMessage(this, "请填写姓名~").show();
        } else if (StringUtils.isEmpty(nation)) {
            SnackbarUtils.showActivityMessage(this, "请填写民族~").show();
        } else if (StringUtils.isEmpty(birthday)) {
            SnackbarUtils.showActivityMessage(this, "请填写出生日期~").show();
        } else if (StringUtils.isEmpty(address)) {
            SnackbarUtils.showActivityMessage(this, "请填写地址~").show();
        } else if (StringUtils.isEmpty(credcardNo)) {
            SnackbarUtils.showActivityMessage(this, "请填写身份证号~").show();
        } else if (!StringUtils.isIdCardVerified(credcardNo)) {
            SnackbarUtils.showViewSnackbar(toolbar, "身份证号码无效，请重新输入").show();
        } else if (StringUtils.isEmpty(beginDate)) {
            SnackbarUtils.showActivityMessage(this, "请填写有效期限起始时间~").show();
        } else if (StringUtils.isEmpty(endDate) || endDate.length() <= 2) {
            SnackbarUtils.showActivityMessage(this, "请填写有效期限结束时间~").show();
        } else if (StringUtils.isEmpty(credcardImg1Url)) {
            SnackbarUtils.showActivityMessage(this, "请上传人像图片~").show();
        } else if (StringUtils.isEmpty(credcardImg2Url)) {
            SnackbarUtils.showActivityMessage(this, "请上传国徽图片~").show();
        } else if (tvFrontHint.getVisibility() == View.VISIBLE) {
            SnackbarUtils.showActivityMessage(this, "请上传正确人像图片~").show();
        } else if (tvContraryHint.getVisibility() == View.VISIBLE) {
            SnackbarUtils.showActivityMessage(this, "请上传正确国徽图片~").show();
        } else {
            // A new local map is built for each submission, with credcardType fixed at "1".
            Map<String, String> map = new HashMap<>();
            map.put("address", address);
            map.put("birthday", birthday);
            map.put("credcardImg1Url", credcardImg1Url);
            map.put("credcardImg2Url", credcardImg2Url);
            map.put("credcardNo", credcardNo);
            map.put("credcardType", "1");
            // Gender is "1" when rbMan is checked and "2" otherwise, including when neither button
            // is checked.
            if (rbMan.isChecked()) {
                map.put("gender", "1");
            } else {
                map.put("gender", "2");
            }
            //身份认证id
            map.put("id", StringUtils.toNonNullString(dataManager.getUserCache().getString("IDENTITY_AUTH_ID")));
            //真实姓名
            map.put("name", name);
            //民族
            map.put("nation", nation);
            //	发证机关
            map.put("publishDepartment", "");
            //用户Id
            map.put("userId", userId);

            //有效期限起始时间
            map.put("beginDate", beginDate);
            //有效期限结束时间
            map.put("endDate", endDate);

            // On a first submit verifyFlag is null, so "1" is sent. Once the server has returned a
            // non-empty verify result, a resubmit from the confirm dialog sends "2".
            if (StringUtils.isEmpty(verifyFlag)) {
                map.put("verifyFlag", "1");
            } else {
                map.put("verifyFlag", "2");
            }
            addOrUpdateUserIdentityInfoPresenter.addOrUpdateUserIdentityInfo(map);
        }
    }

    @Override
    public void uploadSuccess(FileUpload fileUpload) {
        // The URL is stored for the side currently in id_card_type, which was set when the popup
        // was opened.
        imagePath = fileUpload.getShowUrl();
        if (ID_CARD_TYPE_FRONT.equalsIgnoreCase(id_card_type)) {
            credcardImg1Url = imagePath;
            // The front branch leaves tvFrontHint as the handler set it, so the recognition
            // verdict still governs submission; the back branch hides its hint.
            ivFrontSign.setVisibility(View.VISIBLE);
            GlideImageLoader3.loadImage(ivFrontBg, imagePath);
        } else {
            credcardImg2Url = imagePath;
            ivContrarySign.setVisibility(View.VISIBLE);
            tvContraryHint.setVisibility(View.GONE);
            GlideImageLoader3.loadImage(ivContraryBg, imagePath);
        }
        // Closes the progress dialog opened in onActivityResult.
        mHandler.sendEmptyMessage(CODE_RESPONSE_CANCLE);
    }

    /**
     * Any CloseActivityEvent posted on the default bus finishes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Closed(CloseActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event used only to trigger Closed.
     */
    public static class CloseActivityEvent {

    }


    @Override
    public void addOrUpdateUserIdentityInfoSuccess(AddInnerUserAuth addInnerUserAuth) {
        Intent intent = new Intent();
        // The returned verify result is stored in verifyFlag. For a result "1" does not end with,
        // the confirm dialog opens with the entered name and number. Confirming calls
        // commentLayout again, which now sends verifyFlag "2", and the method returns without
        // navigating.
        if ("2".equals(addInnerUserAuth.getIdentityStatus())) {//验证有问题
            verifyFlag = addInnerUserAuth.getVerifyResult();
            if (!"1".endsWith(verifyFlag)) {
                String s = etCardno.getText().toString().trim();
                String name = etName.getText().toString().trim();
                AuthConfirmDialog dialog = new AuthConfirmDialog(this, name, s);
                dialog.setListener(() -> commentLayout());
                dialog.show();
                return;
            }
            // When the confirm dialog is not shown, this path caches status "2" and opens the
            // attestation screen with the failure type.
            dataManager.getUserCache().put("IDENTITY_STATUS", (Object) "2");
            intent.putExtra("ATTESTATION_TYPE", "TYPE_ID_CARD_FIAL");
        } else {
            // finish only schedules closing, so the cache writes and navigation below still run.
            finish();
            dataManager.getUserCache().put("birthday", (Object) addInnerUserAuth.getBirthday());
            dataManager.getUserCache().put("SYS_ORG_STATUS", (Object) addInnerUserAuth.getSysOrgStatus());
            dataManager.getUserCache().put("IDENTITY_AUTH_ID", (Object) addInnerUserAuth.getIdentityAuthId());
            dataManager.getUserCache().put("IDENTITY_STATUS", (Object) addInnerUserAuth.getIdentityStatus());
            dataManager.getUserCache().put("name", (Object) addInnerUserAuth.getName());
            dataManager.getUserCache().put("genderType", (Object) addInnerUserAuth.getGenderType());
            // A sysOrgStatus of "3" selects the success attestation type; any other value selects
            // the plain ID card type.
            if ("3".equals(addInnerUserAuth.getSysOrgStatus())) {
                intent.putExtra("ATTESTATION_TYPE", "TYPE_ID_CARD_SUCCESS");
            } else {
                intent.putExtra("ATTESTATION_TYPE", "TYPE_ID_CARD");
            }
        }
        // Both paths that reach this point post UserState and open the attestation screen with the
        // prepared intent.
        EventBus.getDefault().post(new UserState());
        UIHelper.showPersonAttestationActivity(activity, intent);
    }
}
