/*
 * Lets a user write a question, attach uploaded files and pick up to three recipients, then sends
 * it through AddQuestionPresenter. onCreate reads the intent extras set by the two startUP
 * overloads to choose a mode. With a mentor id and no meeting id, the mentor list is skipped and
 * only that mentor is addressed. With no meeting id the user's mentors fill the horizontal list,
 * and with a meeting id of type "1" the meeting's speakers replace it. Both lists mark selections
 * on their beans and share the teacherIndex counter; clickCommit gathers the checked ids, builds
 * the request map and, on success, posts two EventBus events and finishes.
 */
package com.garteno.spic.activities.question;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;

import app.question.SpeachListByOnlineView;
import app.question.SpeachListByOnlinePresenter;
import app.question.AddQuestionView;
import app.question.AddQuestionPresenter;
import app.question.QuestionMentorsView;
import app.question.QuestionMentorsPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.ActtachmentFileAdapter;
import com.garteno.spic.adapter.QuestionSpeachListAdapter;
import com.garteno.spic.adapter.QuestionTeacherListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.event.TakeQuestion;
import com.garteno.spic.unity.event.TeacherDetailsQuetion;
import com.garteno.spic.unity.question.AddQuestionModel;
import com.garteno.spic.unity.question.QuestionGetMentorsByMenteeId;
import com.garteno.spic.unity.question.QuestionSpeachListByOnline;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

//我要提问
public class TakeQuestionActivity extends BaseActivity implements FileUploadMvpView, SpeachListByOnlineView, AddQuestionView, QuestionMentorsView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Intent extra keys: startUP writes them and onCreate, getSpeachListByOnlineId and clickCommit
     * read them back, so both sides must use the same strings.
     */
    public static final String ON_LINE_INFO_ID = "onLineInfoId";
    public static final String ON_LINE_TYPE = "onLineType";
    public static final String MONTER_ID = "monterID";
    @BindView(R.id.tv_right)
    TextView tvRight;
    @Inject
    com.garteno.spic.data.DataRepository dataManager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    QuestionTeacherListAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    QuestionMentorsPresenter questionGetMentorsByMenteeIdPresenter;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_teachers)
    RecyclerView rvTeachers;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_layout)
    View llLayout;
    @Inject
    FileUploadPresenter uploadPresenter;
    /**
     * Built in initUpdateFile after layout setup; it receives permission and picker results, and
     * its getUploadUrls supplies the imageId parameter on commit.
     */
    ActtachmentFileAdapter acttachmentFileAdapter;
    /**
     * 已选中的老师数量
     */
    int teacherIndex = 0;
    /**
     * 指导老师信息集合
     */
    List<QuestionGetMentorsByMenteeId.MentorsBean> teachers = new ArrayList<>();
    /**
     * 指导老师详情model
     */
    QuestionGetMentorsByMenteeId.MentorsBean mentorListBean;
    /**
     * 添加提问presenter
     */
    @Inject
    AddQuestionPresenter addQuestionPresenter;


    @Inject
    SpeachListByOnlinePresenter questionSpeachListByOnlinePresenter;
    /**
     * Replaced wholesale by the speaker response; clickCommit reads the check flags on these
     * beans, not the checkbox views.
     */
    List<QuestionSpeachListByOnline.UserListBean> speachList = new ArrayList<>();
    /**
     * A non-empty value turns on personCenterQuestion in onCreate; clickCommit adds this id to the
     * recipients only when no meeting id is present.
     */
    String monterID;

    private boolean personCenterQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_question);
        ButterKnife.bind(this);
        // Injection runs after ButterKnife binding and before any presenter use, because the
        // attachView calls below dereference the injected presenters.
        TakeQuestionActivity.this.activityComponent().inject(this);
        setToolBarText(R.string.common_my_question);
        tvRight.setText(R.string.common_comment);
        tvRight.setTextColor(context.getResources().getColor(R.color.main_color));
        // Each presenter gets this activity as its view before any request is sent, so callbacks
        // such as getMentorsByMenteeId arrive here.
        questionGetMentorsByMenteeIdPresenter.attachView(this);
        questionSpeachListByOnlinePresenter.attachView(this);
        uploadPresenter.attachView(this);
        addQuestionPresenter.attachView(this);
        // initLayout creates adapter, which the mentor callback writes into, so it runs before any
        // list is requested.
        initLayout();
        String onLineInfoId = getIntent().getStringExtra(ON_LINE_INFO_ID);
        String onLineType = getIntent().getStringExtra(ON_LINE_TYPE);
        monterID = getIntent().getStringExtra(MONTER_ID);

        if (!TextUtils.isEmpty(monterID)) {
            personCenterQuestion = true;
        }
        // Mode choice: monterID set and no meeting id means no list is fetched; no extras at all
        // means the mentor list is fetched; a meeting id with type "1" means speakers are fetched;
        // a meeting id with any other type means nothing is fetched and the row stays empty.
        if (TextUtils.isEmpty(onLineInfoId)) {
            if (!personCenterQuestion) {
                loadTeachersList();
            }
        } else {
            if (TextUtils.equals(onLineType, "1")) {
                getSpeachListByOnlineId();
                tvQuestion.setText("如有需要，可点击演讲人向ta提问");
            }
        }
        // The attachment adapter is built last; onRequestPermissionsResult and onActivityResult
        // dereference it, so both assume onCreate has finished.
        initUpdateFile();
    }

    private void initUpdateFile() {
        acttachmentFileAdapter = new ActtachmentFileAdapter(TakeQuestionActivity.this, rvAttachment);
        acttachmentFileAdapter.setEditableWithCallback(true, uploadPresenter);
        acttachmentFileAdapter.setHighlighted(true);
        // Called with null before any upload; uploadSuccess later calls it with each FileUpload
        // result.
        acttachmentFileAdapter.operationAdd(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        acttachmentFileAdapter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /***
     * @describe获取指导老师
     */
    private void loadTeachersList() {
        Map<String, String> map = new HashMap<>();
        // The mentor request is keyed only by the cached user id.
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        questionGetMentorsByMenteeIdPresenter.getMentorsByMenteeId(map);
    }

    /***
     * @describe根据会议ID查询该场会议下的参会人集合
     */
    private void getSpeachListByOnlineId() {
        // Re-reads the extras instead of taking parameters, so it relies on the same intent that
        // onCreate examined.
        String onLineInfoId = getIntent().getStringExtra(ON_LINE_INFO_ID);
        String onLineType = getIntent().getStringExtra(ON_LINE_TYPE);
        Map<String, String> map = new HashMap<>();
        map.put("id", onLineInfoId);
        map.put("type", onLineType);
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        questionSpeachListByOnlinePresenter.getSpeachListByOnlinePresenter(map);
    }

    private void initLayout() {
        StringUtils.bindEmojiFilter(context, etEvaluate);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(context);
        // A horizontal layout keeps the recipient cards in one scrolling row; the speaker list
        // later puts its own adapter on this same RecyclerView.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTeachers.setLayoutManager(manager);
        adapter = new QuestionTeacherListAdapter();
        adapter.setOnItemChildClickListener(this);
        rvTeachers.setAdapter(adapter);
    }

    /***
     * @describe 选择导师点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The checkbox gives the current state: checked means deselect and decrement, unchecked
        // means try to select.
        mentorListBean = (QuestionGetMentorsByMenteeId.MentorsBean) adapter.getData().get(position);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_check_status);
        if (checkBox.isChecked()) {
            teacherIndex--;
            checkBox.setChecked(false);
            mentorListBean.setCheck(false);
        } else {
            teacherIndex++;
            // Worked limit: with three already selected, teacherIndex rises to 4, is rolled back
            // to 3, a snackbar explains the limit and the box stays unchecked.
            if (teacherIndex > 3) {
                teacherIndex--;
                SnackbarUtils.showActivityLongSnackbar(activity, "只能选择3个导师哦").show();
                return;
            }
            checkBox.setChecked(true);
            mentorListBean.setCheck(true);
        }


    }

    @Override
    public void uploadSuccess(FileUpload result) {
        // Each finished upload is appended to the attachment list, whose URLs are later sent as
        // imageId.
        acttachmentFileAdapter.operationAdd(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its requestCode.
        acttachmentFileAdapter.onPickerResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_right)
    public void clickCommit() {
        Map<String, Object> params = new HashMap<>();
        String contentCommit = etEvaluate.getText().toString().trim();
        //判断是否有问题评论并且有内容
        if (StringUtils.isEmpty(contentCommit) || "".equalsIgnoreCase(contentCommit)) {
            SnackbarUtils.showActivityLongSnackbar(activity, "请填写您想问的的问题").show();
            return;
        }

        String onLineInfoId = getIntent().getStringExtra(ON_LINE_INFO_ID);
        String onLineType = getIntent().getStringExtra(ON_LINE_TYPE);

        // Recipients are collected as ids, with a parallel id-to-name map used only for the
        // @-prefix below.
        List teacherId = new ArrayList<String>();
        Map<String, String> teacherNameMap = new HashMap<>();
        //不是会议提问，从指导老师中选择
        if (TextUtils.isEmpty(onLineInfoId)) {
            //获取老师Id集合
            for (int i = 0, l = teachers.size(); i < l; i++) {
                if (teachers.get(i).isCheck()) {
                    teacherId.add(teachers.get(i).getId());
                    teacherNameMap.put(teachers.get(i).getId(), teachers.get(i).getName());
                }
            }
            // In the personal-centre mode no mentor list was loaded and teachers stayed empty, so
            // teacherId ends up holding just monterID.
            if (personCenterQuestion) {
                teacherId.add(monterID);
                //用来区分个人中心提问哪里的
                params.put("qaRsModule", "1");
            }
        } else {
            //会议演讲人
            for (int i = 0, l = speachList.size(); i < l; i++) {
                if (speachList.get(i).isCheck()) {
                    teacherId.add(speachList.get(i).getUserId());
                    teacherNameMap.put(speachList.get(i).getUserId(), speachList.get(i).getUserName());
                }
            }
        }

        // The 2000-character limit applies to the trimmed text before the @-names are prepended,
        // so the content sent can be longer.
        if (contentCommit.length() > 2000) {
            SnackbarUtils.showActivityLongSnackbar(activity, "不能超过二千字").show();
            return;
        }
        //拼接@老师名字的方法
        StringBuilder stringBuilder = new StringBuilder();
        // Only type "1" gets the prefix: with speakers A and B checked and the text Hi, content
        // becomes "@A @B Hi".
        if (TextUtils.equals(onLineType, "1")) {
            for (int k = 0, t = teacherId.size(); k < t; k++) {
                String myKey = (String) teacherId.get(k);
                stringBuilder.append("@");
                stringBuilder.append(teacherNameMap.get(myKey));
                stringBuilder.append(" ");
            }
        }

        params.put("content", stringBuilder.append(contentCommit).toString());

        params.put("teacher", teacherId);
        params.put("createUser", dataManager.getUserCache().getString("user_id"));
        // id and title are sent as empty strings on every submission.
        params.put("id", "");
        params.put("imageId", acttachmentFileAdapter.getUploadUrls());
        params.put("title", "");
        // Absent or empty extras are sent as empty strings, so both keys are always present in the
        // request.
        if (TextUtils.isEmpty(onLineInfoId)) {
            params.put("onLineInfoId", "");
        } else {
            params.put("onLineInfoId", onLineInfoId);
        }

        if (TextUtils.isEmpty(onLineType)) {
            params.put("onLineType", "");
        } else {
            params.put("onLineType", onLineType);
        }
        addQuestionPresenter.requestAddQuestion(params);
    }

    @Override
    public void addQuestionSuccess(AddQuestionModel addQuestionModel) {
        SnackbarUtils.showActivityLongSnackbar(activity, "提问成功").show();
        TakeQuestion takeQuestion = new TakeQuestion();
        takeQuestion.setAddQuestionModel(addQuestionModel);
        // Two events go out before finish: TakeQuestion carries the created question to
        // subscribers, and TeacherDetailsQuetion carries no data.
        EventBus.getDefault().post(takeQuestion);
        //刷新
        EventBus.getDefault().post(new TeacherDetailsQuetion());
        finish();
    }

    @Override
    public void getMentorsByMenteeId(QuestionGetMentorsByMenteeId questionGetMentorsByMenteeId) {
        // The mentor beans are kept so clickCommit can read their check flags; an empty list hides
        // the prompt and the recipient row.
        teachers = questionGetMentorsByMenteeId.getMentors();
        //是否有指导老师
        if (teachers.size() == 0) {
            tvQuestion.setVisibility(View.GONE);
            rvTeachers.setVisibility(View.GONE);
        } else {
            tvQuestion.setVisibility(View.VISIBLE);
            adapter.setNewData(teachers);
            adapter.notifyDataSetChanged();
        }
    }

    /***
     * @describe 显示演讲人集合
     */
    @Override
    public void getSpeachListByOnlineView(QuestionSpeachListByOnline questionSpeachListByOnline) {
        // The speaker list replaces the mentor adapter on rvTeachers with a new adapter whose
        // click handler repeats the three-item rule and shares the same teacherIndex.
        speachList = questionSpeachListByOnline.getUserList();
        // An empty speaker list leaves the prompt's visibility unchanged; only a non-empty list
        // makes it visible.
        if (speachList.size() > 0) {
            tvQuestion.setVisibility(View.VISIBLE);
        }
        QuestionSpeachListAdapter adapter = new QuestionSpeachListAdapter();
        rvTeachers.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionSpeachListByOnline.UserListBean speachModel = (QuestionSpeachListByOnline.UserListBean) adapter.getData().get(position);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_check_status);
                if (checkBox.isChecked()) {
                    teacherIndex--;
                    checkBox.setChecked(false);
                    speachModel.setCheck(false);
                } else {
                    teacherIndex++;
                    if (teacherIndex > 3) {
                        teacherIndex--;
                        SnackbarUtils.showActivityLongSnackbar(activity, "只能选择3个讲师").show();
                        return;
                    }
                    checkBox.setChecked(true);
                    speachModel.setCheck(true);
                }
            }
        });
        adapter.setNewData(speachList);
    }


    /***
     * @describe 点击外部隐藏键盘
     */

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Meeting entry: both meeting extras are set, and type "1" leads to the speaker list.
     */
    public static void startUP(String onLineInfoId, String onLineType) {
        ActivityJumper.startActivity(TakeQuestionActivity.class, intent -> {
            intent.putExtra(ON_LINE_INFO_ID, onLineInfoId);
            intent.putExtra(ON_LINE_TYPE, onLineType);
        });
    }

    //个人中心提问
    public static void startUP(String monterID) {
        // Personal-centre entry: only the mentor id extra is set, so onCreate loads no list.
        ActivityJumper.startActivity(TakeQuestionActivity.class, intent -> intent.putExtra(MONTER_ID, monterID));
    }
}
