/*
 * Shows a group's admins in a five-column grid and lets the user add or remove admins. onCreate
 * reads the group id and asks GroupAdminPresenter for the admins; getGroupAdmineMvpView fills the
 * adapter and appends an add placeholder and then a delete placeholder at the end. Tapping a
 * placeholder opens the member manager screen. Its choice returns as a ChangeMember event, which
 * memberManager compares with the current admins before sending an add or remove request to
 * GroupUpdateAdminPresenter. The reply to that request triggers a reload. The EventBus
 * subscription lasts from onCreate until onDestroy.
 */
package com.garteno.spic.activities.say;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.chat.mvp.GroupAdminPresenter;
import app.chat.mvp.GroupAdminView;
import app.chat.mvp.GroupUpdateAdminMvpView;
import app.chat.mvp.GroupUpdateAdminPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupMemberAdapter;
import com.garteno.spic.activities.say.adapter.GroupMemberItem;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.ChangeMember;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMPushConfigs;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.UIHelper;

public class ChatGroupUpdateAdmineActivity extends BaseActivity implements GroupUpdateAdminMvpView, GroupAdminView, BaseQuickAdapter.OnItemChildClickListener {

    public static final String GROUP_ID = "groupId";

    @Inject
    GroupUpdateAdminPresenter groupUpdateAdminePresenter;
    @Inject
    GroupAdminPresenter getGroupAdminePresenter;

    @Inject
    DataRepository dataManager;

    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    private EMGroup group;
    private String groupId;
    private String groupType;
    private EMPushConfigs pushConfigs;
    private String classID;

    GroupMemberAdapter groupMemberAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_update_admine);
        // Injection must come before attachView, because the presenters are injected fields.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        getGroupAdminePresenter.attachView(this);
        groupUpdateAdminePresenter.attachView(this);
        pushConfigs = EMClient.getInstance().pushManager().getPushConfigs();
        // startUp sets only GROUP_ID, so groupType and CLASS_ID are null when the screen is opened
        // that way.
        groupId = getIntent().getStringExtra(GROUP_ID);
        groupType = getIntent().getStringExtra("groupType");
        classID = getIntent().getStringExtra("CLASS_ID");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        setToolBarText(R.string.activity_chat_group_update_admine_title);
        groupMemberAdapter = new GroupMemberAdapter(new ArrayList<ChatMember>());
        groupMemberAdapter.setOnItemChildClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        rvMemberList.setLayoutManager(manager);
        rvMemberList.setAdapter(groupMemberAdapter);
        // Registered before the first load, so ChangeMember events are received for as long as the
        // screen lives.
        EventBus.getDefault().register(this);
        updateGroup();
    }


    /**
     * Starts loading the admin list. The result arrives later in getGroupAdmineMvpView.
     */
    protected void updateGroup() {
        getGroupAdminePresenter.getGroupAdminePresenter(groupId);
    }

    public static void startUp(String groupId) {
        ActivityJumper.startActivity(ChatGroupUpdateAdmineActivity.class, intent -> intent.putExtra(GROUP_ID, groupId));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter data, which includes the two trailing placeholders.
        GroupMemberItem chatMember = groupMemberAdapter.getData().get(position);
        // Type 0 is the delete placeholder and type 1 the add placeholder. Any other ChatMember is
        // a real admin and opens that person's detail page.
        if (chatMember.getItemType() == 0) {
           ChatGroupMemberManagerActivity.startUpAdmineDel(groupId);
        } else if (chatMember.getItemType() == 1) {
           ChatGroupMemberManagerActivity.startUpAdmineJoin(groupId);
        } else if (chatMember instanceof ChatMember) {
            UIHelper.showTeacherDetailsActivity((Context) this, ((ChatMember) chatMember).getId());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberManager(ChangeMember event) {
        // Type 2 adds admins and type 3 removes them, matching the "add" and "remove" actions
        // passed to updateAdmin.
        if (event.getType() == 2) {
            List<ChatMember> memberList = new ArrayList<>(groupMemberAdapter.getData());
            // Drops the two trailing placeholders. This relies on getGroupAdmineMvpView having
            // appended them; for example, [A, B, add, delete] becomes [A, B].
            memberList.remove(memberList.size() - 1);
            memberList.remove(memberList.size() - 1);
            List<String> chatMembernames = new ArrayList<>();

            int memberSize = memberList.size();

            for (int i = 0; i < memberSize; i++) {
                chatMembernames.add(memberList.get(i).getId());
            }

            List<ChatMember> changeMembers = event.getChatMembers();
            int changeMemberSize = changeMembers.size();
            List<String> changeMembersnames = new ArrayList<>();

            for (int i = 0; i < changeMemberSize; i++) {
                // Keeps only ids that are not already admins. For current [A, B] and chosen [B,
                // C], only C is sent.
                if (!chatMembernames.contains(changeMembers.get(i).getId())) {
                    changeMembersnames.add(changeMembers.get(i).getId());
                }
            }

            // The list is sent even when it is empty, for example when every chosen member is
            // already an admin.
            groupUpdateAdminePresenter.updateAdmin(changeMembersnames, groupId, "add");
        } else if (event.getType() == 3) {
            List<ChatMember> memberList = new ArrayList<>(groupMemberAdapter.getData());
            memberList.remove(memberList.size() - 1);
            memberList.remove(memberList.size() - 1);
            List<String> chatMembernames = new ArrayList<>();

            int memberSize = memberList.size();

            for (int i = 0; i < memberSize; i++) {
                chatMembernames.add(memberList.get(i).getId());
            }

            List<ChatMember> changeMembers = event.getChatMembers();
            int changeMemberSize = changeMembers.size();
            List<String> changeMembersnames = new ArrayList<>();

            for (int i = 0; i < changeMemberSize; i++) {
                // Keeps only ids that are current admins. For current [A, B] and chosen [B, C],
                // only B is removed.
                if (chatMembernames.contains(changeMembers.get(i).getId())) {
                    changeMembersnames.add(changeMembers.get(i).getId());
                }
            }
            groupUpdateAdminePresenter.updateAdmin(changeMembersnames, groupId, "remove");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void groupUpdateAdmineMvpView(Response response) {
        // The admin list is reloaded whatever the response holds, so the grid reflects the
        // server's state.
        updateGroup();
    }

    @Override
    public void getGroupAdmineMvpView(List<ChatMember> list) {
        // A null list leaves the grid as it was, placeholders included.
        if (list != null) {
            // setNewData replaces everything, and the placeholders are appended afterwards. This
            // keeps them as the last two items, which memberManager depends on.
            groupMemberAdapter.setNewData(list);
            ChatMember item3 = new ChatMember();
            item3.setItemType(1);// 添加
            groupMemberAdapter.addData(item3);

            ChatMember item4 = new ChatMember();
            item4.setItemType(0);//删除
            groupMemberAdapter.addData(item4);

            groupMemberAdapter.notifyDataSetChanged();
        }
    }
}
