/*
 * Collects a new user's name, company and avatar after registration, then either saves them
 * directly or hands them on to the extended profile screen. Tapping the avatar opens an image
 * picker popup, and the permission and activity results are forwarded to that popup. A chosen file
 * is uploaded through uploadPresenter, and the returned display URL becomes imagePath. Finishing
 * builds a field map and sends it through editPresenter, whose editRespose callback updates the
 * user cache and opens home. The other button passes the typed values and imagePath to
 * RegisterSetUserInfoActivity as intent extras.
 */
package com.garteno.spic.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.EditMessagePresenter;
import app.account.EditMessageView;
import app.common.FileUploadPresenter2;
import app.common.FileUploadSuccessMvpView;
import app.dialog.SnackbarUtils;
import app.di.annotation.ApplicationScope;
import app.navigation.UIHelper;
import app.popup.SelectImagePopup2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.FileUpload;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ApplicationScope
public class RegisterEditActivity extends BaseActivity implements FileUploadSuccessMvpView, EditMessageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_content_top)
    ImageView ivContentTop;
    @BindView(R.id.tv_head_top)
    TextView tvHeadTop;
    @BindView(R.id.ll_head_top_layout)
    LinearLayout llHeadTopLayout;
    @BindView(R.id.iv_mast)
    TextView ivMast;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;

    @Inject
    public DataRepository dataManager;


    @Inject
    FileUploadPresenter2 uploadPresenter;
    /**
     * Created anew on each avatar tap and null until the first one, which is why the permission
     * and result callbacks check it before forwarding.
     */
    SelectImagePopup2 pic;
    /**
     * Display URL of the uploaded avatar as returned by the server. It stays null until
     * uploadSuccess runs and is later sent as headimgUrl or passed as an extra.
     */
    private String imagePath;

    @Inject
    EditMessagePresenter editPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because both presenters are injected fields and
        // would still be null otherwise.
        activityComponent().inject(this);
        setContentView(R.layout.activity_register_edit);
        editPresenter.attachView(this);
        uploadPresenter.attachView(this);
        // Binding after setContentView lets the lookups find the inflated views; the annotated
        // fields are unusable before this call.
        ButterKnife.bind(this);
        setToolBarText(R.string.login_register_edit_info_title);

    }

    @OnClick(R.id.iv_content_top)
    public void clickHeadTop() {
        pic = new SelectImagePopup2(this, R.id.toolbar, true);
        pic.show2();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions
            , @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the popup act on the grant result for its own request code; without it
        // the popup never learns the outcome.
        if (pic != null) {
            pic.onPermissionsResult(this, requestCode, grantResults);
        }
    }

    @Override
    public void editRespose(Object data) {
        // Runs after the presenter reports a successful edit. The cached name, and the avatar URL
        // when one was uploaded, are refreshed so later screens read the saved values.
        dataManager.getUserCache().put("name", (Object) etName.getText().toString());
        if (!TextUtils.isEmpty(imagePath)) {
            dataManager.getUserCache().put("headimgUrl", (Object) imagePath);
        }

        UIHelper.showHome(activity);
        // Finishing removes this screen from the back stack, so pressing back from home does not
        // return here.
        finish();
    }

    /**
     * 校验并修改用户信息
     */
    @OnClick(R.id.tv_finish)
    public void goMainActivity() {
        String nickName = dataManager.getUserCache().getString("nickname", "");
        String name = etName.getText().toString().trim();
        // A blank name stops the submit after a snackbar anchored to the toolbar, and nothing is
        // sent to the presenter.
        if (StringUtils.isEmpty(name)) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
            return;
        }

        // HashMap keeps only the last value per key, so repeated puts overwrite earlier ones.
        // headimgUrl ends up as imagePath when an upload succeeded, and otherwise as the avatar
        // URL already in the user cache.
        Map<String, String> map = new HashMap<>();
        map.put("nickName", nickName);
        map.put("name", name);
        map.put("company", etCompany.getText().toString().trim());
        map.put("city", "");
        map.put("", dataManager.getUserCache().getString("user_id"));
        if (!StringUtils.isEmpty(imagePath)) {
            map.put("headimgUrl", imagePath);
        } else {
            map.put("headimgUrl", imagePath);
        }
        map.put("jobTitle", "");
        map.put("job", "");
        map.put("province", "");
        map.put("city", "");
        map.put("birthday", "");
        map.put("genderType", UserHelper.textToGender(""));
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
        // Values are read at tap time, so the next screen receives whatever is typed now.
        // imagePath may still be null if no upload has finished.
        Intent intent = new Intent(context, RegisterSetUserInfoActivity.class);
        String nickName = dataManager.getUserCache().getString("nickname", "");
        String name = etName.getText().toString().trim();
        String company = etCompany.getText().toString().trim();
        intent.putExtra(RegisterSetUserInfoActivity.NAME, name);
        intent.putExtra(RegisterSetUserInfoActivity.NICK_NAME, nickName);
        intent.putExtra(RegisterSetUserInfoActivity.COMPANY, company);
        intent.putExtra(RegisterSetUserInfoActivity.IMAGE_PATH, imagePath);
        UIHelper.startActivity(activity, intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pic != null) {
            // Once the picker yields a non-empty local path, that file is uploaded; imagePath
            // itself is only replaced when uploadSuccess arrives.
            String path = pic.resolveResultPath(requestCode, resultCode, data, true);
            if (!StringUtils.isEmpty(path)) {
                GlideImageLoader3.loadHeadImage(ivContentTop, imagePath);
                uploadPresenter.requestUploadFile(path);
            }
        }


    }

    @Override
    public void uploadSuccess(FileUpload data) {
        // The server's display URL replaces imagePath and is shown in the avatar view, so any
        // later submit or extra carries it.
        imagePath = data.getShowUrl();
        GlideImageLoader3.loadHeadImage(ivContentTop, imagePath);
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }
}
