/*
 * Screen for building a new group chat, with members shown in a five-column grid that starts with
 * the current user as owner and ends with an add tile. Tapping the add tile hands the members in
 * between to ChatGroupMemberManagerActivity. Its picks come back as a ChangeMember event on the
 * main thread and are merged in without duplicate ids. The complete action builds a group name and
 * an id array from the same list and passes them to CreateGroupPresenter, whose success callback
 * opens the new group's chat.
 */
package com.garteno.spic.activities.say;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.CreateGroupPresenter;
import app.chat.mvp.GroupCreateView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupMemberAdapter;
import com.garteno.spic.activities.say.adapter.GroupMemberItem;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.base.Constants;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.ChangeMember;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建群聊
 */
public class ChatGroupCreateGroupActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, GroupCreateView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.cb_check_agress_all)
    CheckBox cbCheckAgressAll;
    @BindView(R.id.cb_check_agress_admine)
    CheckBox cbCheckAgressAdmine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    /**
     * Its list holds the owner at index 0 and the add tile (item type 1) at the end. createGroup
     * and onItemChildClick strip exactly those two positions, so this layout must be kept.
     */
    GroupMemberAdapter groupMemberAdapter;
    @Inject
    DataRepository dataManager;
    @Inject
    CreateGroupPresenter groupCreatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_create);
        // Injection must come before attachView and before the repository is read for the owner
        // entry below. Binding must follow setContentView so that the views exist.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        groupCreatePresenter.attachView(this);
        setToolBarText(R.string.activity_chat_grop_create_title);
        // Registered here and unregistered in onDestroy, so memberManager receives member picks
        // only while this screen exists.
        EventBus.getDefault().register(this);
        groupMemberAdapter = new GroupMemberAdapter(new ArrayList<>());
        groupMemberAdapter.setManageMode(true);
        groupMemberAdapter.setOnItemChildClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvMemberList.setLayoutManager(gridLayoutManager);
        rvMemberList.setAdapter(groupMemberAdapter);

        // 末尾的添加成员项
        ChatMember endItem = new ChatMember();
        endItem.setItemType(1);
        //        群主

        ChatMember owner = new ChatMember();
        owner.setOwer(true);
        owner.setId(dataManager.getUserCache().getString("user_id")); //用户id
        owner.setHeadimgUrl(dataManager.getUserCache().getString("headimgUrl")); //头像
        owner.setName(dataManager.getUserCache().getString("name"));
        // The owner is added first and the add tile second, which fixes the positions the rest of
        // the class relies on.
        groupMemberAdapter.addData(owner);
        groupMemberAdapter.addData(endItem);
        cbCheckAgressAdmine.setOnCheckedChangeListener(this);
        cbCheckAgressAll.setOnCheckedChangeListener(this);
    }

    public static void startUp() {
        // No extras are passed, so the screen starts with only the owner and the add tile.
        ActivityJumper.startActivity(ChatGroupCreateGroupActivity.class,intent -> {

        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate a menu to be displayed in the toolbar
        getMenuInflater().inflate(R.menu.menu_common_text, menu);
        menu.findItem(R.id.action_right).setTitle(getResources().getString(R.string.common_complete));
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId ==R.id.action_right){
            createGroup();
        }
        return super.onMenuItemClick(item);
    }

    /**
     * 创建群聊
     */
    private void createGroup() {
        // Copies the adapter list and drops index 0 (the owner) and the last item (the add tile),
        // leaving only the invited members.
        List<ChatMember> data = groupMemberAdapter.getData();
        List<ChatMember> setData = new ArrayList<>();
        setData.addAll(data);
        setData.remove(0);
        setData.remove(setData.size() - 1);

//      生成群组名  {前五个名字、分割}
        final int minSize = 5;
        final int size = setData.size();

        StringBuilder sb = new StringBuilder("");
        // The name uses at most the first five invitee names, each followed by 、, and then the
        // owner's name. With invitees A and B and owner C it is A、B、C; with seven invitees only
        // the first five appear before C. With no invitees it is just the owner's name and members
        // is empty.
        int len = (size > minSize) ? minSize : size;
        for (int i = 0; i < len; i++) {
            sb.append(setData.get(i).getName() + "、");
        }

        sb.append(dataManager.getUserCache().getString("name"));

        // Member ids cover every invitee, not only the five used in the name; the owner is not
        // included.
        String[] members = new String[size];
        for (int i = 0; i < size; i++) {
            members[i] = setData.get(i).getId();
        }

        groupCreatePresenter.createGroup(sb.toString(), members, "1");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter data directly, so the add tile is recognised by its item
        // type before any cast.
        GroupMemberItem groupMemberItem = groupMemberAdapter.getData().get(position);

        // 加号
        if (groupMemberItem.getItemType() == 1) {
            List<ChatMember> data = new ArrayList<>();
            data.addAll(groupMemberAdapter.getData());
            // Strips the owner and the add tile so that the manager screen sees only invitees.
            if (data.size() > 0) {
                data.remove(0);
                data.remove(data.size() - 1);
            }
            ChatGroupMemberManagerActivity.startUpCreateGroup(data);
        } else if (groupMemberItem instanceof ChatMember) {
            // 删除成员
            ChatMember model = (ChatMember) groupMemberItem;
            String userId = dataManager.getUserCache().getString("user_id");
            // The current user's own entry cannot be removed, and nothing is removed when no user
            // id is cached.
            if (!TextUtils.isEmpty(userId) && !userId.equals(model.getId())) {
                adapter.remove(position);
            }
        }
    }

    //    =======================接受更新群成员通知===================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberManager(ChangeMember changeGroupMember) {
        // Only ChangeMember events of type 4 that carry a non-empty list are handled here.
        if (changeGroupMember.getType() == 4 && changeGroupMember.getChatMembers().size() > 0) {
            // Works on the adapter's own list: the add tile is taken off, new members are
            // appended, and a fresh add tile is put back at the end to keep it last.
            List<ChatMember> data = groupMemberAdapter.getData();
            //                  remove最后一个
            data.remove(data.size() - 1);

            // 已有成员的id
            int size1 = data.size();
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < size1; i++) {
                String id = data.get(i).getId();
                idList.add(id);
            }
            // 只添加尚未在列表中的成员
            List<ChatMember> chatMembers = changeGroupMember.getChatMembers();
            int size2 = chatMembers.size();
            List<ChatMember> getList = new ArrayList<>();
            for (int i = 0; i < size2; i++) {
                // Ids already present, the owner's included, are skipped, so picking the same
                // person twice still adds one entry.
                if(!idList.contains(chatMembers.get(i).getId())){
                    getList.add(chatMembers.get(i));
                }
            }
            data.addAll(getList);
            ChatMember endItem = new ChatMember();
            endItem.setItemType(1);
            groupMemberAdapter.addData(endItem);
            groupMemberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void groupCreateMvpView(Response baseRequest) {
        // Opens the group chat for the id in Constants.createdGroupId and then finishes, so going
        // back does not return to the creation form.
        ToastUtils.showLong("创建成功");
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatType", 2); // 群聊
        intent.putExtra("send_Message", "创建了群聊");
        intent.putExtra("userId", Constants.createdGroupId);

        startActivity(intent);
        finish();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one box unchecks the other. The unchecked callback this triggers is ignored, so
        // there is no loop, and both boxes may end up unchecked.
        if (isChecked) {
            if (buttonView.getId() == R.id.cb_check_agress_all) {
                cbCheckAgressAdmine.setChecked(false);
            } else if (buttonView.getId() == R.id.cb_check_agress_admine) {
                cbCheckAgressAll.setChecked(false);
            }
        }
    }
}
