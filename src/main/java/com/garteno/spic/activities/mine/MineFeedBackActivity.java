/*
 * Collects feedback: text, an optional opinion type, up to three images, and a name and phone
 * number. On start, FeedbackPresenter loads the opinion types into a spinner that has a
 * placeholder first. Each picked image is uploaded by FileUploadPresenter2, and its show URL is
 * added to imageIds, which the thumbnail adapter displays. imageIds is shared by the upload
 * callback, the delete handler and submit. On submit the URLs are joined with commas and sent with
 * the other fields through AddOpinionPresenter. When that succeeds, a toast is shown and the
 * screen closes.
 */
package com.garteno.spic.activities.mine;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.FileUploadPresenter2;
import app.common.FileUploadSuccessMvpView;

import app.popup.SelectImagePopup2;

import app.profile.AddOpinionPresenter;
import app.profile.AddOpinionView;
import app.profile.FeedbackPresenter;
import app.profile.FeedbackView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.AddPhotoAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.user.OpinionsLIstItem;
import com.garteno.spic.unity.user.UserGetOpinions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */

public class MineFeedBackActivity extends BaseActivity implements
        FileUploadSuccessMvpView, AddOpinionView, FeedbackView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rl_add_photo)
    RecyclerView rlAddPhoto;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_btn_feedback)
    TextView tvBtnFeedback;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.spinner)
    Spinner spinner;

    @Inject
    AddOpinionPresenter addOpinionsPresenter;
    @Inject
    FeedbackPresenter getOpinionsPresenter;
    @Inject
    DataRepository dataManager;
    @Inject
    FileUploadPresenter2 uploadPresenter;
    @BindView(R.id.tv_right)
    TextView tvRight;

    SelectImagePopup2 pic;
    ArrayAdapter spinnerAdapter;
    AddPhotoAdapter addPhotoAdapter;

    /**
     * Holds the show URLs of uploaded images, in upload order. The add button is hidden once this
     * list reaches three entries.
     */
    private List<String> imageIds = new ArrayList<>();
    /**
     * Stays null until the spinner has items, and is "" while the placeholder is selected. It is
     * sent through toNonNullString.
     */
    String opinionTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        ButterKnife.bind(this);
        // Injection must come before the attachView calls, because the presenters are null until
        // it runs.
        activityComponent().inject(this);
        uploadPresenter.attachView(this);
        addOpinionsPresenter.attachView(this);
        getOpinionsPresenter.attachView(this);

        setToolBarText(R.string.mine_feedback_title);

        initData();
        initLayout();
    }

    @OnClick(R.id.rl_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    private void initData() {
        // The types request is sent with no parameters.
        getOpinionsPresenter.requestFeedBackGetOPinions(new HashMap<>());
    }

    /**
     * 初始化控件
     */
    private void initLayout() {
        // The thumbnails are laid out in one horizontal row.
        WrapContentLinearLayoutManager gridLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rlAddPhoto.setLayoutManager(gridLayoutManager);
        addPhotoAdapter = new AddPhotoAdapter(activity);
        rlAddPhoto.setAdapter(addPhotoAdapter);
        addPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Each adapter item is an image URL string.
                String imageId = (String) adapter.getData().get(position);
                if (view.getId() == R.id.iv_del) {
                    if (imageIds != null) {
                        int size = imageIds.size();
                        for (int i = 0; i < size; i++) {

                            // The comparison ignores case, and only the first match is removed.
                            // The break matters: after a removal, size is stale and the indexes
                            // have shifted.
                            if (!TextUtils.isEmpty(imageId) && imageId.equalsIgnoreCase(imageIds.get(i))) {
                                imageIds.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        // Shows the add button again once the list drops below three.
                        initIvAdd();

                        addPhotoAdapter.notifyDataSetChanged();
                    }

                }

            }
        });
    }

    private void initSpinner(final List<OpinionsLIstItem> opinionsLIst) {
        List<String> data_list = new ArrayList<String>();
        // The placeholder takes position 0, so every spinner position is one more than its index
        // in opinionsLIst.
        data_list.add("请选择");
        for (int i = 0; i < opinionsLIst.size(); i++) {
            data_list.add(opinionsLIst.get(i).getTitle());
        }

        spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_dropdown_style, R.id.txtvwSpinner, data_list);
        // 设置下拉列表的风格
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 0 gives i = -1 and an empty type id, and position 2 gives
                // i = 1, the second type's id.
                int i = position - 1;
                if (opinionsLIst.size() > i && i > -1) {
                    opinionsLIst.get(i);
                    opinionTypeId = opinionsLIst.get(i).getId();
                } else {
                    opinionTypeId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.tv_btn_feedback)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_btn_feedback:
                requestFeedBack();
                break;
        }
    }

    /**
     * 意见反馈
     */
    private void requestFeedBack() {
        String content = etFeedback.getText().toString().trim();
        // Text that is empty after trimming, including whitespace-only input, is rejected with a
        // message.
        if (StringUtils.isEmpty(content)) {
            SnackbarUtils.showActivityMessage(this, "请填写反馈意见").show();
            return;
        }
        StringBuilder sb = new StringBuilder();
        //把imageIds数组中的数据通过字符，转换成字符串
        for (int i = 0; i < imageIds.size(); i++) {
            sb.append(imageIds.get(i)).append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);

        Map<String, Object> params = new HashMap<>();

        params.put("content", content);
        params.put("createUser", dataManager.getUserCache().getValue("user_id"));
        params.put("opinionTypeId", StringUtils.toNonNullString(opinionTypeId));
        params.put("opinionPicImgPaths", sb.toString());
        params.put("name", StringUtils.toNonNullString(etName.getText().toString().trim()));
        params.put("telephone", StringUtils.toNonNullString(etNumber.getText().toString().trim()));
        addOpinionsPresenter.requestAddOpinionsGetOPinions(params);
    }

    @OnClick(R.id.iv_add)
    void clickAddImageButton() {
        // Each tap creates a new popup, so onActivityResult reads the result through the most
        // recent one.
        pic = new SelectImagePopup2(this, R.id.toolbar);
        pic.showPopup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any popup was opened are ignored.
        if (pic == null) {
            return;
        }
        String filePath = pic.getImagePath(requestCode, resultCode, data);
        // Only a non-empty path is uploaded.
        if (!TextUtils.isEmpty(filePath)) {
            uploadPresenter.requestUploadFile(filePath);
        }
    }

    @Override
    public void uploadSuccess(FileUpload data) {
        // The show URL stored here is what gets submitted later as opinionPicImgPaths.
        imageIds.add(data.getShowUrl());
        initIvAdd();
        addPhotoAdapter.setNewData(imageIds);
        addPhotoAdapter.notifyDataSetChanged();
    }

    private void initIvAdd() {
        if (imageIds.size() >= 3) {
            // INVISIBLE hides the button but keeps its space in the layout.
            ivAdd.setVisibility(View.INVISIBLE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void userAddOPinionsSuccess(Response response) {
        ToastUtils.showLongToast(this, "意见反馈成功");
        finish();
    }


    @Override
    public void userGetOPinionsSuccess(UserGetOpinions userGetOpinions) {
        List<OpinionsLIstItem> opinionsLIst = userGetOpinions.getOpinionsLIst();
        // A null or empty list leaves the spinner without an adapter, so opinionTypeId stays null
        // and is sent as a non-null string.
        if (opinionsLIst != null && opinionsLIst.size() > 0) {
            initSpinner(opinionsLIst);
        }
    }

}
