/*
 * Screen that lists chat group members with checkboxes so the user can pick some for one of five
 * operations chosen by the TYPE extra: adding or removing members, adding or removing admins, or
 * picking members for a new group. A static starter opens it with that extra. onCreate then wires
 * the views and hands the launch intent to the injected presenter, which delivers members through
 * groupUpdateMemberListMvpView to fill the list. Searching filters that loaded list, tapping a row
 * toggles its check, and the toolbar action posts the checked members as a ChangeMember event
 * before closing.
 */
package com.garteno.spic.activities.say;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.GroupUpdateAdminPresenter2;
import app.chat.mvp.GroupUpdateMemberListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupMemberManagerAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.decoration.LineDividerDecoration;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.unity.event.ChangeMember;
import com.garteno.spic.unity.event.EaseConnection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import javax.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天群组成员管理
 */
public class ChatGroupMemberManagerActivity  extends BaseActivity implements
        TextView.OnEditorActionListener, GroupUpdateMemberListView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Operation codes stored under TYPE; onCreate picks the title from them, onCreateOptionsMenu
     * picks the action label, and the same value is copied into the posted ChangeMember.
     */
    public final static int TYPE_GROUP_MEMBER_JOIN = 0;// 加入群成员
    public final static int TYPE_GROUP_MEMBER_DEL = 1;//删除群成员
    public final static int TYPE_GROUP_ADMINE_ADD = 2;//添加群管理员
    public final static int TYPE_GROUP_ADMINE_DEL = 3;//删除群管理员
    public final static int TYPE_GROUP_CREATE_GROUP = 4;//创建群组

    /**
     * Intent extra keys shared by the starters and onCreate; the presenter also receives the whole
     * intent, so it sees the same extras.
     */
    public final static String CHAT_OPERATION = "CHAT_OPERATION";// 操作标示
    public final static String CHAT_GROUP_ID = "CHAT_GROUP_ID";// 群组Id
    public final static String CHAT_MEMBERS = "CHAT_MEMBERS";// 群组成员
    public final static String TYPE = "TYPE";//类型

    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.et_search)
    EditText etSearch;


    EMGroup group;
    String groupId;
    int type;

    GroupMemberManagerAdapter groupMemberAdapter;
    /**
     * Ids of every member delivered by the presenter, appended on each delivery; the list is
     * wrapped for synchronized access.
     */
    private List<String> adminList = Collections.synchronizedList(new ArrayList<String>());

    @Inject
    GroupUpdateAdminPresenter2 updateMemberListPresenter;
    @Inject
    DataRepository dataManager;

    /**
     * Full unfiltered member list from the last presenter result; search filters it and an empty
     * query restores it.
     */
    List<ChatMember> allMember = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_manager);
        // Injection must run before attachView because it fills the presenter field, and
        // ButterKnife.bind must run before any view field is used below.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        updateMemberListPresenter.attachView(this);
        EventBus.getDefault().post(new EaseConnection());
        groupId = getIntent().getStringExtra(CHAT_GROUP_ID);
        // A missing TYPE extra defaults to 0, which is TYPE_GROUP_MEMBER_JOIN.
        type = getIntent().getIntExtra(TYPE, 0);

        if(type == TYPE_GROUP_MEMBER_JOIN){
            setToolBarText(R.string.activity_chat_group_update_member_add_title);
        }else  if(type == TYPE_GROUP_MEMBER_DEL){
            setToolBarText(R.string.activity_chat_group_update_member_del_title);
        }else  if(type == TYPE_GROUP_ADMINE_ADD){
            setToolBarText(R.string.activity_chat_group_update_admine_add_title);
        }else  if(type == TYPE_GROUP_ADMINE_DEL){
            setToolBarText(R.string.activity_chat_group_update_admine_del_title);
        }else  if(type == TYPE_GROUP_CREATE_GROUP){
            setToolBarText(R.string.activity_chat_group_create_member_title);
        }


        // Looked up through the chat SDK by the id from the intent; the create-group starter puts
        // no id in the intent.
        group = EMClient.getInstance().groupManager().getGroup(groupId);

        groupMemberAdapter = new GroupMemberManagerAdapter();
        groupMemberAdapter.setOnItemChildClickListener(this);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvMemberList.setLayoutManager(manager);
        rvMemberList.addItemDecoration(new LineDividerDecoration(this));
        rvMemberList.setAdapter(groupMemberAdapter);
        etSearch.setOnEditorActionListener(this);

        // Results come back through groupUpdateMemberListMvpView, which writes to the adapter, so
        // the adapter must be attached before this call.
        updateGroup();
        KeyboardUtils.setKeyboardVisible(etSearch, false);

    }

    public static void startUpMemberJoin(final String groupId){
        ActivityJumper.startActivity(ChatGroupMemberManagerActivity.class, intent -> {
            intent.putExtra(TYPE,TYPE_GROUP_MEMBER_JOIN);
            intent.putExtra(CHAT_GROUP_ID,groupId);
        });
    }

    public static void startUpMemberDel(final String groupId){
        ActivityJumper.startActivity(ChatGroupMemberManagerActivity.class, intent -> {
            intent.putExtra(TYPE,TYPE_GROUP_MEMBER_DEL);
            intent.putExtra(CHAT_GROUP_ID,groupId);
        });
    }

    public static void startUpAdmineJoin(final String groupId){
        ActivityJumper.startActivity(ChatGroupMemberManagerActivity.class, intent -> {
            intent.putExtra(TYPE,TYPE_GROUP_ADMINE_ADD);
            intent.putExtra(CHAT_GROUP_ID,groupId);
        });
    }

    public static void startUpAdmineDel(final String groupId){
        ActivityJumper.startActivity(ChatGroupMemberManagerActivity.class, intent -> {
            intent.putExtra(TYPE,TYPE_GROUP_ADMINE_DEL);
            intent.putExtra(CHAT_GROUP_ID,groupId);
        });
    }

    /**
     * The list is cast to Serializable for the intent, so its runtime class must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static void startUpCreateGroup(final List<ChatMember> chatMembers){
        ActivityJumper.startActivity(ChatGroupMemberManagerActivity.class, intent -> {
            intent.putExtra(TYPE,TYPE_GROUP_CREATE_GROUP);
            intent.putExtra(CHAT_MEMBERS, (Serializable) chatMembers);
        });
    }

    protected  void updateGroup(){
        // Passes the launch intent unchanged, so the presenter works from the same type and ids
        // this screen was started with.
        updateMemberListPresenter.groupUpdateAdminePresenter(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_text, menu);
        MenuItem item = menu.findItem(R.id.action_right);
        // Delete is the fallback label for an unknown type; join, admin-add and create-group show
        // add, and the two removal types show delete.
        String text = "删除";
        if(type == TYPE_GROUP_MEMBER_JOIN){
            text = "添加";
        }else  if(type == TYPE_GROUP_MEMBER_DEL){
            text = "删除";
        }else  if(type == TYPE_GROUP_ADMINE_ADD){
            text = "添加";
        }else  if(type == TYPE_GROUP_ADMINE_DEL){
            text = "删除";
        }else  if(type == TYPE_GROUP_CREATE_GROUP){
            text = "添加";
        }
        item.setTitle(text);
        // Routes toolbar menu clicks to onMenuItemClick below.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_right) {
            ChangeMember changeMember = new ChangeMember();
            changeMember.setType(type);
            // Walks the adapter's current data, so while a search is active only checked members
            // still shown are collected; a member checked and then filtered out by a search is
            // left out.
            List<ChatMember> chatMembers = groupMemberAdapter.getData();
            int size = chatMembers.size();
            List<ChatMember> chatMemberss = new ArrayList<>();
            for(int i = 0;i< size;i++){
                ChatMember chatMember = chatMembers.get(i);
                    if(chatMember.isCheck()){
                        chatMemberss.add(chatMember);
                    }
            }
            changeMember.setChatMembers(chatMemberss);
            // The event is posted only when at least one member is checked; the screen closes
            // either way.
            if(chatMemberss.size()>0){
                EventBus.getDefault().post(changeMember);
            }
            finish();
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The checkbox and the member's check flag are flipped together; onMenuItemClick reads the
        // flag on the ChatMember, and notifyDataSetChanged rebinds rows from it.
        ChatMember member = (ChatMember) adapter.getData().get(position);
        CheckBox cbCheckStatus = (CheckBox) view.findViewById(R.id.cb_check_status);
        if (cbCheckStatus.isChecked()) {
            cbCheckStatus.setChecked(false);
            member.setCheck(false);
        } else {
            cbCheckStatus.setChecked(true);
            member.setCheck(true);
        }
        adapter.notifyDataSetChanged();
    }

    //监听输入法搜索
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored, and returning false leaves every action to the default
        // handling as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = etSearch.getText().toString();
            if (!TextUtils.isEmpty(text)) {

                List<ChatMember> serchMembers = new ArrayList<>();
                int size = allMember.size();
                for (int i = 0; i < size; i++) {
                    ChatMember fullMember = allMember.get(i);
                    // && binds tighter than ||, so each emptiness check guards only its own
                    // contains; matching is a case-sensitive substring, e.g. query "Li" keeps name
                    // "Li Na" or company "Lido" but not "li".
                    if(!TextUtils.isEmpty(fullMember.getName())&&fullMember.getName().contains(text)
                            || !TextUtils.isEmpty(fullMember.getCompany())&&fullMember.getCompany().contains(text)){
                        serchMembers.add(allMember.get(i));
                    }

                }
                groupMemberAdapter.setNewData(serchMembers);
            }else {
                // An empty query shows the full list again.
                groupMemberAdapter.setNewData(allMember);
            }
            groupMemberAdapter.notifyDataSetChanged();
        }
        return false;
    }



    @Override
    public void groupUpdateMemberListMvpView(BatGetObjInfo batGetObjInfo) {

        // Replaces the search source with this result, while addData appends the same result to
        // what the adapter already shows, so a second delivery adds rows rather than replacing
        // them.
        allMember = batGetObjInfo.getResultObj();
        int size = allMember.size();
        for(int i = 0;i< size;i++){
            adminList.add(allMember.get(i).getId());
        }
        groupMemberAdapter.addData(batGetObjInfo.getResultObj());
        groupMemberAdapter.notifyDataSetChanged();
    }
}
