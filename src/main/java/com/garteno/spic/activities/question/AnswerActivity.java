/*
 * Collects the text of a new answer or reply and submits it through AddAnswerPresenter. The parent
 * id, question id, type, answer id and optional toolbar title arrive as intent extras under the
 * key constants below. clickCommit validates the text and sends it with those ids. On success,
 * addQuestionAnswerSuccess posts AnswerSuccess and TeacherDetailsQuetion events on EventBus and
 * closes the screen.
 */
package com.garteno.spic.activities.question;

import app.dialog.SnackbarUtils;
import app.question.AddAnswerPresenter;
import app.question.AddQuestionAnswerView;
import javax.inject.Inject;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.event.AnswerSuccess;
import com.garteno.spic.unity.event.TeacherDetailsQuetion;
import com.garteno.spic.unity.question.AddQuestionAnswerModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 回答或回复问题
 */

public class AnswerActivity extends BaseActivity implements AddQuestionAnswerView {
    /**
     * Intent extra keys shared with callers; AllTeacherAnswerActivity builds its answer and reply
     * intents with these keys.
     */
    public static final String PID = "PID";
    public static final String QUESITON_ID = "QUESITON_ID";
    public static final String TYPE = "type";
    public static final String ANSWER_ID = "ANSWERID";
    public static final String TITLE = "TITLE";
    @Inject
    com.garteno.spic.data.DataRepository dataManager;

    @Inject
    AddAnswerPresenter addQuestionAnswerPresenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_layout)
    View llLayout;

    /**
     * initLayout overwrites these defaults. getStringExtra returns null for a missing extra, so an
     * absent key yields null rather than these values.
     */
    String pId = "";
    String quesitonId = "";
    String type = "1";
    String answerId = "";
    String title = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        setToolBarText(R.string.answer_title);
        addQuestionAnswerPresenter.attachView(this);

        initLayout();

    }

    private void initLayout() {
        pId = getIntent().getStringExtra(PID);
        quesitonId = getIntent().getStringExtra(QUESITON_ID);
        type = getIntent().getStringExtra(TYPE);
        answerId = getIntent().getStringExtra(ANSWER_ID);
        title = getIntent().getStringExtra(TITLE);
        // The caller's title replaces the default answer_title only when it is non-empty.
        if (!StringUtils.isEmpty(title) && !"".equalsIgnoreCase(title)) {
            setToolBarText(title);
        }
        StringUtils.bindEmojiFilter(context, edContent);
    }

    @OnClick(R.id.tv_comment)
    public void clickCommit() {
        Map<String, Object> params = new HashMap<>();
        params.put("answerId", answerId);
        // The content is trimmed first, so input made only of whitespace counts as empty and is
        // rejected with a snackbar.
        String content = edContent.getText().toString().trim();
        if (StringUtils.isEmpty(content) || "".equalsIgnoreCase(content)) {
            SnackbarUtils.showActivityLongSnackbar(activity, "").show();
            return;
        }
        // The limit counts the UTF-16 chars of the trimmed text: 2000 passes and 2001 is rejected
        // with a snackbar.
        if (content.length() > 2000) {
            SnackbarUtils.showActivityLongSnackbar(activity, "不能超过二千字").show();
            return;
        }
        params.put("content", content);
        // createUser comes from the cached user id; the other ids are the extras read in
        // initLayout.
        params.put("createUser", dataManager.getUserCache().getString("user_id"));
        params.put("", "");
        params.put("pid", pId);
        params.put("quesitonId", quesitonId);
        params.put("type", type);
        addQuestionAnswerPresenter.requestAddAnswerOrReply(params);

    }


    @Override
    public void addQuestionAnswerSuccess(AddQuestionAnswerModel data) {
        AnswerSuccess answerSuccess = new AnswerSuccess();
        answerSuccess.setAnswerModel(data);
        // AnswerSuccess carries the server's model; AllTeacherAnswerActivity subscribes to it and
        // refreshes its list.
        EventBus.getDefault().post(answerSuccess);
        EventBus.getDefault().post(new TeacherDetailsQuetion());
        finish();
    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        // Tapping the surrounding layout hides the soft keyboard.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
