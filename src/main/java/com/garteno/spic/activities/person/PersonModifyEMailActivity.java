/*
 * Shows and changes the user's email address. On start it displays a masked form of the address
 * cached under EMAIL; only when the cache has none does it ask UserDataPresenter for the profile,
 * whose reply in getData is masked the same way. Saving checks the entered text, sends it through
 * UserDataUpdatePresenter with type "1", and on success stores it in the cache and closes the
 * screen.
 */
package com.garteno.spic.activities.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.person.UpdateDataView;
import app.person.UserDataPresenter;
import app.person.UserDataUpdatePresenter;
import app.person.UserDataView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.login.UserQueryUserDescp;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 邮箱页面
 */
public class PersonModifyEMailActivity extends BaseActivity implements UserDataView, UpdateDataView {

    /**
     * Sends the update; success arrives in updateData.
     */
    @Inject
    UserDataUpdatePresenter personModifyPresenter;
    /**
     * Fetches the profile when no email is cached; the result arrives in getData.
     */
    @Inject
    UserDataPresenter personGetUserMessagePresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.cdiv_mail)
    CommonDataItemView cdivMail;

    @Inject
    DataRepository dataManager;
    NicknameInputDialog2 cdivNicknameInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // Both presenters are set by the injection just above, so attachView has to follow it.
        personModifyPresenter.attachView(this);
        personGetUserMessagePresenter.attachView(this);
        setContentView(R.layout.activity_person_modify_mail);
        ButterKnife.bind(this);
        cdivNicknameInputDialog = new NicknameInputDialog2(this);
        setToolBarText(R.string.person_modify_mail_title);
        String mail = dataManager.getUserCache().getString("EMAIL", "");
        // Only the masked form of the address is put into the view here.
        if (!TextUtils.isEmpty(mail)) {
            cdivMail.setRealContent(StringUtils.maskEmail(mail));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("", dataManager.getUserCache().getString("user_id", ""));
            // The query uses the same type value "1" as the update in commentData.
            params.put("type", "1");
            personGetUserMessagePresenter.getUserData(params);
        }
    }


    @OnClick(R.id.cdiv_mail)
    public void cdivEmail() {
        // commentData later reads the address from cdivMail, not from the dialog.
        cdivNicknameInputDialog.setLayoutContentView(cdivMail);
        cdivNicknameInputDialog.show();
    }

    /**
     * 提交修改
     */
    @OnClick(R.id.tv_comment)
    public void commentData() {
        String mail = cdivMail.getContent();
        // Empty input shows the field's default hint, and an address that fails
        // StringUtils.isEmail gets its own snackbar; neither case sends a request.
        if (StringUtils.isEmpty(mail)) {
            SnackbarUtils.showViewSnackbar(toolbar, cdivMail.getDefualt()).show();
        } else if (!StringUtils.isEmail(mail)) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            // The value sent is the text of the row's content TextView, while the checks above
            // used getContent().
            params.put("value", cdivMail.getTvContent().getText().toString());
            personModifyPresenter.userUpdateData(params);
        }
    }

    @Override
    public void updateData(Response unity) {
        // Caches the field's content so the next visit shows it without querying the server.
        dataManager.getUserCache().put("EMAIL", (Object) cdivMail.getContent());
        finish();
    }

    @Override
    public void getData(UserQueryUserDescp descp) {
        String mail = descp.getEmail();
        if (!TextUtils.isEmpty(mail)){
            cdivMail.setRealContent(StringUtils.maskEmail(mail));
        }
    }
}
