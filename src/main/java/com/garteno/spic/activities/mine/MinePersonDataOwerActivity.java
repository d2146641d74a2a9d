/*
 * Shows a user's profile and, when the edit extra is set, lets it be changed. The page has a
 * header with avatar, name, level and company, a list of education, work and project entries, and
 * a footer with a self-introduction and a grid of interest tags. onResume reloads base info and
 * the resume for the user id from the intent every time the screen returns. The presenters answer
 * through getPersonDataResponse and getUerResumeResponse, which rebuild the header, the footer
 * text and the list items. With editing on, taps on list items open add or edit screens, tags are
 * loaded, checkbox toggles save the checked set, and a dialog creates new tags. A new avatar goes
 * from the image popup through onActivityResult to an upload, then a profile edit request, then a
 * cache update in editRespose.
 */
package com.garteno.spic.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.FileUploadPresenter2;
import app.common.FileUploadSuccessMvpView;

import app.discover.TaskTagsPresenter;

import app.account.EditMessageView;
import app.account.LikesPresenter;
import app.account.LikesView;
import app.account.AddTagsPresenter;
import app.account.TagAddView;

import app.user.PersonDataView;
import app.user.UserInfoPresenter;
import app.user.UserResumePresenter;
import app.user.UserResumeView;

import app.task.TaskTagsView;

import app.user.presenter.EditPersonView;
import app.user.presenter.EditPersonPresenter;
import app.account.EditMessagePresenter;

import app.popup.SelectImagePopup2;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PersonDataCommentMultiAdapter;
import com.garteno.spic.adapter.common.CommonLikeAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.MinePersonMultiItemEntiry;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.unity.user.JobList;
import com.garteno.spic.unity.user.ProjectList;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.unity.user.UserGetUserResumeModel;
import com.garteno.spic.view.CommonTitleView;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.dialog.CreateLabelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 自己的详情页面
 */

public class MinePersonDataOwerActivity extends BaseActivity implements
        FileUploadSuccessMvpView
        ,EditMessageView
        , LikesView
        , TagAddView
        , UserResumeView
        , PersonDataView
        ,TaskTagsView
        ,EditPersonView
        ,CommonLikeAdapter.CheckBoxClickListener
        ,CommonLikeAdapter.LikeAddListener{

    /**
     * Extra key under which the self-introduction screen returns its text in onActivityResult.
     */
    public static final String TARGET_PARAMS = "plan_target";
    /**
     * Request code for the self-introduction screen; onActivityResult passes every other code to
     * the avatar popup.
     */
    private static final int REQUEST_CODE_INT_TARGET = 10010;

    PersonDataCommentMultiAdapter adapter;
    /**
     * Intent extra keys read in onCreate: the profile's user id, the edit flag (default false) and
     * the request type (default STATUS_REQUEST_TYPE_MINE).
     */
    public static final String RESUME_USER_ID = "obUserId";
    public static final String STATUS_EDIT = "isEdit";
    public static final String STATUS_REQUEST_TYPE = "statusType";
    public static final int STATUS_REQUEST_TYPE_MINE = 0;

    @Inject
    UserResumePresenter resumePresenter;
    @Inject
    UserInfoPresenter presenter;

    @Inject
    FileUploadPresenter2 uploadPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_layout)
    View llLayout;
    @Inject
    DataRepository dataManager;

    @Inject
    EditMessagePresenter editPresenter;

    /**
     * User whose base info and resume onResume requests; taken from the RESUME_USER_ID extra.
     */
    String current_user_id = "";

    @Inject
    LikesPresenter tagBindListPresenter;


    @Inject
    TaskTagsPresenter tagsListPresenter;//获取标签
    @Inject
    AddTagsPresenter tagAddPresenter;//添加标签

    /**
     * Title typed in the create-tag dialog, kept until addTagSuccess, which sets it on the
     * returned tag.
     */
    private String crateLableName;
    private String createLabelDesc;
    /**
     * Rows of the resume list; getUerResumeResponse replaces it with a new list on every response.
     */
    private List<MinePersonMultiItemEntiry> list;

    /**
     * Default only; onCreate overwrites it from the intent, and it decides click handling, tag
     * editing and adapter editability.
     */
    boolean isEdit = true;

    /**
     * 自己
     */
    int status = 0;
    CommonLikeAdapter commonLikeAdapter;
    /**
     * Footer holding the self-introduction text, its title view and the tag grid; it is inflated
     * once and looked up by id on each response.
     */
    View footView;
    /**
     * Replaced by a new inflated header on every base-info response, so ivHead always points into
     * the current header.
     */
    View headView;
    ImageView ivHead;
    @Inject
    EditPersonPresenter editDataPresenter;     //编辑个人信息
    /**
     * Latest responses from the two presenters.
     */
    UserGetUserBaseInfoModel userGetUserBaseInfoModel;//详细基本信息
    UserGetUserResumeModel userGetUserResumeModel;//简历信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_mine_person_data_ower);
        ButterKnife.bind(this);
        // Extras are read before anything uses isEdit or current_user_id; current_user_id is null
        // when the extra is missing.
        isEdit = getIntent().getBooleanExtra(STATUS_EDIT, false);
        status = getIntent().getIntExtra(STATUS_REQUEST_TYPE, STATUS_REQUEST_TYPE_MINE);
        current_user_id = getIntent().getStringExtra(RESUME_USER_ID);
        // Every presenter is attached before any request is made, because their responses call
        // back into this activity.
        presenter.attachView(this);
        resumePresenter.attachView(this);
        editDataPresenter.attachView(this);
        tagsListPresenter.attachView(this);
        tagBindListPresenter.attachView(this);
        tagAddPresenter.attachView(this);
        uploadPresenter.attachView(this);
        editPresenter.attachView(this);
        list = new ArrayList<>();
        // The footer is inflated without a parent so the adapter can own it as its footer view.
        footView = LayoutInflater.from(this).inflate(R.layout.mine_person_ower_data_list_buttom, null);
        adapter = new PersonDataCommentMultiAdapter(list);
        adapter.setFooterView(footView);
        rvData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvData.setAdapter(adapter);
        setToolBarText(R.string.mine_person_data_title);
        if (commonLikeAdapter != null) {
            commonLikeAdapter.setClickable(isEdit);
        }
        if (adapter != null) {
            adapter.setEditable(isEdit);
        }
        // Item click handlers and the tag load are set up only in edit mode, so a read-only page
        // shows no tag grid and ignores item taps.
        if (isEdit) {
            initClick();
            initData();

        }
        // Hides the activity-level view with this id; the self-introduction is shown in the
        // footer's view that has the same id.
        tvComment.setVisibility(View.GONE);


    }

    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 查询喜好列表
     */
    private void initData() {
        // Tag query for type 2 belonging to the cached user id, not current_user_id; the result
        // arrives in showTag.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("userId",dataManager.getUserCache().getString("user_id",""));
        tagsListPresenter.loadTags(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in the edit screens show up after returning to
        // this page.
        presenter.loadUserBaseInfo(current_user_id);
        Map<String, String> map = new HashMap<>();
        map.put("userId", current_user_id);
        map.put("isEdu", "1");
        map.put("isJob", "1");
        map.put("isProject", "1");
        resumePresenter.loadUserResumeInfo(map);
    }

    @Override
    public void getPersonDataResponse(UserGetUserBaseInfoModel userGetUserBaseInfoModel) {
        this.userGetUserBaseInfoModel = userGetUserBaseInfoModel;
        // Scrolls back to the top, where the rebuilt header is placed.
        rvData.smoothScrollToPosition(0);
        editPersonDataHead(userGetUserBaseInfoModel);
        TextView tvContent = ButterKnife.findById(footView, R.id.tv_comment);
        CommonTitleView commonTitleView = ButterKnife.findById(footView, R.id.ctv_ower_comment_title);
        // An empty intro leaves the footer text as the layout sets it; otherwise it is shown in
        // the darker text colour.
        if (!StringUtils.isEmpty(userGetUserBaseInfoModel.getSelfIntro1())) {
            tvContent.setText(userGetUserBaseInfoModel.getSelfIntro1());
            tvContent.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
        }
        // Both the text and its title open the self-introduction screen with the current intro;
        // the result comes back under REQUEST_CODE_INT_TARGET.
        tvContent.setOnClickListener(v -> {
            Intent intent = new Intent(this, MineEvaluationActivity.class);
            intent.putExtra("tagert", userGetUserBaseInfoModel.getSelfIntro1());
            UIHelper.startActivityForResultDirect(this, intent, REQUEST_CODE_INT_TARGET);
        });
        // The icon is chosen from what the view now shows: the add icon when the text is empty,
        // the edit icon otherwise.
        if (StringUtils.isEmpty(tvContent.getText().toString())) {
            commonTitleView.setRightbackgroud(R.mipmap.teacher_apprentice_add);
        } else {
            commonTitleView.setRightbackgroud(R.mipmap.common_edit);
        }
        commonTitleView.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, MineEvaluationActivity.class);
            intent1.putExtra("tagert", userGetUserBaseInfoModel.getSelfIntro1());
            UIHelper.startActivityForResultDirect(this, intent1, REQUEST_CODE_INT_TARGET);

        });

    }
    /**
     * 编辑头部
     */
    private void editPersonDataHead(UserGetUserBaseInfoModel userModel) {
        // A fresh header is inflated and handed to the adapter on each call, replacing the one
        // from the previous response.
        headView = LayoutInflater.from(this).inflate(R.layout.mine_person_ower_data_head, null);
        adapter.setHeaderView(headView);
        ivHead = ButterKnife.findById(headView, R.id.iv_head);
        UserNameView userNameView = ButterKnife.findById(headView, R.id.user_name_view);
        TextView tvJobTitle = ButterKnife.findById(headView, R.id.tv_caceer);
        String headImgUrl = userModel.getHeadimgUrl();
        GlideImageLoader3.loadHeadImage(ivHead, headImgUrl);
        // Shows the name, or the nickname when the name is empty.
        userNameView.setUserName(UserHelper.firstNonEmpty(userModel.getName(), userModel.getNickname()));
        // The level is parsed only from a non-empty rank that starts with a digit; a rank of "3",
        // for example, gives level 3, and any other rank leaves the level unset.
        if (!StringUtils.isEmpty(userModel.getRank()) && StringUtils.startsWithDigit(userModel.getRank())) {
            userNameView.setSignLevel(Integer.parseInt(userModel.getRank()), UserHelper.parseFlag(userModel.getIsMentor()));
        }
        tvJobTitle.setText(userModel.getCompany());
        headView.setOnClickListener(v -> UIHelper.showEditActivityWithModel(this, userModel));
        // Opens the teacher details for the cached user id, not for current_user_id.
        ButterKnife.findById(headView, R.id.ll_comment).setOnClickListener(v -> UIHelper.showTeacherDetailsActivity(this, dataManager.getUserCache().getValue("user_id")));
        ivHead.setOnClickListener(v ->  {
            // The popup is created on first use and kept in pic, because onActivityResult needs
            // the same instance to resolve the chosen image.
            if (pic == null) {
                pic = new SelectImagePopup2(MinePersonDataOwerActivity.this, R.id.toolbar, true);
            }
            pic.showPopup();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INT_TARGET) {
            if (data != null) {
                // With no data nothing changes; otherwise the returned text is shown at once,
                // before the next onResume reloads base info.
                String result = data.getStringExtra(TARGET_PARAMS);
                TextView tvContent = ButterKnife.findById(footView, R.id.tv_comment);
                tvContent.setText(result);
                tvContent.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
            }
        } else { //头像
            // The popup turns the result into a file path, using true as in the popup's
            // constructor; the path is null when the avatar was never tapped, and an empty path
            // skips the upload.
            SelectImagePopup2 pic = this.pic;
            String path = pic == null ? null : pic.resolveResultPath(requestCode, resultCode, data, true);
            if (!TextUtils.isEmpty(path)) {
                uploadPresenter.requestUploadFile(path);
            }
        }


    }

    @Override
    public void getUerResumeResponse(UserGetUserResumeModel userGetUserResumeModel) {
        this.userGetUserResumeModel = userGetUserResumeModel;
        // Rows are built in this order: header type 5, education entries or a type 4 hint, header
        // type 6, jobs or a hint, header type 7, projects or a hint. Example: one education entry,
        // no jobs and two projects give seven rows: 5, education (end), 6, hint, 7, project,
        // project (end).
        list = new ArrayList<>();
        MinePersonMultiItemEntiry minePersonMultiItemEntiry = new MinePersonMultiItemEntiry();
        minePersonMultiItemEntiry.setItemType(5);
        list.add(minePersonMultiItemEntiry);
        //教育经历
        List<EduList> eduList = userGetUserResumeModel.getEduList();
        // Sorts the list in place by begin date, earliest first: the comparator returns 1 when the
        // first entry begins after the second and -1 otherwise. The job and project lists below
        // are sorted the same way.
        Collections.sort(eduList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareEduByBeginDate((EduList) o1, (EduList) o2);
            }

            public int compareEduByBeginDate(EduList bean1, EduList bean2) {
                if (DateUtils2.isAfter(DateUtils2.getDatePart(bean1.getBeginDate()), DateUtils2.getDatePart(bean2.getBeginDate()))) {
                    //bean1 Date晚
                    return 1;
                }
                //bean1 Date早
                return -1;
            }
        });
        // Entries go straight into the list, so the entry classes must be
        // MinePersonMultiItemEntiry rows; only the last one of each section is marked as the end.
        if (eduList.size() > 0) {
            list.addAll(eduList);
            //处理分割线
            list.get(list.size() - 1).setEnd(true);
        } else {
            minePersonMultiItemEntiry = new MinePersonMultiItemEntiry();
            minePersonMultiItemEntiry.setItemType(4);
            minePersonMultiItemEntiry.setTitle("您未填写任何教育信息，请填写，有利于导师审核！");
            list.add(minePersonMultiItemEntiry);
        }
        //工作经历
        minePersonMultiItemEntiry = new MinePersonMultiItemEntiry();
        minePersonMultiItemEntiry.setItemType(6);
        list.add(minePersonMultiItemEntiry);
        List<JobList> jobList = userGetUserResumeModel.getJobList();
        Collections.sort(jobList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareJobByBeginDate((JobList) o1, (JobList) o2);
            }

            public int compareJobByBeginDate(JobList bean1, JobList bean2) {
                if (DateUtils2.isAfter(DateUtils2.getDatePart(bean1.getBeginDate()), DateUtils2.getDatePart(bean2.getBeginDate()))) {
                    //bean1 Date晚
                    return 1;
                }
                //bean1 Date早
                return -1;
            }
        });

        if (jobList.size() > 0) {
            list.addAll(jobList);
            //处理分割线
            list.get(list.size() - 1).setEnd(true);
        } else {
            minePersonMultiItemEntiry = new MinePersonMultiItemEntiry();
            minePersonMultiItemEntiry.setItemType(4);
            minePersonMultiItemEntiry.setTitle("工作经历导师特别看重，请认真填写！");
            list.add(minePersonMultiItemEntiry);
        }

        //项目成果
        minePersonMultiItemEntiry = new MinePersonMultiItemEntiry();
        minePersonMultiItemEntiry.setItemType(7);
        list.add(minePersonMultiItemEntiry);
        List<ProjectList> projectList = userGetUserResumeModel.getProjectList();
        Collections.sort(projectList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareProjectByBeginDate((ProjectList) o1, (ProjectList) o2);
            }
            public int compareProjectByBeginDate(ProjectList bean1, ProjectList bean2) {
                if (DateUtils2.isAfter(DateUtils2.getDatePart(bean1.getBeginDate()), DateUtils2.getDatePart(bean2.getBeginDate()))) {
                    //bean1 Date晚
                    return 1;
                }
                //bean1 Date早
                return -1;
            }
        });
        if (projectList.size() > 0) {
            list.addAll(projectList);
            //处理分割线
            list.get(list.size() - 1).setEnd(true);
        } else {
            minePersonMultiItemEntiry = new MinePersonMultiItemEntiry();
            minePersonMultiItemEntiry.setItemType(4);
            minePersonMultiItemEntiry.setTitle("如有项目经历，务必填写！");
            list.add(minePersonMultiItemEntiry);
        }
        // Hands the new list to the adapter, which replaces its rows; the header and footer views
        // stay as they are.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showTag(TaskTagsModel model) {
        // The grid lives in the footer; a new adapter is made on every response, which drops any
        // tags added or checked before.
        RecyclerView rcvList = (RecyclerView) footView.findViewById(R.id.rv_list);
        commonLikeAdapter = new CommonLikeAdapter(true, this);
        rcvList.setAdapter(commonLikeAdapter);
        // Four tags per row.
        rcvList.setLayoutManager(new GridLayoutManager(this, 4));
        commonLikeAdapter.setOnAddLabelListener(this);
        // With isEdit false the tags cannot be toggled.
        commonLikeAdapter.setClickable(isEdit);
        List<TaskTagsModel.TagListBean> list = model.getTagList();
        // The loaded tags are inserted at position 0, ahead of anything the adapter already holds.
        commonLikeAdapter.addData(0, list);
        commonLikeAdapter.notifyDataSetChanged();
        // From now on every checkbox toggle calls checkBoxClick, which saves the checked set.
        commonLikeAdapter.setCheckBoxListener(this);


    }

    /**
     * 添加标签成功
     *
     * @param position
     */
    @Override
    public void addTagSuccess(TaskTagsModel.TagListBean tagListBean, int position) {
        // The returned tag gets the title typed in the dialog and is appended at the end of the
        // grid.
        dialog.dismiss();
        tagListBean.setTitle(crateLableName);
        commonLikeAdapter.addData(tagListBean);
        commonLikeAdapter.notifyDataSetChanged();
    }

    /**
     * 创建标签框
     */
    CreateLabelDialog dialog;

    @Override
    public void onLikeAddClick(View view) {
        // The dialog and its listener are created once; later clicks clear its fields and show it
        // again.
        if (dialog == null) {
            dialog = new CreateLabelDialog(this, "");
            dialog.setListener(new CreateLabelDialog.LabelConfirmListener() {
                                   @Override
                                   public void onConfirm(String showTitle, String title, String desc) {
                                       // Titles over four characters are rejected, so a
                                       // five-character title shows the toast and sends nothing;
                                       // an empty title is rejected next.
                                       if (title.length() > 4) {
                                           ToastUtils.showLongToast(context, "标签只能4个字哦");
                                           return;
                                       }
                                       if (StringUtils.isEmpty(title)) {
                                           ToastUtils.showLongToast(context, getString(R.string.dialog_create_label_hint));
                                           return;
                                       }
                                       crateLableName = title;
                                       createLabelDesc = desc;
                                       Map<String, String> map = new HashMap<>();
                                       // A null or empty description is sent as an empty string.
                                       map.put("descp", TextUtils.isEmpty(desc)?"" : desc);
                                       map.put("title", title);
                                       map.put("id", "");
                                       map.put("isSystem","2");
                                       map.put("pId", "");
                                       map.put("type", "2");
                                       map.put("createUser", dataManager.getUserCache().getValue("user_id"));
                                       // The new tag goes in as type 2 with an empty id and
                                       // isSystem 2, created by the cached user; success comes
                                       // back through addTagSuccess.
                                       tagAddPresenter.addTags(map, 0);
                                   }
                               }
            );
        } else {
            dialog.clearInputs();
        }
        dialog.show();

    }
    /**
     * Collects the ids of all tags in the grid whose isChecked is "1", compared ignoring case, and
     * sends the whole set with type 2.
     */
    private void submitTagList() {
        List<String> list = new ArrayList<>();
        if ( commonLikeAdapter != null) {
            if (commonLikeAdapter.getData().size() > 0) {
                List<TaskTagsModel.TagListBean> visibleItems = commonLikeAdapter.getData();
                int count = visibleItems.size();
                StringBuilder checkPid = new StringBuilder();
                StringBuilder checkList = new StringBuilder();
                for (int i = 0; i < count; i++) { //循环获取checkbox的值
                    TaskTagsModel.TagListBean item = visibleItems.get(i);
                    if ("1".equalsIgnoreCase(item.getIsChecked())) {

                        list.add(item.getId());
                        checkList.append(item.getTitle());
                        checkList.append(",");
                    }

                }

            }
        }
        // An empty list is sent when no tag is checked, so unchecking the last tag is saved too.
        if (commonLikeAdapter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("interestIdList", list);
            map.put("type", "2");
            tagBindListPresenter.requestBindLikes(map);
        }
    }

    @Override
    public void bindLikesRespose(Response response) {

    }

    /**
     * Header rows of types 5, 6 and 7 open the add screens for education, work and projects. Rows
     * of types 1, 2 and 3 open the matching edit screen with the tapped entry, but only when it is
     * of the expected class.
     */
    private void initClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position given by the adapter indexes its data, so the cast holds for every
                // row that getUerResumeResponse builds.
                MinePersonMultiItemEntiry minePersonMultiItemEntiry = (MinePersonMultiItemEntiry) ((PersonDataCommentMultiAdapter) adapter).getItem(position);
                int itemType = minePersonMultiItemEntiry.getItemType();
                if (itemType == 5) {
                    UIHelper.showPersonEduActivity(activity);
                } else if (itemType == 6) {
                    UIHelper.showPersonWorkActivity(activity);
                } else if (itemType == 7) {
                    UIHelper.showPersonPorjectActivity(activity);
                } else if (itemType == 1) {
                    Object obj = adapter.getItem(position);
                    if (obj instanceof EduList) {
                        EduList eduList = ((EduList) obj);
                        UIHelper.showPersonEduActivityWithData(activity, eduList);
                    }
                } else if (itemType == 2) {
                    Object objJob = adapter.getItem(position);
                    if (objJob instanceof JobList) {
                        JobList jobList = ((JobList) objJob);
                        UIHelper.showPersonWorkActivityWithData(activity, jobList);
                    }
                } else if (itemType == 3) {
                    Object objProject = adapter.getItem(position);
                    if (objProject instanceof ProjectList) {
                        ProjectList projectList = ((ProjectList) objProject);
                        UIHelper.showPersonProjectActivityWithData(activity, projectList);
                    }
                }
            }
        });
    }

    /**
     * Image popup, kept so onActivityResult can resolve its result, and the uploaded avatar URL
     * shared by uploadSuccess, updateImageTop and editRespose.
     */
    SelectImagePopup2 pic;
    String imagePath;

    @Override
    public void uploadSuccess(FileUpload model) {
        // Shows the uploaded image at once, then saves it to the profile.
        imagePath = model.getShowUrl();
        GlideImageLoader3.loadHeadImage(ivHead, imagePath);
        updateImageTop();
    }


    /**
     * 编辑头像
     */
    public void updateImageTop() {
        // The edit request carries the whole profile, so every other field is refilled from the
        // user cache. The cached address goes in as the province and the city is left blank. The
        // request is sent only when imagePath is non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("nickName", dataManager.getUserCache().getValue("nickname"));
        map.put("name", dataManager.getUserCache().getValue("name"));
        map.put("genderType", dataManager.getUserCache().getValue("genderType"));
        map.put("company", dataManager.getUserCache().getString("company", ""));
        map.put("jobTitle", dataManager.getUserCache().getString("jobTitle", ""));
        map.put("job", dataManager.getUserCache().getString("JOB", ""));
        map.put("province", dataManager.getUserCache().getString("address", ""));
        map.put("city", "");
        map.put("birthday", dataManager.getUserCache().getString("birthday", ""));
        map.put("id", dataManager.getUserCache().getValue("user_id"));
        if (!StringUtils.isEmpty(imagePath)) {
            map.put("headimgUrl", imagePath);
            editPresenter.requestEidtMessage(map);

        }
    }

    @Override
    public void editRespose(Object d) {
        // After the edit succeeds, the new URL is written to the user cache under headimgUrl, so
        // screens that read the cache get the new avatar.
        if (!TextUtils.isEmpty(imagePath)) {
            GlideImageLoader3.loadHeadImage(ivHead, imagePath);
            dataManager.getUserCache().put("headimgUrl", (Object) imagePath);
        }

    }

    @Override
    public void editSuccess(Response response) {

    }

    @Override
    public void checkBoxClick(View v) {
        // Every toggle saves the full checked set at once; there is no separate save step.
        submitTagList();
    }
}
