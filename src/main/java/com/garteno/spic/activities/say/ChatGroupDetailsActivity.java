/*
 * Shows a group's details for the id carried in the CHAT_GROUP_ID extra, which setUp puts in the
 * launching intent. onCreate asks GroupDetailsPresenter for the group, and the
 * getGroupMemberMvpView callback stores the result in idBean and fills the header, admin list and
 * action button. The action button then either opens the group chat when the user is already a
 * member, or shows an input dialog whose text goes to GroupApplicationPresenter. That presenter's
 * callback greys out and disables the button. Tapping an admin opens that user's detail page.
 */
package com.garteno.spic.activities.say;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.GroupApplicationView;
import app.chat.mvp.GroupDetailsPresenter;
import app.chat.mvp.GroupMemberView2;
import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupDetailsMemberAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.view.dialog.ChatFriendInputDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import javax.inject.Inject;

import java.util.List;

public class ChatGroupDetailsActivity extends BaseActivity implements GroupApplicationView, GroupMemberView2, BaseQuickAdapter.OnItemChildClickListener {
    public static final String CHAT_GROUP_ID = "CHAT_GROUP_ID";
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_create_time)
    TextView tvGroupCreateTime;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.tv_group_number_person)
    TextView tvGroupNumberPerson;
    @BindView(R.id.ll_member_number)
    LinearLayout llMemberNumber;
    @BindView(R.id.tv_group_number_admine)
    TextView tvGroupNumberAdmine;
    @BindView(R.id.rv_admin_member_list)
    RecyclerView rvAdminMemberList;
    @BindView(R.id.ll_member_admine)
    LinearLayout llMemberAdmine;
    @BindView(R.id.tv_group_agress_type)
    TextView tvGroupAgressType;
    @BindView(R.id.ll_group_type)
    LinearLayout llGroupType;
    @BindView(R.id.tv_apply_group)
    TextView tvApplyGroup;
    GroupDetailsMemberAdapter groupDetailsMemberAdapter;
    @Inject
    DataRepository dataManager;
    @Inject
    GroupApplicationPresenter groupApplicationPresenter; //加群

    @Inject
    GroupDetailsPresenter getGroupDetailsInfoPresenter; //  群信息

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_details);
        activityComponent().inject(this);
        // Both presenters are attached after injection and detached in onDestroy before
        // super.onDestroy.
        groupApplicationPresenter.attachView(this);
        getGroupDetailsInfoPresenter.attachView(this);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra(CHAT_GROUP_ID);
        full(true);
        updateGroup();
    }

    @Override
    protected void onDestroy() {
        groupApplicationPresenter.detachView();
        getGroupDetailsInfoPresenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.ll_member_number, R.id.tv_apply_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //列表
            case R.id.ll_member_number:

                // The member-count row has no action on tap.
                break;
            case R.id.tv_apply_group:
                // idBean is set only once the details have loaded, so taps before then do nothing.
                if (idBean != null) {
                    // 已经加群  发群聊
                    if ("1".equals(idBean.getUserIsExistGroup())) {
                        Intent intent = new Intent(ChatGroupDetailsActivity.this, ChatActivity.class);
                        intent.putExtra("chatType", 2); // 群聊
                        intent.putExtra("userId", groupId); //群id
                        intent.putExtra("groupType", "5"); // 群组类型
                        startActivity(intent);
                        finish();
                    } else {
                        ChatFriendInputDialog chatReplyInputDialog = new ChatFriendInputDialog(this);
                        chatReplyInputDialog.showHint();
                        // The dialog is pre-filled with 我是 followed by the cached company and
                        // name, and the user can edit it before sending.
                        String user = "我是" + dataManager.getUserCache().getString("company") + dataManager.getUserCache().getString("name");
                        chatReplyInputDialog.getInput().setText(user);
                        // The submitted text, the id from idBean and the group id from the intent
                        // go to applyToGroup.
                        chatReplyInputDialog.setListener(input -> groupApplicationPresenter.applyToGroup(input, idBean.getId(), groupId));
                        chatReplyInputDialog.show();
                    }
                }
                break;
        }
    }

    protected void updateGroup() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvAdminMemberList.setLayoutManager(linearLayoutManager);
        groupDetailsMemberAdapter = new GroupDetailsMemberAdapter();
        groupDetailsMemberAdapter.setOnItemChildClickListener(this);
        rvAdminMemberList.setAdapter(groupDetailsMemberAdapter);
        // The adapter must be in place before this request, because the callback appends to its
        // data.
        getGroupDetailsInfoPresenter.getGroupDetailsPresenter(groupId);
    }


    public static void setUp(String userId) {
        ActivityJumper.startActivity(ChatGroupDetailsActivity.class,intent -> {
            intent.putExtra(CHAT_GROUP_ID, userId);
        });
    }

    @Override
    public void groupApplicationMvpView(Response baseRequest) {
        // 申请已提交，按钮置灰
        tvApplyGroup.setBackground(getResources().getDrawable(R.drawable.teacher_details_operation_button_grey));
        tvApplyGroup.setEnabled(false);
    }

    /**
     * Null until getGroupMemberMvpView runs; onViewClicked checks it before use.
     */
    GetGroupDetailedInfo idBean;

    @Override
    public void getGroupMemberMvpView(GetGroupDetailedInfo idBean) {
        this.idBean = idBean;

        tvGroupName.setText(idBean.getName());
        tvGroupDesc.setText(idBean.getGroupDesc());
        tvGroupCreateTime.setText(idBean.getCreateDatetime() + "创建");
        tvGroupNumberPerson.setText(idBean.getAffiliationsCount() + "人");
        // The admin count comes from the size of the admin list, not from a separate count.
        tvGroupNumberAdmine.setText(idBean.getAdminList().size() + "人");

        // The action button appears only for public groups. It reads 发消息 for members and 申请入群 for
        // everyone else.
        if ("1".equals(idBean.getIsPublic())) {
            if ("1".equals(idBean.getUserIsExistGroup())) {
                tvApplyGroup.setText("发消息");
            } else {
                tvApplyGroup.setText("申请入群");
            }
            tvApplyGroup.setVisibility(View.VISIBLE);
        } else {
            tvApplyGroup.setVisibility(View.GONE);
        }
        // llGroupType stays hidden unless allowinvites is "1".
        llGroupType.setVisibility(View.GONE);
        if ("1".equals(idBean.getAllowinvites())) {
            llGroupType.setVisibility(View.VISIBLE);
        }
        List<GetGroupDetailedInfo.AdminListBean> adminList = idBean.getAdminList();
        // Admins are appended to whatever the adapter already holds, then the list is made visible
        // and refreshed.
        groupDetailsMemberAdapter.getData().addAll(adminList);
        rvAdminMemberList.setVisibility(View.VISIBLE);
        groupDetailsMemberAdapter.notifyDataSetChanged();

    }

    @Override
    public void groupOperationInivatMvpView(InviteMessage inviteMessage, int status) {
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are admin entries, so the user id at the tapped position opens that
        // person's detail page.
        List<GetGroupDetailedInfo.AdminListBean> data = adapter.getData();
        UIHelper.showTeacherDetailsActivity(ChatGroupDetailsActivity.this, data.get(position).getUserId());

    }
}
