/*
 * Screen that collects a title, a required body text, a choice between two coach types and
 * uploaded attachments, then submits them all as one request map through the communication
 * presenter. onCreate wires injection, view binding, the attachment adapter and both presenters.
 * The radio group writes the shared coachType field, which publicTask reads when it builds the
 * map. Upload, picker and permission results all go to the attachment adapter. When the presenter
 * reports success, addCommunication posts an event on the default EventBus and closes the screen.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;

import app.plan.presenter.CommunicationPresenter;
import app.plan.presenter.CommunicationView;

import app.dialog.SnackbarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.ActtachmentFileAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.PlanReportPublicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 反馈沟通
 */
public class PlanReportPublicActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, FileUploadMvpView, CommunicationView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_real_content)
    EditText tv_real_content;
    @BindView(R.id.rd_stage)
    RadioButton rdStage;
    @BindView(R.id.rd_end)
    RadioButton rdEnd;
    @BindView(R.id.rg_report)
    RadioGroup rgReport;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @Inject
    DataRepository mDataManager;
    @Inject
    FileUploadPresenter uploadPresenter;
    @Inject
    CommunicationPresenter presenter;
    @BindView(R.id.rv_attachment)
    RecyclerView rv_attachment;
    ActtachmentFileAdapter acttachmentFileAdapter;
    public static final String TASK_ID = "taskID";
    public static final String MONTER_ID = "monterId";


    @BindView(R.id.ll_layout)
    View llLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_report_public);
        // Injection has to run before initAddImages and the attachView calls, because both use the
        // injected presenters; binding has to run before initAddImages, which needs rv_attachment
        // and the two text fields.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        initAddImages();
        setToolBarText(R.string.plan_public_report_title);
        setListener();
        presenter.attachView(this);
        uploadPresenter.attachView(this);
    }
    /**
     * Both text inputs get the emoji filter. The attachment adapter is made editable with
     * uploadPresenter as its callback, so uploads started from the list report back to this
     * activity through uploadSuccess.
     */
    private void initAddImages() {
        StringUtils.bindEmojiFilter(this.context, tv_real_content);
        StringUtils.bindEmojiFilter(this.context, etContent);
        acttachmentFileAdapter = new ActtachmentFileAdapter(activity, rv_attachment);
        acttachmentFileAdapter.setEditableWithCallback(true,  uploadPresenter);
        acttachmentFileAdapter.setHighlighted(true);
        acttachmentFileAdapter.operationAdd(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result goes on to the attachment adapter; which request codes it acts
        // on is decided inside the adapter.
        acttachmentFileAdapter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setListener() {
        rgReport.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {

        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Shared with the radio-group listener. It starts at 1, so a submission made without touching
     * the radio group sends coachType "1".
     */
    int coachType = 1;

    @OnClick(R.id.tv_comment)
    public void publicTask() {
        KeyboardUtils.hideSoftInput(this);
        // Both fields are trimmed. Only the body is required: an empty or whitespace-only body
        // shows a snackbar and returns before any request is made, while an empty title is sent as
        // "".
        String commentName = tv_real_content.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("coachId", "");
        // Only the values 1 and 2 are mapped; any other value would leave coachType out of the
        // map.
        if (coachType == 1) {
            map.put("coachType", "1");
        } else if (coachType == 2) {
            map.put("coachType", "2");
        }
        map.put("title", commentName);
        map.put("content", content);
        // The operating user comes from the user cache. taskId and userId come from the intent
        // extras TASK_ID and MONTER_ID, so whoever starts this screen must supply them; a missing
        // extra is sent as null.
        map.put("operateUserId", mDataManager.getUserCache().getString("user_id"));
        map.put("talkType", "1");
        map.put("taskId", getIntent().getStringExtra(TASK_ID));
        map.put("userId", getIntent().getStringExtra(MONTER_ID));
        map.put("",  acttachmentFileAdapter.getUploadUrls());
        map.put("otherContent", "");
        map.put("isAll", "1");
        map.put("userList", new ArrayList<>());
        presenter.addCommunication(map);

    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only the two known button ids change coachType; any other id keeps the previous value.
        switch (checkedId) {
            case R.id.rd_stage:
                coachType = 1;
                break;
            case R.id.rd_end:
                coachType = 2;
                break;
        }
    }



    /**
     * Empty body required by CompoundButton.OnCheckedChangeListener; setListener registers only
     * the RadioGroup listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void addCommunication(PlanReportPublicBean bean) {
        AddCommunication addCommunication = new AddCommunication();
        addCommunication.setTalkType("1");
        addCommunication.setSuccess(true);
        EventBus.getDefault().post(addCommunication);
        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to the attachment adapter as well, so files chosen there can enter the
        // upload flow.
        acttachmentFileAdapter.onPickerResult(requestCode, resultCode, data);
    }


    @Override
    public void uploadSuccess(FileUpload fileUpload) {
        acttachmentFileAdapter.operationAdd(fileUpload);
    }

}
