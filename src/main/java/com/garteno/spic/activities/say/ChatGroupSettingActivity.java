/*
 * Shows and edits the settings of one chat group: its name and description, member grid, mute
 * switch, announcements, files, history clearing and leaving or dissolving. onCreate reads the
 * group ids from the Intent, loads the local group from the chat SDK and calls updateGroup.
 * updateGroup asks GroupMemberPresenter for the members and refreshes the group from the server on
 * a worker thread. Presenter results come back through the MVP view callbacks, mainly
 * getGroupMemberMvpView, which rebuilds allMember and adminList and redraws the grid through
 * showGroupMember and operationMember. EventBus events from the member screens either reload the
 * members or send add and remove requests to GroupUpdatePresenter, and its reply triggers another
 * member load.
 */
package com.garteno.spic.activities.say;

import app.dialog.SnackbarUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.chat.mvp.GroupMemberView;
import app.chat.mvp.GroupMemberPresenter;
import app.chat.mvp.GroupExitMvpView;
import app.chat.mvp.GroupExitPresenter;
import app.chat.mvp.GroupUpdateMessageMvpView;
import app.chat.mvp.GroupUpdateMessagePresenter;
import app.chat.mvp.GroupUpdateMvpView;
import app.chat.mvp.GroupUpdatePresenter;

import app.user.QuitPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.say.adapter.GroupMemberAdapter;
import com.garteno.spic.activities.say.adapter.GroupMemberItem;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.chat.GroupUpdateMessage;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.ChangeMember;
import com.garteno.spic.unity.event.ResfreshMember;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.ChatNameAndDescDialog;
import com.garteno.spic.view.dialog.ChatNameDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.kyleduo.switchbutton.SwitchButton;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import easemob.EaseMessageHelper;

import app.navigation.UIHelper;

/**
 * 聊天组管理页面
 */
public class ChatGroupSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, GroupMemberView, GroupExitMvpView,
        GroupUpdateMessageMvpView, GroupUpdateMvpView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Mute switch. When checked, this group's id is in the disabled-groups list kept by
     * DemoHelper's model (see blockGroup).
     */
    @BindView(R.id.iv_arrow_bother)
    SwitchButton SBArrowBother;
    @BindView(R.id.iv_arrow_top)
    SwitchButton SbArrowTop;

    @BindView(R.id.pdiv_group_name)
    CommonDataItemView pdivGroupName;
    @BindView(R.id.pdiv_setting_admine)
    CommonDataItemView pdivSettingAdmine;
    @BindView(R.id.pdiv_group_annouce)
    CommonDataItemView pdivGroupAnnouce;
    @BindView(R.id.pdiv_group_file)
    CommonDataItemView pdivGroupFile;
    @BindView(R.id.iv_arrow_save_group)
    SwitchButton ivArrowSaveGroup;
    @BindView(R.id.pdiv_clear_recording)
    CommonDataItemView pdiv_clear_recording;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_member_more)
    TextView tvMemberMore;
    public static final String TAG = "ChatGroupSettingActivity";
    /**
     * Read from the CLASS_ID extra and passed through to every GroupUpdatePresenter.updateGroup
     * call.
     */
    private String classID;
    /**
     * Read from the groupType extra. The tv_del branch reads the extra again instead of using this
     * field.
     */
    private String groupType;
    /**
     * Starts as the local copy from onCreate and is then replaced by the server copy in
     * updateGroup. Owner checks throughout compare the current user with its getOwner().
     */
    private EMGroup group;
    public static final String EASEMOB_GROUPID = "easemobGroupId";
    /**
     * SDK group id used for every SDK and presenter call. chatGroupId is the app-side id used for
     * announcements and files.
     */
    private String easemobGroupId;
    private String chatGroupId;
    /**
     * Ids of all admins and owners, cleared and refilled by getGroupMemberMvpView. It is empty
     * until the first member load, so before then only the group owner passes the permission
     * checks.
     */
    List<String> adminList = Collections.synchronizedList(new ArrayList<String>());
    List<String> disabledIds = new ArrayList<String>();
    GroupMemberAdapter groupMemberAdapter;
    /**
     * Join events waiting for their member to appear in a member load. At that point an invite
     * message is sent and the entry is removed.
     */
    List<ResfreshMember> optChatMember = new ArrayList<>();
    @Inject
    GroupMemberPresenter getGroupMemberPresenter;
    @Inject
    GroupExitPresenter groupExitPresenter;
    @Inject
    GroupUpdatePresenter groupUpdatePresenter;
    @Inject
    GroupUpdateMessagePresenter groupUpdateMessagePresenter;
    @Inject
    QuitPresenter mineSettingPresenter;
    @Inject
    DataRepository dataManager;
    /**
     * Kept in a field so groupUpdateMessageMvpView can dismiss the edit dialog once the change
     * succeeds.
     */
    ChatNameAndDescDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_setting);
        // Injection must run before the attachView calls below, because the presenters are
        // injected fields. Each presenter gets this activity as its view before any request is
        // made.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        groupExitPresenter.attachView(this);
        groupUpdatePresenter.attachView(this);
        getGroupMemberPresenter.attachView(this);
        groupUpdateMessagePresenter.attachView(this);
        chatGroupId = getIntent().getStringExtra("ChatGroupId");
        easemobGroupId = getIntent().getStringExtra("easemobGroupId");
        classID = getIntent().getStringExtra("CLASS_ID");
        groupType = getIntent().getStringExtra("groupType");
        group = EMClient.getInstance().groupManager().getGroup(easemobGroupId);
        // Without a local group every owner check would fail, so the screen closes. The early
        // return also skips adapter setup and EventBus registration.
        if (group == null) {
            finish();
            return;
        }
        groupMemberAdapter = new GroupMemberAdapter(new ArrayList<>());
        // Five columns per row. Either 13 members plus two action tiles or 15 plain members fill
        // exactly three rows in the collapsed grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChatGroupSettingActivity.this, 5);
        rvMemberList.setLayoutManager(gridLayoutManager);
        groupMemberAdapter.setOnItemChildClickListener(this);
        rvMemberList.setAdapter(groupMemberAdapter);
        // Starts the first load before the mute switch listener is attached; the switch state
        // itself is set later on the UI thread.
        updateGroup();

        // Registered only after the first load has started, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        SBArrowBother.setOnCheckedChangeListener(this);
    }

    /**
     * Starts two loads at once. The member list comes through the presenter and returns in
     * getGroupMemberMvpView. The group details come from the server on a new thread.
     */
    protected void updateGroup() {
        //查询所有成员
        getGroupMemberPresenter.getGroupMemberPresenter(easemobGroupId);
        showProgressDialog(true);
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Blocking network call, hence the worker thread. If it throws, group keeps
                    // its previous value and the UI update below still runs with it.
                    group = EMClient.getInstance().groupManager().getGroupFromServer(easemobGroupId);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure this hides the progress dialog early; the UI runnable below hides
                    // it again.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            cancelProgressDialog();
                        }
                    });
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        // The name goes into the row text and the description into the row's tag,
                        // which modifyGroupName reads to prefill the dialog.
                        pdivGroupName.setContent(group.getGroupName());
                        pdivGroupName.getTvContent().setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
                        pdivGroupName.setTag(group.getDescription());
                        // The owner sees the dissolve label and everyone else the leave label. The
                        // actual check on tap is in onViewClicked.
                        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
                            tvDel.setText("删除并解散群");
                        } else {
                            tvDel.setText("删除并退出群");
                        }
                        // The switch state mirrors whether this group id is in the stored
                        // disabled-groups list. Because blockGroup checks contains first,
                        // re-applying the same state changes nothing.
                        List<String> blockList = DemoHelper.getInstance().getModel().getDisabledGroups();
                        if (blockList != null && blockList.contains(easemobGroupId)) {
                            SBArrowBother.setChecked(true);
                        } else {
                            SBArrowBother.setChecked(false);
                        }
                        cancelProgressDialog();
                    }
                });
            }
        }).start();

    }

    /**
     * 判断是否可以编辑
     */
    private void operationMember() {
        // Plain members lose the admin row and the name arrow. Owners and admins get two action
        // tiles appended after the member tiles: type 1 (add) and then type 0 (delete).
        // memberManager and the tv_member_more count rely on these two tiles being the last
        // entries.
        if (!EMClient.getInstance().getCurrentUser().equals(group.getOwner()) &&
                !adminList.contains(EMClient.getInstance().getCurrentUser())) {
            pdivSettingAdmine.setVisibility(View.GONE);
            pdivGroupName.getIvArrow().setVisibility(View.INVISIBLE);
        } else {
            pdivGroupName.getTvContent().setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
            ChatMember chatMember = new ChatMember();
            chatMember.setItemType(1);
            groupMemberAdapter.addData(chatMember);
            ChatMember chatMember1 = new ChatMember();
            chatMember1.setItemType(0);
            groupMemberAdapter.addData(chatMember1);
            groupMemberAdapter.notifyDataSetChanged();

            // Only the owner, not other admins, may open the admin settings.
            if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {

                pdivSettingAdmine.setVisibility(View.VISIBLE);
            } else {

                pdivSettingAdmine.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.iv_arrow_bother:
                blockGroup(isChecked);
                break;
            case R.id.iv_arrow_top:
                break;
        }

    }

    /**
     * Adds the group id to, or removes it from, the disabled-groups list, and writes the list back
     * with setDisabledGroups after each change. A null stored list is first replaced by an empty
     * one. Adding an id that is already present, or removing one that is absent, changes nothing.
     */
    private void blockGroup(boolean b) {
        try {
            if (b) {
                List<String> blockList = DemoHelper.getInstance().getModel().getDisabledGroups();
                if(blockList == null){
                    blockList = new ArrayList<String>();
                    DemoHelper.getInstance().getModel().setDisabledGroups(blockList);
                }
                if(!blockList.contains(easemobGroupId)){
                    blockList.add(easemobGroupId);
                    DemoHelper.getInstance().getModel().setDisabledGroups(blockList);
                }
            } else {
                List<String> blockList = DemoHelper.getInstance().getModel().getDisabledGroups();
                if(blockList == null){
                    blockList = new ArrayList<String>();
                    DemoHelper.getInstance().getModel().setDisabledGroups(blockList);
                }
                if(blockList.contains(easemobGroupId)){
                    blockList.remove(easemobGroupId);
                    DemoHelper.getInstance().getModel().setDisabledGroups(blockList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the switch is flipped back so it shows the state it had before the
            // tap.
            SBArrowBother.toggle();
        }
    }

    @OnClick({R.id.pdiv_group_name, R.id.pdiv_setting_admine, R.id.pdiv_group_annouce,
            R.id.tv_del, R.id.pdiv_group_file, R.id.tv_member_more, R.id.pdiv_clear_recording})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pdiv_group_name:
                // Only the owner or an admin may edit. For others the tap does nothing, matching
                // the arrow hidden in operationMember.
                if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) ||
                        adminList.contains(EMClient.getInstance().getCurrentUser())) {
                    // show group name input dialog
                    modifyGroupName();
                }
                break;
            case R.id.pdiv_setting_admine:
                ChatGroupUpdateAdmineActivity.startUp(easemobGroupId);
                break;
            case R.id.pdiv_group_annouce:
                Intent annouceInt = new Intent();
                String userType;
                // userType is 1 for the owner or an admin and 2 for other members. It is passed as
                // a query parameter to the announcement web page together with both group ids.
                if (!EMClient.getInstance().getCurrentUser().equals(group.getOwner()) &&
                        !adminList.contains(EMClient.getInstance().getCurrentUser())) {
                    userType = "2";
                } else {
                    userType = "1";
                }
                Map<String, String> params = new HashMap<>();
                params.put("userType", userType);
                params.put("easemobGroupId", easemobGroupId);
                params.put("groupId", chatGroupId);
                String url = StringUtils.buildUrl("http://app.example/leaderHTML/158/addressBook/html/groupNotice/groupNoticeList.html", params);
                annouceInt.putExtra(WebActivity.URL, url);
                annouceInt.putExtra(WebActivity.BAR_TYPE, "4");
                UIHelper.showWebActivity(this, annouceInt);
                break;
            case R.id.pdiv_group_file:
                boolean canleFile = false;
                // adminList also holds owners, so the owner can manage files too.
                if (adminList.contains(EMClient.getInstance().getCurrentUser())) {
                    canleFile = true;
                }
                ChatGroupFileActivity.setUP(chatGroupId, "2", canleFile);
                break;
            case R.id.tv_del:
                // Ownership here is checked against the cached user_id from the data repository,
                // not the SDK's current user. The owner may dissolve only groups whose groupType
                // extra is 4; for other types a snackbar says the group cannot be dissolved.
                // Non-owners always get the leave confirmation.
                String type = getIntent().getStringExtra("groupType");
                String userId = dataManager.getUserCache().getString("user_id");
                if (!TextUtils.isEmpty(userId) && userId.equals(group.getOwner())) {
                    if ("4".equals(type)) {
                        // 创建者删除群
                        exitGroup();
                    } else {
                        SnackbarUtils.showActivityMessage(this, "该群无法解散，如有需要请联系系统管理员！").show();
                    }
                } else {
                    exitGroup();
                }
                break;
            case R.id.tv_member_more:
                // selectSize discounts the two action tiles that operationMember appends for
                // owners and admins. Example, 20 members viewed as admin: the collapsed grid holds
                // 13 + 2 = 15 items, and 15 - 2 = 13 < 20, so it expands. The expanded grid holds
                // 22, and 22 - 2 = 20 >= 20, so it collapses.
                List<ChatMember> groupMemberItems = groupMemberAdapter.getData();
                int selectSize;
                //群成员
                if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) ||
                        adminList.contains(EMClient.getInstance().getCurrentUser())) {
                    selectSize = 2;
                } else {
                    selectSize = 0;
                }
                if (groupMemberItems.size() - selectSize >= allMember.size()) {
                    showGroupMember(false);
                } else {
                    showGroupMember(true);
                }
                break;
            case R.id.pdiv_clear_recording:
                //清空聊天记录
                clearRecording();
                break;
        }
    }

    /**
     * Asks for confirmation, then clears all messages of the local group conversation. If no such
     * conversation exists yet, nothing happens.
     */
    public void clearRecording() {
        ChatNameDialog dialog = new ChatNameDialog(ChatGroupSettingActivity.this, "请确定是否清空所有聊天记录");
        dialog.setListener(() -> {
            EMConversation conversation = EMClient.getInstance()
                    .chatManager()
                    .getConversation(group.getGroupId(), EMConversation.EMConversationType.GroupChat);
            if (conversation != null) {
                conversation.clearAllMessages();
            }

        });
        dialog.show();
    }

    /**
     * 退出群聊
     */
    private void exitGroup() {
        // Only the confirmation text depends on ownership. Both cases send the same exit request,
        // whose reply arrives in groupExitMvpView or groupExitErrorMvpView.
        String memo;
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
            memo = "退出该群后不会接受该群消息，同时解散该群";
        } else {
            memo = "退出该群后不会接受该群消息，同时删除该群";
        }
        ChatNameDialog dialog = new ChatNameDialog(ChatGroupSettingActivity.this, memo);
        dialog.setListener(() -> groupExitPresenter.groupExitPresenter(easemobGroupId));
        dialog.show();
    }


    private void modifyGroupName() {
        // show group name input dialog
        dialog = new ChatNameAndDescDialog(this);
        dialog.getTitleEdit().setText(pdivGroupName.getContent());
        // The tag is set by updateGroup() or groupUpdateMessageMvpView(). Before that, or when the
        // group has no description, getTag() is null and the description starts empty.
        dialog.getDescEdit().setText(pdivGroupName.getTag() == null ? "" : pdivGroupName.getTag().toString());

        // An empty name shows a hint and keeps the dialog open. Otherwise the name and description
        // go to the presenter, and the dialog stays open until groupUpdateMessageMvpView dismisses
        // it.
        dialog.setListener((name, desc) -> {
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showLongToast(context, getString(R.string.dialog_chat_group_hint));
                return;
            } else {
                groupUpdateMessagePresenter.updateMessage(easemobGroupId, name, desc);
            }
        });
        dialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMemberManager(ResfreshMember resfreshMember) {
        // Only join events are queued, for the invite message sent in getGroupMemberMvpView. Every
        // event reloads the member list.
        if (resfreshMember.isJoin) {
            optChatMember.add(resfreshMember);
        }
        getGroupMemberPresenter.getGroupMemberPresenter(easemobGroupId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberManager(ChangeMember resfreshMember) {
        // Type 0 adds members, type 1 removes them, and other types are ignored. Both branches
        // first drop the last two adapter entries, the action tiles, so the id list holds only
        // members. This requires the grid to end with those tiles at that moment, as it does for
        // owners and admins.
        if (resfreshMember.getType() == 0) {
            //添加成员
            List<ChatMember> lis = groupMemberAdapter.getData();
            List<String> ids = new ArrayList<>();

            lis.remove(lis.size() - 1);
            lis.remove(lis.size() - 1);
            for (int i = 0, j = lis.size(); i < j; i++) {
                ids.add(lis.get(i).getId());
            }
            // Only ids not already in the grid are sent as additions and appended to the adapter's
            // list. The grid is redrawn by the member reload that follows the presenter's reply.
            List<ChatMember> chatMembers = resfreshMember.getChatMembers();
            List<String> adds = new ArrayList<>();
            for (int i = 0, j = chatMembers.size(); i < j; i++) {
                if (!ids.contains(chatMembers.get(i).getId())) {
                    lis.add(chatMembers.get(i));
                    adds.add(chatMembers.get(i).getId());
                }
            }
            groupUpdatePresenter.updateGroup(adds, easemobGroupId, new ArrayList<>(), classID, chatMembers);
        } else if (resfreshMember.getType() == 1) {
            //删除成员
            List<ChatMember> lis = groupMemberAdapter.getData();
            List<String> ids = new ArrayList<>();

            lis.remove(lis.size() - 1);
            lis.remove(lis.size() - 1);
            for (int i = 0, j = lis.size(); i < j; i++) {
                ids.add(lis.get(i).getId());
            }
            // Only ids currently in the grid are sent as deletions. The full chosen list is still
            // passed as the last argument.
            List<ChatMember> chatMembers = resfreshMember.getChatMembers();
            List<String> deletes = new ArrayList<>();
            for (int i = 0, j = chatMembers.size(); i < j; i++) {
                if (ids.contains(chatMembers.get(i).getId())) {
                    deletes.add(chatMembers.get(i).getId());
                }
            }
            groupUpdatePresenter.updateGroup(new ArrayList<>(), easemobGroupId, deletes, classID, chatMembers);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so this activity stops receiving member events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips a position beyond the current data. Tiles are told apart by item type: 0 opens
        // member removal, 1 opens member adding, and any other ChatMember opens that member's
        // detail page.
        if (adapter.getData().size() > position) {
            GroupMemberItem groupMemberItem = (GroupMemberItem) adapter.getData().get(position);
            if (groupMemberItem.getItemType() == 0) {
                //进入删除人员界面
                ChatGroupMemberManagerActivity.startUpMemberDel(easemobGroupId);
            } else if (groupMemberItem.getItemType() == 1) {
                //添加成员
                ChatGroupMemberManagerActivity.startUpMemberJoin(easemobGroupId);
            } else if (groupMemberItem instanceof ChatMember) {
                //查详情
                UIHelper.showTeacherDetailsActivity((Context) this, ((ChatMember) groupMemberItem).getId());
            }

        }

    }

    /**************************返回信息相关**********************************/

    @Override
    public void groupExitMvpView(Response response) {
        // Closes this screen with RESULT_OK, and also finishes the chat screen if one is open, so
        // the user does not return to the group just left.
        setResult(RESULT_OK);
        finish();
        if (ChatActivity.activityInstance != null)
            ChatActivity.activityInstance.finish();
    }

    @Override
    public void groupUpdateMessageMvpView(GroupUpdateMessage groupUpdateMessage) {
        // Shows the saved name and keeps the description in the tag for the next edit. It then
        // sends a group text message, prefixed with the cached user name, telling members that the
        // name changed.
        pdivGroupName.setContent(groupUpdateMessage.getName());
        pdivGroupName.setTag(groupUpdateMessage.getDesc());
        if (dialog != null) {
            dialog.dismiss();
        }
        EMMessage message = null;
        message = EMMessage.createTxtSendMessage(dataManager.getUserCache().getString("name") + "修改了群名称！", easemobGroupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EaseMessageHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        Toast.makeText(getApplicationContext(), "群信息修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void groupExitErrorMvpView(String msg) {
        // The presenter's message is not used; a fixed failure string is shown instead.
        showError(getResources().getString(R.string.Dissolve_group_chat_tofail));
    }

    @Override
    public void groupUpdateMvpView(Map<String, Object> s, List<ChatMember> chatMembers) {
        // Stores the non-empty addList from the response in idList, or else the non-empty delList.
        // When addList is a List, even an empty one, delList is not checked. Then the members are
        // reloaded so the grid and title reflect the change.
        Object addList = s.get("addList");
        Object delList = s.get("delList");
        if (addList instanceof List) {
            List aList = (List) addList;
            if (aList.size() > 0) {
                idList = aList;
            }
        } else if (delList instanceof List) {
            List aList = (List) delList;
            if (aList.size() > 0) {
                idList = aList;
            }
        }
        getGroupMemberPresenter.getGroupMemberPresenter(easemobGroupId);
    }

    List<String> idList;

    List<ChatMember> allMember = new ArrayList<>();

    @Override
    public void getGroupMemberMvpView(List<ChatMember> chatMembers) {
        // Replaces the member list and rebuilds adminList from the admin and owner flags. A member
        // flagged as both is added twice, which the contains checks do not notice.
        allMember = chatMembers;
        adminList.clear();
        int size = allMember.size();
        for (int i = 0; i < size; i++) {
            ChatMember item = allMember.get(i);
            if (item.isAdmin()) {
                adminList.add(item.getId());
            }
            if (item.isOwer()) {
                adminList.add(item.getId());
            }
        }
        // The toolbar title carries the total member count, not the number of tiles shown.
        setToolBarText(String.format(getResources().getString(R.string.activity_chat_grop_setting_title), allMember.size()));

        // show member
        showGroupMember(false);
        if (optChatMember != null && optChatMember.size() > 0) {
            int length = optChatMember.size();
            // Iterates over a snapshot so that removing matched events from optChatMember does not
            // shift the indices being read; length is fixed before the loop. Example: with two
            // pending joins, the first one matches and is removed from optChatMember, while the
            // snapshot still yields the second at index 1.
            CopyOnWriteArrayList<ResfreshMember> tempOptChatMember = new CopyOnWriteArrayList(optChatMember);
            for (int j = 0; j < length; j++) {
                ResfreshMember temp = tempOptChatMember.get(j);
                for (int i = 0; i < size; i++) {
                    ChatMember item = allMember.get(i);
                    if (temp != null && item != null) {
                        // Each pending join whose optUserName equals a loaded member id sends one
                        // group text naming the invited member. Unmatched events stay queued for a
                        // later load.
                        if (TextUtils.equals(temp.optUserName, item.getId()) && temp.isJoin) {
                            EMMessage message = EMMessage.createTxtSendMessage("邀请" + item.getName() + "进入群聊", easemobGroupId);
                            message.setChatType(EMMessage.ChatType.GroupChat);
                            EaseMessageHelper.onSetMessageAttributes(message);
                            EMClient.getInstance().chatManager().sendMessage(message);
                            optChatMember.remove(temp);
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示群成员
     */
    private void showGroupMember(boolean isMore) {
        // Picks which members to show. With isMore it shows all of them. Otherwise it shows at
        // most 15 for plain members, or 13 for owners and admins, whose two action tiles bring the
        // grid to 15. The more button appears when the list reaches the limit, including a count
        // exactly equal to it, and always when expanded.
        List<ChatMember> data = new ArrayList<>();

        //按钮显示隐藏
        moreButtonShow(false);

        if (isMore) {
            //全部显示
            data = allMember.subList(0, allMember.size());
            moreButtonShow(true);
        } else {
            //默认显示且是群主显示13个成员 群成员只有15个成员显示
            if (!EMClient.getInstance().getCurrentUser().equals(group.getOwner()) && !adminList.contains(EMClient.getInstance().getCurrentUser())) {
                if (allMember.size() >= 15) {
                    data = allMember.subList(0, 15);
                    moreButtonShow(true);
                } else {
                    data = allMember;
                }
            }else {
                if (allMember.size() >= 13) {
                    data = allMember.subList(0, 13);
                    moreButtonShow(true);
                }else {
                    data = allMember;
                }
            }
        }

        //紧凑性质
        int id;
        if (isMore) {
            id = R.drawable.ic_say_arrow_top;
            tvMemberMore.setText("收缩");
        } else {
            tvMemberMore.setText("展开查看更多");
            id = R.drawable.ic_say_arrow_bottom;
        }
        // The arrow icon is shrunk by 20 px in each dimension from its minimum size and placed to
        // the right of the text.
        Drawable img_off = getResources().getDrawable(id);
        img_off.setBounds(0, 0, img_off.getMinimumWidth() - 20, img_off.getMinimumHeight() - 20);
        tvMemberMore.setCompoundDrawables(null, null, img_off, null); // 使用代码设置图片
        // Collections.copy needs a destination at least as long as the source, hence the
        // placeholders. The result is a fresh list, so the action tiles that operationMember
        // appends never end up in allMember.
        List<ChatMember> cds = new ArrayList<>();
        for (int i = 0, j = data.size(); i < j; i++) {
            cds.add(new ChatMember());
        }
        Collections.copy(cds, data);

        groupMemberAdapter.setNewData(cds);
        // Must run after setNewData so the action tiles land after the member tiles.
        operationMember();
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button takes no space below the grid.
     */
    private void moreButtonShow(boolean isShow) {
        if (isShow) {
            tvMemberMore.setVisibility(View.VISIBLE);
        } else {
            tvMemberMore.setVisibility(View.GONE);
        }
    }

}
