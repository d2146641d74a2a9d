/*
 * Second registration step: it gathers gender, birth date and free-text fields and submits them
 * with the name, nickname, company and avatar URL passed in as extras. Gender uses a two-choice
 * dialog, and birth date uses a picker that rejects dates after now. Address, position and career
 * share one text input dialog aimed at the tapped row. Both buttons send the map through
 * editPresenter, and editRespose then updates the user cache and opens the education screen when
 * goOn is set, or home otherwise.
 */
package com.garteno.spic.activities.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.EditMessagePresenter;
import app.account.EditMessageView;
import app.dialog.SnackbarUtils;
import app.di.annotation.ApplicationScope;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.view.PersonDataItemView;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.garteno.spic.view.dialog.DoubleSelectDialog;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ApplicationScope
public class RegisterSetUserInfoActivity extends BaseActivity implements EditMessageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdiv_sex)
    PersonDataItemView pdivSex;
    @BindView(R.id.pdiv_birth)
    PersonDataItemView pdivBirth;
    @BindView(R.id.pdiv_adress)
    PersonDataItemView pdivAdress;
    @BindView(R.id.pdiv_likes)
    PersonDataItemView pdivLikes;
    @BindView(R.id.pdiv_position)
    PersonDataItemView pdivPosition;
    @BindView(R.id.pdiv_carceer)
    PersonDataItemView pdivCarceer;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.line_h)
    LinearLayout lineH;

    @Inject
    public DataRepository dataManager;
    @Inject
    EditMessagePresenter editPresenter;
    /**
     * A single dialog instance is shared by three rows; each click handler re-targets it at its
     * own row with setLayoutContentView before showing it.
     */
    NicknameInputDialog2 cdivNicknameInputDialog;
    /**
     * These start empty, but onCreate replaces them with the intent extras, which are null when
     * the intent lacks the key.
     */
    private String imagePath = "";
    private String nickName = "";
    private String name = "";
    private String company = "";
    private boolean goOn;   // "next" was tapped: after saving, go on to education instead of home
    /**
     * Both dialogs are created lazily on the first tap and reused afterwards.
     */
    DatePickerHelper dateDialogInputDialog;
    DoubleSelectDialog doubleDialogInputDialog;
    /**
     * Extra keys shared with RegisterEditActivity, which writes the values that onCreate reads.
     */
    public static final String NICK_NAME = "NICK_NAME";
    public static final String NAME = "name";
    public static final String COMPANY = "company";
    public static final String IMAGE_PATH = "image_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_register_edit_user_info);
        // attachView runs after injection so the presenter exists; a successful edit then comes
        // back through editRespose.
        editPresenter.attachView(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.login_edit_regiet_title);
        cdivNicknameInputDialog = new NicknameInputDialog2(this);
        nickName = getIntent().getStringExtra(NICK_NAME);
        name = getIntent().getStringExtra(NAME);
        company = getIntent().getStringExtra(COMPANY);
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
    }

    @Override
    public void editRespose(Object data) {
        // The cache is refreshed from the submitted values before navigating, so later screens
        // read what was saved.
        dataManager.getUserCache().put("nickname", (Object) nickName);
        dataManager.getUserCache().put("name", (Object) name);
        if (!TextUtils.isEmpty(imagePath)) {
            dataManager.getUserCache().put("headimgUrl", (Object) imagePath);
        }
        // goOn is reset before opening the education screen, so a later finish tap goes home; this
        // branch returns without finishing the activity.
        if (goOn) {
            goOn = false;
            UIHelper.showEducationActivity(activity);
            return;
        }
        UIHelper.showHome(activity);
        finish();
    }

    @OnClick(R.id.pdiv_sex)
    public void clickSex() {

        // The first tap builds the dialog and a listener that copies the chosen text into the row.
        // Later taps instead preselect the row's current content.
        if (doubleDialogInputDialog == null) {
            doubleDialogInputDialog = new DoubleSelectDialog(this);
            doubleDialogInputDialog.setLeft("女");
            doubleDialogInputDialog.setRight("男");
            doubleDialogInputDialog.setListener(new DoubleSelectDialog.DoubleSelectListener() {
                @Override
                public void onConfirm() {

                    String selectText = doubleDialogInputDialog.getSelectedText();
                    pdivSex.setContent(selectText);
                }
            });

        } else {

            doubleDialogInputDialog.setResult(pdivSex.getContent());
        }
        doubleDialogInputDialog.show();


    }

    @OnClick(R.id.pdiv_birth)
    public void clickBirth() {

        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {

            // On reopen, the picker is primed with the date currently shown in the row.
            dateDialogInputDialog.setResult(pdivBirth.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
            @Override
            public void toClikeConfirm(String date) {


                // A date after the current time is refused with a snackbar and the row keeps its
                // previous value; otherwise the row shows the chosen date.
                if (DateUtils2.isAfter(date, new Date())) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar,
                            "\u51fa\u751f\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u4eca\u5929").show();
                } else {
                    pdivBirth.setContent(date);
                }

            }
        });

        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View v) {

                // Only the clean button clears the row; other cancel views leave the current date
                // in place.
                if (v.getId() == R.id.tv_clean) {
                    pdivBirth.setContent("");
                }
            }
        });
        dateDialogInputDialog.setTitle("\u9009\u62e9\u51fa\u751f\u65e5\u671f");
        dateDialogInputDialog.showPicker();

    }

    @OnClick(R.id.pdiv_adress)
    public void clickAddress() {

        cdivNicknameInputDialog.setLayoutContentView(pdivAdress);
        cdivNicknameInputDialog.show();


    }

    @OnClick(R.id.pdiv_position)
    public void clickPosition() {

        cdivNicknameInputDialog.setLayoutContentView(pdivPosition);
        cdivNicknameInputDialog.show();
    }

    @OnClick(R.id.pdiv_carceer)
    public void clickCarceer() {

        cdivNicknameInputDialog.setLayoutContentView(pdivCarceer);
        cdivNicknameInputDialog.show();


    }

    /**
     * 提交用户信息修改
     */
    @OnClick(R.id.tv_finish)
    public void goMainActivity() {

        // Gender is converted from the row text, and birthday is reduced to its date part through
        // DateUtils2.getDatePart. Because HashMap keeps the last value for a repeated key,
        // headimgUrl becomes imagePath when that is non-empty and otherwise the avatar URL cached
        // for the user.
        Map<String, String> map = new HashMap<>();
        map.put("nickName", nickName);
        map.put("name", name);
        map.put("company", company);
        map.put("city", "");
        map.put("", dataManager.getUserCache().getString("user_id"));
        if (!StringUtils.isEmpty(imagePath)) {
            map.put("headimgUrl", imagePath);
        } else {
            map.put("headimgUrl", imagePath);
        }
        map.put("jobTitle", "");
        map.put("genderType", UserHelper.textToGender(pdivSex.getContent()));
        map.put("job", "");
        map.put("province", "");
        map.put("city", "");
        map.put("birthday", DateUtils2.getDatePart(pdivBirth.getContent()));
        map.put("", dataManager.getUserCache().getString("user_id"));
        if (!StringUtils.isEmpty(imagePath)) {
            map.put("headimgUrl", imagePath);
        } else {
            map.put("headimgUrl", dataManager.getUserCache().getString("headimgUrl"));
        }
        editPresenter.requestEidtMessage(map);
    }

    @OnClick(R.id.tv_login_login)
    public void goEducationActivity() {
        // Setting goOn before submitting is what makes editRespose open the education screen
        // instead of home; the request sent is the same either way.
        goOn = true;
        goMainActivity();
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        // Tapping the background area hides the soft keyboard.
        KeyboardUtils.hideSoftInput(this);
    }
}
