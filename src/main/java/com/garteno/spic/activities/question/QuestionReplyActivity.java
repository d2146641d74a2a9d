/*
 * Lets the user write a reply to a question, attach files and publish it. onCreate injects three
 * presenters and attaches them before binding the layout. Picker and permission results are
 * forwarded to ActtachmentFileAdapter, and each finished upload comes back through uploadSuccess
 * into the same adapter. Publishing copies the adapter's upload URLs into the launch intent under
 * "imageId" and hands that intent to clickToAnswerActivity from BaseQuestionActivity, which relies
 * on the getters below for its presenter, text field and repository. Either success callback
 * closes the screen, and startUp builds the launch intent from a map.
 */
package com.garteno.spic.activities.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;

import app.plan.presenter.CommunicationPresenter;
import app.plan.presenter.CommunicationView;

import app.question.AddAnswerPresenter;
import app.question.AddQuestionAnswerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.ActtachmentFileAdapter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.event.TeacherDetailsQuetion;
import com.garteno.spic.unity.plan.PlanReportPublicBean;
import com.garteno.spic.unity.question.AddQuestionAnswerModel;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class QuestionReplyActivity extends BaseQuestionActivity implements FileUploadMvpView, CommunicationView, AddQuestionAnswerView {


    @Inject
    FileUploadPresenter uploadPresenter;

    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    ActtachmentFileAdapter acttachmentFileAdapter;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_layout)
    View llLayout;

    /**
     * Tapping the background layout dismisses the soft keyboard.
     */
    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenters attached below are null until it runs.
        activityComponent().inject(this);
        presenter.attachView(this);
        uploadPresenter.attachView(this);

        addQuestionAnswerPresenter.attachView(this);

        setContentView(R.layout.activity_question_public);
        ButterKnife.bind(this);
        // Needs etContent, which the bind call above fills.
        StringUtils.bindEmojiFilter(context, etContent);
        setToolBarText("讨论");
        initUpdateFile();
    }

    /**
     * 初始化上传附件
     */
    private void initUpdateFile() {

        acttachmentFileAdapter = new ActtachmentFileAdapter(this, rvAttachment);
        // Editing is turned on with uploadPresenter as the adapter's callback; that presenter is
        // attached to this activity, whose uploadSuccess takes the result.
        acttachmentFileAdapter.setEditableWithCallback(true, uploadPresenter);
        acttachmentFileAdapter.setHighlighted(true);
        acttachmentFileAdapter.operationAdd(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed to the adapter, which is left to match the
        // requestCode.
        acttachmentFileAdapter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the adapter after the default handling.
        acttachmentFileAdapter.onPickerResult(requestCode, resultCode, data);
    }

    /**
     * 问题回复
     */
    public void questionPublic() {
        // The launch intent already holds the extras copied in by startUp, so the base class
        // receives them together with the attachment URLs.
        getIntent().putStringArrayListExtra("imageId", (ArrayList<String>) acttachmentFileAdapter.getUploadUrls());
        clickToAnswerActivity(getIntent());
    }

    @Inject
    CommunicationPresenter presenter;

    @Override
    public void addCommunication(PlanReportPublicBean model) {
        // Signals a successful addition to EventBus subscribers, then posts a
        // TeacherDetailsQuetion event, and closes the screen.
        AddCommunication addCommunication = new AddCommunication();
        addCommunication.setSuccess(true);
        addCommunication.setTalkType("2");
        EventBus.getDefault().post(addCommunication);
        EventBus.getDefault().post(new TeacherDetailsQuetion());
        finish();
    }

    @Override
    public void uploadSuccess(FileUpload upload) {
        // Places the finished upload in the attachment list.
        acttachmentFileAdapter.operationAdd(upload);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_text, menu);
        menu.findItem(R.id.action_right).setTitle(getResources().getString(R.string.public_operation));
        // Routes toolbar menu clicks to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case com.garteno.spic.R.id.action_right:
                // The publish item posts the reply, and the item still goes to super afterwards.
                questionPublic();
                break;
        }
        return super.onMenuItemClick(item);
    }

    @Inject
    AddAnswerPresenter addQuestionAnswerPresenter;
    @Inject
    DataRepository dataManager;

    @Override
    public AddAnswerPresenter getAddQuestionAnswerPresenter() {
        return addQuestionAnswerPresenter;
    }

    @Override
    public EditText getEtClickAnswer() {
        return etContent;
    }

    @Override
    public DataRepository getDataManager() {
        return dataManager;
    }


    @Override
    public String defualtHit() {
        // The base class receives the field's hint as its default text.
        return etContent.getHint().toString();
    }

    @Override
    public void addQuestionAnswerSuccess(AddQuestionAnswerModel addQuestionAnswerModel) {
        super.addQuestionAnswerSuccess(addQuestionAnswerModel);
        // Closes only after the base class has handled the success.
        finish();
    }

    /**
     * Copies each map entry into the launch intent. ArrayList values become string array list
     * extras, and any other value is stored as its toString(), so an Integer 3 arrives as the
     * string "3" and must be read back with getStringExtra.
     */
    public static void startUp(Map<String, Object> extram) {
        ActivityJumper.startActivity(
            QuestionReplyActivity.class, (intent) -> {
                if (extram.entrySet() != null) {
                    for (Map.Entry<String, Object> entry : extram.entrySet()) {
                        Object obj = entry.getValue();
                        if (obj instanceof ArrayList) {
                            // The cast is unchecked, so the list's elements must be strings for
                            // whoever reads this extra.
                            intent.putStringArrayListExtra(entry.getKey(), (ArrayList<String>) obj);
                        } else {
                            intent.putExtra(entry.getKey(), obj.toString());
                        }
                    }
                }
            }
        );
    }
}
