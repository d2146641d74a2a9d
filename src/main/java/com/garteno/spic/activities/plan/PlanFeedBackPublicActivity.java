/*
 * Lets the user write a plan feedback or question text, attach files and submit it. onCreate
 * injects the dependencies, binds the views, attaches both presenters and sets the labels from the
 * "title" intent extra, which also decides the talkType sent later. clickCommit checks the text,
 * builds the request map and hands it to CommunicationPresenter. Its success callback,
 * addCommunication, posts an AddCommunication event on EventBus and closes the screen. The
 * attachment adapter is fed permission results, picker results and finished uploads from
 * FileUploadPresenter, and clickCommit reads its upload URLs.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @fileName：com.garteno.spic.activities.plan.PlanFeedBackPublicActivity
 * @describe：发布反馈
 */

public class PlanFeedBackPublicActivity extends BaseActivity implements FileUploadMvpView, CommunicationView {

    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_btn_feedback)
    TextView tvBtnFeedback;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;

    /**
     * Created in initLayout during onCreate, so every later callback that uses it runs after it
     * exists.
     */
    ActtachmentFileAdapter acttachmentFileAdapter;
    @Inject
    DataRepository mDataManager;
    @Inject
    FileUploadPresenter uploadPresenter;

    /**
     * Intent extra key whose value is sent as "userId" in the request.
     */
    public final static String REPLY_ID = "monterId";
    /**
     * Values of the TITLE extra; when the extra is absent, initLayout falls back to
     * TITLE_FEEDBACK.
     */
    public final static int TITLE_FEEDBACK = 2;
    public final static int TITLE_FEEDBACK_APPRENT = 3;
    public final static String TASK_ID = "taskID";
    public final static int TITLE_QUESTION = 1;
    public final static String TITLE = "title";
    /**
     * Set once in initLayout and read again in clickCommit and addCommunication so that the
     * request and the posted event carry the same talkType.
     */
    int titleExtra;
    @Inject
    CommunicationPresenter presenter;
    @BindView(R.id.ll_layout)
    View llLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_feedback);
        // Injection must come before attachView, because the presenter fields are null until then,
        // and binding must come before initLayout, which uses the bound views.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        uploadPresenter.attachView(this);
        initLayout();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached before super.onDestroy so no callback reaches this view
        // after it is gone.
        presenter.detachView();
        uploadPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    private void initLayout() {
        StringUtils.bindEmojiFilter(context, etFeedback);
        // Modes 2 and 3 share one label set and differ only in talkType; any value other than 1, 2
        // or 3 matches neither branch, leaving the layout's own labels.
        titleExtra = getIntent().getIntExtra(TITLE, TITLE_FEEDBACK);
        if (TITLE_FEEDBACK == titleExtra || TITLE_FEEDBACK_APPRENT == titleExtra) {
            setToolBarText(R.string.plan_feedback_title);
            tvFeedback.setText(R.string.plan_feedback_title2);
            etFeedback.setHint(R.string.plan_feedback_hint);
        } else if (TITLE_QUESTION == titleExtra) {
            setToolBarText(R.string.plan_qustion_title);
            tvFeedback.setText(R.string.plan_question_title_label);
            etFeedback.setHint(R.string.plan_question_hint);
        }
        acttachmentFileAdapter = new ActtachmentFileAdapter(activity, rvAttachment);
        // Passing uploadPresenter lets the adapter start uploads, and their results come back
        // through uploadSuccess.
        acttachmentFileAdapter.setEditableWithCallback(true, uploadPresenter);
        acttachmentFileAdapter.setHighlighted(true);
        acttachmentFileAdapter.operationAdd(null); //添加一行
    }

    @OnClick(R.id.tv_btn_feedback)
    void clickCommit() {
        KeyboardUtils.hideSoftInput(this);
        // Trimming makes whitespace-only input count as empty; the snackbar then shows the current
        // hint, which initLayout set per mode, as the prompt.
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            SnackbarUtils.showViewSnackbar(toolbar, etFeedback.getHint().toString()).show();
        } else {
            // Keys this screen has no data for are still sent, as empty strings or an empty list.
            Map<String, Object> params = new HashMap<>();
            params.put("coachId", "");
            params.put("content", content);
            params.put("isAll", "1");
            params.put("operateUserId", mDataManager.getUserCache().getString("user_id"));
            params.put("otherContent", "");
            params.put("rsIdList", acttachmentFileAdapter.getUploadUrls());
            // Example: a title extra of 3 sends talkType "4", while 1 or 2 send "3".
            if (TITLE_FEEDBACK_APPRENT == titleExtra) {
                params.put("talkType", "4");
            } else {
                params.put("talkType", "3");
            }
            String reporterId = getIntent().getStringExtra(REPLY_ID);
            // A missing reply id is sent as an empty string rather than null.
            if (StringUtils.isEmpty(reporterId)) {
                params.put("userId", "");
            } else {
                params.put("userId", reporterId);
            }
            params.put("coachType", "");
            // getStringExtra returns null when the extra is absent, so taskId may be null in the
            // map.
            params.put("taskId", getIntent().getStringExtra(TASK_ID));
            params.put("title", "");
            params.put("userList", new ArrayList<>());
            // On success the presenter calls back into addCommunication.
            presenter.addCommunication(params);
        }
    }

    @Override
    public void addCommunication(PlanReportPublicBean response) {
        AddCommunication communication = new AddCommunication();
        if (TITLE_FEEDBACK_APPRENT == titleExtra) {
            communication.setSuccess(true);
            communication.setTalkType("4");
        } else {
            communication.setSuccess(true);
            communication.setTalkType("3");
        }
        // The event is posted before finish so that subscribers learn that a new communication was
        // added.
        EventBus.getDefault().post(communication);
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the adapter can carry on with file picking once access has been granted or
        // refused.
        acttachmentFileAdapter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        acttachmentFileAdapter.onPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess(FileUpload upload) {
        // Each finished upload is added to the adapter as a row, and its URL is then included in
        // the next request.
        acttachmentFileAdapter.operationAdd(upload);
    }
}
