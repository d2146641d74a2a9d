/*
 * Lets the user edit their profile: name, nickname, gender, company, job title, career, birthday,
 * address, head image and interest tags. onCreate fills each PersonDataItemView row, either from a
 * UserGetUserBaseInfoModel passed in the intent or from the cached user values. It then locks rows
 * according to the cached certification statuses and asks for the interest tags. Each row's click
 * handler opens a dialog that writes straight back into that row. The head image travels from the
 * popup through onActivityResult to the upload presenter and into imagePath. Submitting validates
 * the rows and sends them through editPresenter, and editRespose copies the saved values into the
 * user cache and closes the screen.
 */
package com.garteno.spic.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.FileUploadPresenter2;
import app.common.FileUploadSuccessMvpView;

import app.discover.TaskTagsPresenter;

import app.task.TaskTagsView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.EditMessagePresenter;
import app.account.EditMessageView;
import app.di.annotation.ApplicationScope;
import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.popup.SelectImagePopup2;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.view.PersonDataItemView;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.garteno.spic.view.dialog.DoubleSelectDialog;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ApplicationScope
public class EditActivity extends BaseActivity implements FileUploadSuccessMvpView, EditMessageView, TaskTagsView {


    /**
     * One dialog instance is shared by the nickname, name, company, career, position and address
     * rows; setLayoutContentView picks which row it edits before each show.
     */
    NicknameInputDialog2 cdivNicknameInputDialog;

    /**
     * Created lazily on the first gender click and then reused, so its confirm listener is
     * attached only once.
     */
    DoubleSelectDialog doubleDialogInputDialog;

    /**
     * Created lazily on the first birthday click; its listeners are replaced on every click.
     */
    DatePickerHelper dateDialogInputDialog;

    /**
     * Assigned only when the head area is clicked, and needed later to route permission results
     * and image picker results back to it.
     */
    SelectImagePopup2 pic;


    @Inject
    FileUploadPresenter2 uploadPresenter;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Request code for the interest-tag screen; onActivityResult treats every other request code
     * as an image picker result.
     */
    int req = 10;
    @BindView(R.id.tv_head_top)
    TextView tvHeadTop;
    @BindView(R.id.v_line_top)
    View vLineTop;
    @BindView(R.id.iv_content_top)
    ImageView ivContentTop;
    @BindView(R.id.iv_arrow_top)
    ImageView ivArrowTop;
    @BindView(R.id.ll_head_top_layout)
    LinearLayout llHeadTopLayout;
    @BindView(R.id.pdiv_nick)
    PersonDataItemView pdivNick;
    @BindView(R.id.pdiv_name)
    PersonDataItemView pdivName;
    @BindView(R.id.pdiv_sex)
    PersonDataItemView pdivSex;
    @BindView(R.id.pdiv_company)
    PersonDataItemView pdivCompany;
    @BindView(R.id.pdiv_position)
    PersonDataItemView pdivPosition;
    @BindView(R.id.pdiv_carceer)
    PersonDataItemView pdivCarceer;
    @BindView(R.id.pdiv_birth)
    PersonDataItemView pdivBirth;
    @BindView(R.id.pdiv_adress)
    PersonDataItemView pdivAdress;
    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;
    @Inject
    public DataRepository dataManager;
    @Inject
    EditMessagePresenter editPresenter;
    /**
     * Server URL of a newly uploaded head image; it stays null until uploadSuccess runs, and
     * submit falls back to the cached URL while it is empty.
     */
    private String imagePath;

    public static final String OBJECT_BUNDLE = "obj";

    /**
     * Set only when the intent carries a profile model; it stays null in the cache-filled branch.
     */
    UserGetUserBaseInfoModel bean;
    @BindView(R.id.pdiv_likes)
    PersonDataItemView pdivLikes;
    @Inject
    TaskTagsPresenter tagsListPresenter;

    /**
     * Extra key under which the interest-tag screen returns its comma-joined label text.
     */
    public static final String LIKE_LABEL = "label";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenters are attached, because they are injected fields.
        activityComponent().inject(this);
        setContentView(R.layout.activity_login_data_person);
        editPresenter.attachView(this);
        uploadPresenter.attachView(this);
        tagsListPresenter.attachView(this);

        // Views are bound only here, so no row may be touched before this line; the presenter
        // callbacks that write to rows come later, from the tag request at the end of onCreate.
        ButterKnife.bind(this);
        setToolBarText(R.string.login_edit_title);

        cdivNicknameInputDialog = new NicknameInputDialog2(this);

        Intent intent = getIntent();


        // The serializable extra decides the mode: with a model the head image row is shown and
        // the rows come from the model; without one the head row keeps its layout visibility and
        // the rows come from the cache.
        if (intent.getSerializableExtra(OBJECT_BUNDLE) instanceof UserGetUserBaseInfoModel) {
            llHeadTopLayout.setVisibility(View.VISIBLE);
            setToolBarText(R.string.login_edit_title_edit);
            bean = ((UserGetUserBaseInfoModel) getIntent().getSerializableExtra(OBJECT_BUNDLE));
            pdivNick.setContent(bean.getNickname());
            pdivName.setContent(bean.getName());
            pdivName.getIvMast().setVisibility(View.VISIBLE);
            pdivName.getTvLeft().setVisibility(View.GONE);
            pdivSex.setContent(UserHelper.genderToText(bean.getGenderType()));
            pdivCompany.setContent(bean.getCompany());
            pdivPosition.setContent(bean.getJobTitle());
            pdivCarceer.setContent(bean.getJob());
            pdivBirth.setContent(DateUtils2.getDatePart(bean.getBirthday()));
            pdivAdress.setContent(bean.getProvince());

            GlideImageLoader3.loadHeadImage(ivContentTop, bean.getHeadimgUrl());
            pdivLikes.setVisibility(View.VISIBLE);
            // Joins interest titles with commas; for titles A and B the buffer becomes "A,B," and
            // the trailing comma is then removed, giving "A,B".
            StringBuffer stringBuffer = new StringBuffer();
            int size = bean.getInterestList().size();
            for (int i = 0; i < size; i++) {
                stringBuffer.append(bean.getInterestList().get(i).getInterestTitle()).append(",");
            }
            // The size check keeps deleteCharAt(-1) from being called on an empty buffer, which
            // would throw.
            if (size > 0)
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            pdivLikes.setContent(stringBuffer.toString());
        } else {
            setToolBarText(R.string.login_edit_title);
            // The cache keys read here, including the upper-case "JOB", must match the keys
            // written in editRespose, or saved edits would not reappear.
            pdivNick.setContent(dataManager.getUserCache().getString("nickname", ""));
            pdivName.setContent(dataManager.getUserCache().getString("name", ""));
            pdivSex.setContent(UserHelper.genderToText(dataManager.getUserCache().getString("genderType")));
            pdivCompany.setContent(dataManager.getUserCache().getString("company", ""));
            pdivPosition.setContent(dataManager.getUserCache().getString("jobTitle", ""));
            pdivCarceer.setContent(dataManager.getUserCache().getString("JOB", ""));
            pdivBirth.setContent(DateUtils2.getDatePart(dataManager.getUserCache().getString("birthday", "")));
            pdivAdress.setContent(dataManager.getUserCache().getString("province", ""));
            GlideImageLoader3.loadHeadImage(ivContentTop, dataManager.getUserCache().getString("headimgUrl", ""));
            pdivLikes.setVisibility(View.VISIBLE);
            pdivLikes.setContent("");

        }

        // Row locking runs after the rows are filled, and the tag request is sent last; when
        // showTag answers, it overwrites whatever the likes row shows.
        throughCerificationCompanyAndIDcard();
        requestLikeTags();


    }

    /**
     * 获取兴趣标签
     */
    private void requestLikeTags() {
        // Asks for tags of type "4" for the cached user id; the answer arrives in showTag.
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        params.put("userId", dataManager.getUserCache().getString("user_id", ""));
        tagsListPresenter.loadTags(params);
    }

    private void throughCerificationCompanyAndIDcard() {
        // Statuses are read from the cache on each call, and because the string literal is the
        // receiver, a missing status compares as false and leaves the rows enabled.
        if ("1".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS")) || "3".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS"))) {
            // 实名认证状态为 1 或 3 时不允许修改姓名、性别和出生日期
            pdivName.setEnabled(false);
            pdivName.getTvContent().setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
            pdivName.getIvArrow().setVisibility(View.INVISIBLE);

            pdivSex.setEnabled(false);
            pdivSex.getTvContent().setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
            pdivSex.getIvArrow().setVisibility(View.INVISIBLE);

            pdivBirth.setEnabled(false);
            pdivBirth.getTvContent().setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
            pdivBirth.getIvArrow().setVisibility(View.INVISIBLE);
        } else {
            // 其他均可以点击
            pdivName.setEnabled(true);

            pdivSex.setEnabled(true);

            pdivBirth.setEnabled(true);

        }

        if ("3".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))
                || "5".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))
                || "1".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))) {
            // 组织认证状态为 1、3 或 5 时不允许修改组织名称
            pdivCompany.setEnabled(false);
            pdivCompany.getTvContent().setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
            pdivCompany.getIvArrow().setVisibility(View.INVISIBLE);
        } else {
            // 其他均可以点击
            pdivCompany.setEnabled(true);

        }

    }


    @OnClick(R.id.cl_parent)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick(R.id.pdiv_likes)
    public void clickLike() {
        // The result comes back to onActivityResult under the code req.
        UIHelper.showLikeActivityForResult(this, req);
    }

    @OnClick(R.id.pdiv_nick)
    public void clickNick() {
        cdivNicknameInputDialog.setLayoutContentView(pdivNick);
        cdivNicknameInputDialog.show();
    }

    @OnClick(R.id.ll_head_top_layout)
    public void clickHeadTop() {
        // A new popup is created on every click, replacing the one used for any earlier permission
        // or picker result.
        pic = new SelectImagePopup2(this, R.id.toolbar, true);
        pic.showPopup();
    }

    @OnClick(R.id.pdiv_name)
    public void clickName() {
        cdivNicknameInputDialog.setLayoutContentView(pdivName);
        cdivNicknameInputDialog.show();
    }

    @OnClick(R.id.pdiv_sex)
    public void clickSex() {
        // On the first click the dialog has no preselection; later clicks preselect the text
        // currently shown in the gender row.
        if (doubleDialogInputDialog == null) {
            doubleDialogInputDialog = new DoubleSelectDialog(this);
            doubleDialogInputDialog.setLeft("女");
            doubleDialogInputDialog.setRight("男");
            doubleDialogInputDialog.setListener(new DoubleSelectDialog.DoubleSelectListener() {
                @Override
                public void onConfirm() {
                    // The row holds the display text; UserHelper.textToGender converts it back
                    // when saving and when submitting.
                    String result = doubleDialogInputDialog.getSelectedText();
                    pdivSex.setContent(result);

                }
            });

        } else {
            doubleDialogInputDialog.setResult(pdivSex.getContent());
        }

        doubleDialogInputDialog.show();
    }

    @OnClick(R.id.pdiv_company)
    public void clickCompan() {
        cdivNicknameInputDialog.setLayoutContentView(pdivCompany);
        cdivNicknameInputDialog.show();
    }

    @OnClick(R.id.pdiv_carceer)
    public void clickCarceer() {
        cdivNicknameInputDialog.setLayoutContentView(pdivCarceer);
        cdivNicknameInputDialog.show();

    }

    @OnClick(R.id.pdiv_position)
    public void clickPosition() {
        cdivNicknameInputDialog.setLayoutContentView(pdivPosition);
        cdivNicknameInputDialog.show();
    }

    @OnClick(R.id.pdiv_birth)
    public void clickBirth() {
        if (dateDialogInputDialog == null) {
            dateDialogInputDialog = new DatePickerHelper(this);
        } else {
            // From the second click on, the picker starts at the birthday currently shown.
            dateDialogInputDialog.setResult(pdivBirth.getContent());
        }
        dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {

            @Override
            public void toClikeConfirm(String stringTime) {

                // A chosen date after now shows a snackbar and leaves the row unchanged; an
                // earlier date is written into the row as-is.
                if (DateUtils2.isAfter(stringTime, new Date())) {
                    SnackbarUtils.showLongSnackbarDefault(toolbar, "出生日期不能小于今天").show();
                    return;
                }
                pdivBirth.setContent(stringTime);
            }
        });

        // 监听清空
        dateDialogInputDialog.setCancelListener(new DatePickerHelper.CancelConfirmListener() {
            @Override
            public void onCancelConfirm(View view) {
                // Only the clean button clears the birthday; other views that trigger the cancel
                // callback leave it unchanged.
                if (view.getId() == R.id.tv_clean) {
                    pdivBirth.setContent("");
                }
            }
        });

        dateDialogInputDialog.setTitle("选择出生日期");
        dateDialogInputDialog.show();
    }

    @OnClick(R.id.pdiv_adress)
    public void clickAddress() {
        cdivNicknameInputDialog.setLayoutContentView(pdivAdress);
        cdivNicknameInputDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only while a head image popup exists, because the popup
        // made the request.
        if (pic != null) {
            pic.onPermissionsResult(this, requestCode, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == req) {
            // A null intent, for example when the tag screen is left without a result, leaves the
            // likes row unchanged.
            if (data != null) {
                String label = data.getStringExtra(LIKE_LABEL);
                pdivLikes.setContent(label);

            }
        } else {
            // pic is assigned only in clickHeadTop, so it is null when the head image popup was
            // not opened first. The upload result arrives later in uploadSuccess.
            String path = pic == null ? null : pic.resolveResultPath(requestCode, resultCode, data, true);
            // A local path is shown at once as a preview, and the upload is then started;
            // uploadSuccess later replaces the preview with the server URL.
            if (!TextUtils.isEmpty(path)) {
                GlideImageLoader3.loadHeadImage(ivContentTop, path);
                uploadPresenter.requestUploadFile(path);
            }
        }
    }

    @Override
    public void editRespose(Object data) {
        // Called by editPresenter after the edit succeeds; it stores the row contents under the
        // same keys that onCreate reads, and then closes the screen.
        dataManager.getUserCache().put("nickname", (Object) pdivNick.getContent());
        dataManager.getUserCache().put("name", (Object) pdivName.getContent());
        // The cached head URL is replaced only after a new upload, so an edit without a new
        // picture keeps the old one.
        if (!TextUtils.isEmpty(imagePath))
            dataManager.getUserCache().put("headimgUrl", (Object) imagePath);
        dataManager.getUserCache().put("genderType", (Object) UserHelper.textToGender(pdivSex.getContent()));
        dataManager.getUserCache().put("company", (Object) pdivCompany.getContent());
        dataManager.getUserCache().put("jobTitle", (Object) pdivPosition.getContent());
        dataManager.getUserCache().put("JOB", (Object) pdivCarceer.getContent());
        // Only the date part of the birthday is cached, matching what was sent in the request.
        dataManager.getUserCache().put("birthday", (Object) DateUtils2.getDatePart(pdivBirth.getContent()));
        dataManager.getUserCache().put("province", (Object) pdivAdress.getContent());
        finish();

    }

    @OnClick(R.id.tv_login_login)
    public void goEducationActivity() {
        // Checks run in a fixed order (empty nickname, empty name, nickname longer than 10
        // characters, empty gender), and the first failure shows its message and stops the submit;
        // an 11-character nickname with a name filled in stops at the length toast.
        String nick = pdivNick.getContent();
        String name = pdivName.getContent();
        String sex = pdivSex.getContent();
        if (StringUtils.isEmpty(nick)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_person_nick_prompt)).show();
            return;
        }
        if (StringUtils.isEmpty(name)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_person_name_prompt)).show();
            return;
        }
        if (nick.length() > 10) {
            ToastUtils.showLongToast(context, "昵称只能10个字哦");
            return;
        }

        if (StringUtils.isEmpty(sex)) {
            SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.login_data_person_sex_prompt)).show();
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The address row is sent as both province and city.
        params.put("province", pdivAdress.getContent());
        params.put("birthday", DateUtils2.getDatePart(pdivBirth.getContent()));
        params.put("city", pdivAdress.getContent());
        params.put("company", pdivCompany.getContent());
        params.put("genderType", UserHelper.textToGender(pdivSex.getContent()));
        params.put("nickName", nick);
        params.put("name", pdivName.getContent());
        params.put("jobTitle", pdivPosition.getContent());
        params.put("job", pdivCarceer.getContent());
        // The user id comes from the cache, not from the intent model, so both modes submit for
        // the cached user.
        params.put("id", dataManager.getUserCache().getString("user_id"));

        // The head URL sent is the new upload when present, otherwise the cached one, so the
        // request always carries a head image URL field.
        if (!StringUtils.isEmpty(imagePath)) {
            params.put("headimgUrl", imagePath);
        } else {
            params.put("headimgUrl", dataManager.getUserCache().getString("headimgUrl"));
        }
        editPresenter.requestEidtMessage(params);
    }

    @Override
    public void uploadSuccess(FileUpload data) {

        // The server URL is kept for the submit request and for the cache update in editRespose.
        imagePath = data.getShowUrl();
        GlideImageLoader3.loadHeadImage(ivContentTop, imagePath);
    }

    @Override
    public void showTag(TaskTagsModel model) {

        // Uses the same comma-join as onCreate: tags X, Y and Z become "X,Y,Z", and an empty tag
        // list gives an empty row.
        StringBuilder stringBuffer = new StringBuilder();
        List<TaskTagsModel.TagListBean> tagList = model.getTagList();
        int size = tagList.size();
        for (int i = 0; i < size; i++) {
            stringBuffer.append(tagList.get(i).getTitle()).append(",");
        }
        if (size > 0)
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        pdivLikes.setContent(stringBuffer.toString());
    }
}
