/*
 * Lets the user write a comment of at most 100 characters on an object whose id arrives in the
 * OBJ_ID intent extra, then submits it through the injected presenter. onCreate sets the layout,
 * injects dependencies, attaches this view to the presenter and binds views, in that order.
 * clickCommit builds the request map. The presenter reports back through commentSuccess, which
 * broadcasts an AddComment event and closes the screen.
 */
package com.garteno.spic.activities.find;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.discover.AddCourseCommentPresenter;
import app.discover.AddCourseCommentView;

import app.dialog.SnackbarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.event.AddComment;
import com.garteno.spic.unity.find.IdBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailAddCommentActivity extends BaseActivity implements AddCourseCommentView {

    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_btn_feedback)
    TextView tvBtnFeedback;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    AddCourseCommentPresenter courseCommentPresenter;
    String content = "";
    @BindView(R.id.ll_layout)
    View llLayout;
    public static String OBJ_ID = "OBJ_ID";
    String objId = "";
    /**
     * Last text that fit within the 100-character limit; the watcher restores it when an edit goes
     * over.
     */
    String commentContent = "";
    @Inject
    DataRepository dataManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_add_comment);
        // Injection must come before attachView, since courseCommentPresenter and dataManager are
        // null until it runs.
        activityComponent().inject(this);
        courseCommentPresenter.attachView(this);
        // Binding after setContentView lets the lookups find the layout's views; initLayout below
        // uses etFeedback, so it must come after this call.
        ButterKnife.bind(this);
        setToolBarText(R.string.teacher_apprentice_comment);
        initLayout();
    }

    private void initLayout() {
        StringUtils.bindEmojiFilter(context, etFeedback);
        // getStringExtra returns null when the launching intent has no OBJ_ID extra, and that null
        // is then sent as objId.
        objId = getIntent().getStringExtra(OBJ_ID);
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limit the comment to 100 characters by restoring the last accepted text
                if (s.length() <= 100) {
                    commentContent = s.toString();
                } else {
                    // Example: pasting text that brings the field to 105 characters puts back the
                    // previous text of at most 100 and moves the cursor to its end. setText fires
                    // this method again with that shorter text, which takes the first branch and
                    // leaves commentContent unchanged.
                    etFeedback.setText(commentContent);
                    etFeedback.setSelection(commentContent.length());
                    ToastUtils.showLongToast(context, "评论100字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick(R.id.tv_btn_feedback)
    public void clickCommit() {
        KeyboardUtils.hideSoftInput(this);
        content = etFeedback.getText().toString();
        // Trimming first means input made only of spaces counts as empty and is rejected with a
        // snackbar before any request is built.
        content = content.trim();
        if (StringUtils.isEmpty(content)) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "请输入评论内容").show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // The author id comes from the cached user data under the user_id key, not from the
        // intent.
        map.put("createUser", dataManager.getUserCache().get("user_id"));
        map.put("objId", objId);
        courseCommentPresenter.loadAddCourseComment(map);
    }

    @Override
    public void commentSuccess(IdBean id) {
        AddComment evn = new AddComment();
        evn.setSuccess(true);
        // Posting on the default bus lets any registered AddComment subscriber learn that a
        // comment was added before this screen finishes.
        EventBus.getDefault().post(evn);
        SnackbarUtils.showLongSnackbarDefault(toolbar, "评论成功").show();
        finish();
    }
}
