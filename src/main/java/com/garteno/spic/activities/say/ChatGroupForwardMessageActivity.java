/*
 * Lets the user pick a person or group to receive either an existing chat message or a shared
 * course item. onCreate sets up the list and search box and asks the presenter for the candidate
 * list. forwadMessageListMvpView keeps that list in allMember and shows it, and the search key
 * filters allMember into the adapter. A tap on a row builds or looks up an EMMessage and shows
 * ForwardMessageDialog; its listener opens ChatActivity for the chosen target and finishes this
 * screen. The mode depends on whether the Msg_ID extra is empty, and each of the two setUP
 * launchers puts in only one of the two extras.
 */
package com.garteno.spic.activities.say;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.ForwardMessageListMvpView;
import app.chat.mvp.ForwardMessageListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupForwardMessageAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.unity.ShareBean;
import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.view.dialog.ForwardMessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupForwardMessageActivity extends BaseActivity implements TextView.OnEditorActionListener, ForwardMessageListMvpView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * id
     */
    public static final String Msg_ID = "MessageID";
    /**
     * 分享对象
     */
    public static final String SAHRE_BEAN = "SAHRE_BEAN";

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;

    GroupForwardMessageAdapter groupMemberAdapter;

    @Inject
    ForwardMessageListPresenter messageForwadListPresenter;

    @Inject
    com.garteno.spic.data.DataRepository dataManager;
    /**
     * 所有成员
     */
    private List<ChatMember> allMember = new ArrayList<>();

    private String forward_msg_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_forward_message);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_chat_group_forward_title);
        forward_msg_id = getIntent().getStringExtra(Msg_ID);
        groupMemberAdapter = new GroupForwardMessageAdapter();
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvMemberList.setLayoutManager(manager);


        rvMemberList.setAdapter(groupMemberAdapter);
        groupMemberAdapter.setOnItemChildClickListener(this);
        // Attached only after the adapter is set, since the presenter's reply goes into
        // groupMemberAdapter.
        messageForwadListPresenter.attachView(this);

        initIvClose();
        edContent.setOnEditorActionListener(this);

        initData();
        // Keeps the keyboard hidden when the screen opens.
        KeyboardUtils.setKeyboardVisible(edContent, false);
    }

    private void initData() {
        messageForwadListPresenter.loadForwardMessageList();
    }

    /**
     * 清楚编辑框按钮
     */
    private void initIvClose() {
        edContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (s.length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void clickCIvClose() {
        // Emptying the box fires the text watcher, which hides ivClose.
        edContent.setText("");
    }

    public static void setUP(String messageId) {
        // Message mode: only the message id is put in, so the share bean extra is absent.
        ActivityJumper.startActivity(ChatGroupForwardMessageActivity.class, intent -> intent.putExtra(Msg_ID, messageId));
    }

    public static void setUP(ShareBean shareBean) {
        // Share mode: only the share bean is put in, so Msg_ID is empty and onItemChildClick takes
        // the share branch.
        ActivityJumper.startActivity(ChatGroupForwardMessageActivity.class, intent -> {
            intent.putExtra(SAHRE_BEAN, shareBean);
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        ChatMember member = (ChatMember) groupMemberAdapter.getData().get(position);
        // An empty message id selects share mode, which reads the share bean from the intent.
        if (TextUtils.isEmpty(forward_msg_id)) {
            ShareBean shareBean = (ShareBean) getIntent().getSerializableExtra(SAHRE_BEAN);
            int shareType = shareBean.getShareType();
            int contentType = shareBean.getContentType();

            String shareMainClass = "";
            String shareSecondClass = "";

            // Share types 0 and 1 get a label and any other value leaves an empty one; for
            // example, shareType 1 with title "Intro" gives the text "[微刊]Intro".
            if (shareType == 0) {
                shareMainClass = "微课";
            } else if (shareType == 1) {
                shareMainClass = "微刊";
            }

            if (contentType == 0) {
                shareSecondClass = "H5";
            } else if (contentType == 1) {
                shareSecondClass = "视频";
            }

            // Type "1" is sent as a one-to-one chat to the member's id and every other type as a
            // group chat to the member's Easemob group id.
            EMMessage message = EMMessage.createTxtSendMessage("[" + shareMainClass + "]" + shareBean.getTitle(), "1".equals(member.getType()) ? member.getId() : member.getEasemobGroupId());

            // The chat type follows the same type "1" test as the recipient above, so a one-to-one
            // recipient is never sent as a group chat.
            if ("1".equals(member.getType())) {
                message.setChatType(EMMessage.ChatType.Chat);
            } else {
                message.setChatType(EMMessage.ChatType.GroupChat);
            }

            // 自定义布局key
            message.setAttribute("key", "CustomMessageCellIdentifierCourse");
            // 标题
            message.setAttribute("shareTitle", shareBean.getTitle());
            // 二级分类（H5  视频）
            message.setAttribute("shareSecondClass", shareSecondClass);
            // 主要分类
            message.setAttribute("shareMainClass", shareMainClass);

            // 内容
            message.setAttribute("shareContent", shareBean.getText());

            // 封面
            message.setAttribute("shareIcon", shareBean.getAppImageUrl());

            // The dialog gets the built message and the member, and this code only supplies what
            // happens afterwards through the listener.
            ForwardMessageDialog dialog = new ForwardMessageDialog(this, message, member);
            dialog.setListener(() -> {
                Intent intent = new Intent(ChatGroupForwardMessageActivity.this, ChatActivity.class);

                // Type "2" opens a group chat keyed by the Easemob group id and carries the group,
                // task, type and class extras; any other type opens a chat keyed by the member id.
                if ("2".equals(member.getType())) {
                    intent.putExtra("userId", member.getEasemobGroupId());
                    intent.putExtra("chatType", 2);
                    intent.putExtra("task_id", member.getMentorTaskId());
                    intent.putExtra("groupId", member.getId());
                    intent.putExtra("groupType", member.getGrouptType());
                    intent.putExtra("CLASS_ID", member.getClassId());
                } else {
                    intent.putExtra("userId", member.getId());
                }
                // The share bean is passed on to ChatActivity with the chat target.
                intent.putExtra("shareBean", shareBean);
                startActivity(intent);
                finish();
            });
            dialog.show();

        } else {
            // Message mode looks the message up by id in the local chat manager; if it is not
            // found, the tap does nothing.
            EMMessage message = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
            if (message != null) {
                ForwardMessageDialog dialog = new ForwardMessageDialog(this, message, member);
                dialog.setListener(() -> {
                    Intent intent = new Intent(ChatGroupForwardMessageActivity.this, ChatActivity.class);

                    if ("2".equals(member.getType())) {
                        intent.putExtra("userId", member.getEasemobGroupId());
                        intent.putExtra("chatType", 2);
                        intent.putExtra("task_id", member.getMentorTaskId());
                        intent.putExtra("groupId", member.getId());
                        intent.putExtra("groupType", member.getGrouptType());
                        intent.putExtra("CLASS_ID", member.getClassId());
                    } else {
                        intent.putExtra("userId", member.getId());
                    }
                    // Only the message id is passed on to ChatActivity; this branch sends no share
                    // bean.
                    intent.putExtra("forward_msg_id", forward_msg_id);
                    startActivity(intent);
                    finish();
                });
                dialog.show();
            }

        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is handled, and false is always returned, so the editor's default
        // action handling still runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String content = edContent.getText().toString();
                // An empty query restores the full list.
                if (!TextUtils.isEmpty(content)) {
                    List<ChatMember> contentMember = new ArrayList<>();
                    int size = allMember.size();
                    for (int i = 0; i < size; i++) {
                        ChatMember member = allMember.get(i);
                        // Groups (type "2") match when the query is contained in their name or
                        // description; others match only when company, job or job title equals the
                        // query exactly.
                        if ("2".equals(member.getType())) {
                            String name = member.getName();
                            String groupDes = member.getGroupDesc();
                            if (!TextUtils.isEmpty(name) && name.contains(content)) {
                                contentMember.add(member);
                                continue;
                            }
                            if (!TextUtils.isEmpty(groupDes) && groupDes.contains(content)) {
                                contentMember.add(member);
                                continue;
                            }
                        } else {
                            String company = member.getCompany();
                            String job = member.getJob();
                            String jobTitle = member.getJobTitle();

                            if (!TextUtils.isEmpty(company) && company.equals(content)) {
                                contentMember.add(member);
                                continue;
                            }
                            if (!TextUtils.isEmpty(job) && job.equals(content)) {
                                contentMember.add(member);
                                continue;
                            }
                            if (!TextUtils.isEmpty(jobTitle) && jobTitle.equals(content)) {
                                contentMember.add(member);
                                continue;
                            }
                        }
                        // Reached by any member not matched above, and it adds members whose
                        // company contains the query; for example, the query "Tech" misses the
                        // exact test on company "Tech Ltd" but is added here. Each member is added
                        // at most once because every earlier match continues the loop.
                        if (!TextUtils.isEmpty(member.getCompany()) && member.getCompany().contains(content)) {
                            contentMember.add(member);
                        }
                    }
                    groupMemberAdapter.setNewData(contentMember);
                } else {
                    groupMemberAdapter.setNewData(allMember);
                }
                groupMemberAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void forwadMessageListMvpView(BatGetObjInfo resp) {
        cancelProgressDialog();
        // The reply becomes the base list for later searches, as well as what the adapter shows.
        allMember = resp.getResultObj();
        groupMemberAdapter.setNewData(resp.getResultObj());
    }


}
