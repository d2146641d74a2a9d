/*
 * Collects a coaching record from a mentor and sends it to the students the mentor picks. The
 * student list comes from the intent and starts fully checked. Item taps and the select-all box
 * keep each student's check flag and the box in step, and publicHelp reads those flags to build
 * the user list and the isAll value. Attachments go through ActtachmentFileAdapter, which receives
 * upload, permission and picker results passed on from this activity. A successful send posts
 * AddCommunication with talk type "2" and closes the screen.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;
import app.dialog.SnackbarUtils;
import app.plan.presenter.CommunicationPresenter;
import app.plan.presenter.CommunicationView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.ActtachmentFileAdapter;
import com.garteno.spic.adapter.PlanPublicTurtolPersonAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.PlanReportPublicBean;
import com.garteno.spic.unity.task.TaskSignUpModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交辅导: the mentor of a running task writes a coaching record (title, content, attachments)
 * for some or all of the task's students. TaskDetailsApprenticeActivity opens it with the task id
 * (TASK_ID) and the task's students (STUDENTS); on success it posts AddCommunication with talk type
 * "2", which turns that screen to its coaching page, and closes.
 */
public class PlanHelpPublicActivity extends BaseActivity implements FileUploadMvpView, CommunicationView {

    public static final String TASK_ID = "taskID";
    public static final String STUDENTS = "students";

    @Inject
    DataRepository dataManager;
    @Inject
    CommunicationPresenter presenter;
    @Inject
    FileUploadPresenter uploadPresenter;

    EditText tvRealContent;
    EditText etContent;
    CheckBox cbAll;
    RecyclerView rvStudents;
    RecyclerView rvAttachment;
    TextView tvComment;

    PlanPublicTurtolPersonAdapter studentAdapter;
    ActtachmentFileAdapter acttachmentFileAdapter;
    /**
     * Starts empty, so the loops below still work when the intent has no student list.
     */
    List<TaskSignUpModel.RelationUserListBean> students = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_help_public);
        // Injection and attaching happen before the views are wired, because the click handlers
        // and the attachment adapter use both presenters.
        activityComponent().inject(this);
        presenter.attachView(this);
        uploadPresenter.attachView(this);
        setToolBarText("提交辅导");
        tvRealContent = (EditText) findViewById(R.id.tv_real_content);
        etContent = (EditText) findViewById(R.id.et_content);
        cbAll = (CheckBox) findViewById(R.id.cb_all);
        rvStudents = (RecyclerView) findViewById(R.id.rv_students);
        rvAttachment = (RecyclerView) findViewById(R.id.rv_attachment);
        tvComment = (TextView) findViewById(R.id.tv_comment);
        findViewById(R.id.ll_layout).setOnClickListener(v -> KeyboardUtils.hideSoftInput(this));
        tvComment.setOnClickListener(v -> publicHelp());
        initStudents();
        initAttachments();
    }

    @SuppressWarnings("unchecked")
    private void initStudents() {
        Serializable extra = getIntent().getSerializableExtra(STUDENTS);
        // Anything that is not a List leaves the empty default in place; the elements' types are
        // not checked.
        if (extra instanceof List) {
            students = (List<TaskSignUpModel.RelationUserListBean>) extra;
        }
        // Every student is chosen to begin with.
        for (TaskSignUpModel.RelationUserListBean student : students) {
            student.setCheck(true);
        }
        // With no students allChecked is still true, so the box shows checked. publicHelp then
        // refuses to send, because no one is chosen.
        cbAll.setChecked(true);
        rvStudents.setLayoutManager(new WrapContentLinearLayoutManager(this));
        studentAdapter = new PlanPublicTurtolPersonAdapter();
        rvStudents.setAdapter(studentAdapter);
        studentAdapter.setNewData(students);
        studentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskSignUpModel.RelationUserListBean student = students.get(position);
            // The tap flips that student's own flag, then the select-all box is recomputed.
            // Unchecking one of three clears the box; checking it again sets the box.
            student.setCheck(!student.isCheck());
            studentAdapter.notifyDataSetChanged();
            cbAll.setChecked(allChecked());
        });
        // A CheckBox has already toggled by the time its click listener runs, so isChecked is the
        // new state, and it is copied to every student.
        cbAll.setOnClickListener(v -> {
            for (TaskSignUpModel.RelationUserListBean student : students) {
                student.setCheck(cbAll.isChecked());
            }
            studentAdapter.notifyDataSetChanged();
        });
    }

    private boolean allChecked() {
        for (TaskSignUpModel.RelationUserListBean student : students) {
            if (!student.isCheck()) {
                return false;
            }
        }
        return true;
    }

    private void initAttachments() {
        StringUtils.bindEmojiFilter(this.context, tvRealContent);
        StringUtils.bindEmojiFilter(this.context, etContent);
        acttachmentFileAdapter = new ActtachmentFileAdapter(activity, rvAttachment);
        // The upload presenter is given to the adapter as its callback; finished uploads come back
        // to this activity through uploadSuccess.
        acttachmentFileAdapter.setEditableWithCallback(true, uploadPresenter);
        acttachmentFileAdapter.setHighlighted(true);
        acttachmentFileAdapter.operationAdd(null);
    }

    /**
     * Sends the coaching record, as PlanReportPublicActivity sends a report but with talk type
     * "2" and the chosen students.
     */
    private void publicHelp() {
        KeyboardUtils.hideSoftInput(this);
        String title = tvRealContent.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Only the content is required; an empty title is sent as an empty string.
        if (TextUtils.isEmpty(content)) {
            SnackbarUtils.showActivityMessage(this, "请输入辅导内容").show();
            return;
        }
        List<String> userList = new ArrayList<>();
        for (TaskSignUpModel.RelationUserListBean student : students) {
            if (student.isCheck()) {
                userList.add(student.getUserId());
            }
        }
        // At least one student must be checked.
        if (userList.isEmpty()) {
            SnackbarUtils.showActivityMessage(this, "请选择辅导的学员").show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("coachId", "");
        map.put("title", title);
        map.put("content", content);
        // The current user is sent both as the operator and as the user; coachId and otherContent
        // go out empty.
        map.put("operateUserId", dataManager.getUserCache().getString("user_id"));
        map.put("talkType", "2");
        map.put("taskId", getIntent().getStringExtra(TASK_ID));
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        map.put("rsIdList", acttachmentFileAdapter.getUploadUrls());
        map.put("otherContent", "");
        // "1" when every student is checked, otherwise "2". For three students with one unchecked,
        // this is "2" and userList holds the other two ids.
        map.put("isAll", allChecked() ? "1" : "2");
        map.put("userList", userList);
        presenter.addCommunication(map);
    }

    @Override
    public void addCommunication(PlanReportPublicBean bean) {
        AddCommunication addCommunication = new AddCommunication();
        // The posted event carries the talk type "2" that publicHelp sent, and the screen closes
        // right after posting.
        addCommunication.setTalkType("2");
        addCommunication.setSuccess(true);
        EventBus.getDefault().post(addCommunication);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results and picker results are passed on to the attachment adapter after the
        // base class handles them.
        acttachmentFileAdapter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        acttachmentFileAdapter.onPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess(FileUpload fileUpload) {
        // Each finished upload goes to the same operationAdd call that setup made with null.
        acttachmentFileAdapter.operationAdd(fileUpload);
    }
}
