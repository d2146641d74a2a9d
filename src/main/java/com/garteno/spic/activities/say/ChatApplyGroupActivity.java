package com.garteno.spic.activities.say;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.chat.mvp.AddFriendMvpView;
import app.chat.mvp.ApplyMessageListPresenter;
import app.chat.mvp.ApplyMessageListView;
import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.GroupApplicationView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.ChatApplyAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.VeinsFragmentRefresh;
import com.garteno.spic.view.dialog.AuthenticationAgreeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import easemob.EaseMessageHelper;

import javax.inject.Inject;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists entries from the local invite table. The user can answer pending entries or delete any
 * entry.
 */
public class ChatApplyGroupActivity extends BaseActivity implements GroupApplicationView, AddFriendMvpView, ApplyMessageListView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.trf_layout)
    TwinklingRefreshLayout trlRefresh;

    @Inject
    DataRepository dataManager;
    @Inject
    GroupApplicationPresenter groupApplicationPresenter;
    @Inject
    ApplyMessageListPresenter applyMessageListPresenter;

    ChatApplyAdapter applyAdapter;
    View header;

    InviteMessgeDao inviteMessgeDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_apply_message);
        // Injection must come before attachView below, because the presenters are null until then.
        activityComponent().inject(this);
        // Binding comes after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        groupApplicationPresenter.attachView(this);
        applyMessageListPresenter.attachView(this);
        setToolBarText(R.string.activity_chat_group_apply_title);

        if (inviteMessgeDao == null) {
            inviteMessgeDao = new InviteMessgeDao(this);
        }

        // Inflated before initHead, which reads tv_apply from it.
        header = getLayoutInflater().inflate(R.layout.chat_group_apply_layout, null);

        applyAdapter = new ChatApplyAdapter();
        WrapContentLinearLayoutManager layoutLinearManager = new WrapContentLinearLayoutManager(this);
        rvMemberList.setLayoutManager(layoutLinearManager);
        applyAdapter.setHeaderView(header);

        rvMemberList.setAdapter(applyAdapter);
        applyAdapter.setOnItemChildClickListener(this);

        initHead();
        initRefresh();
    }

    /**
     * Shows the stored unread count once, then resets it to 0. For example, 3 unread shows "3"
     * plus the suffix. Later calls hide the label until the count rises again.
     */
    private void initHead() {
        TextView tvApply = (TextView) header.findViewById(R.id.tv_apply);
        if (inviteMessgeDao.getUnreadMessagesCount() > 0) {
            tvApply.setVisibility(View.VISIBLE);
            tvApply.setText(inviteMessgeDao.getUnreadMessagesCount() + "条申请");
        } else {
            tvApply.setVisibility(View.GONE);
        }
        inviteMessgeDao.saveUnreadMessageCount(0);
    }

    private void initRefresh() {
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned off, and onLoadMore does nothing.
                refreshLayout.setEnableLoadmore(false);
                // The local entries are shown first. The presenter is asked to load only when this
                // list is non-empty, and its result later replaces the adapter data.
                List<InviteMessage> list = inviteMessgeDao.getMessagesList();
                if (list.size() > 0) {
                    applyMessageListPresenter.loadApplyMessages();
                }

                // Reverses the DAO's order in place before the list goes to the adapter.
                Collections.reverse(list);
                applyAdapter.setNewData(list);
                applyAdapter.notifyDataSetChanged();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InviteMessage message = (InviteMessage) adapter.getData().get(position);
        if (view.getId() == R.id.tv_apply) {

            // Only these three statuses open the dialog. Taps on entries with any other status are
            // ignored.
            if (InviteMessage.InviteMessageStatus.BEINVITEED == message.getStatus()
                    || InviteMessage.InviteMessageStatus.BEAPPLYED == message.getStatus()
                    || InviteMessage.InviteMessageStatus.GROUPINVITATION == message.getStatus()) {
                AuthenticationAgreeDialog dialog = new AuthenticationAgreeDialog(ChatApplyGroupActivity.this, message.getStatus());
                dialog.setListener(new AuthenticationAgreeDialog.AuthenticationAgreeListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm passes 0 and cancel passes 1. Leaving with back sends nothing.
                        groupApplicationPresenter.handleInvite(message, 0);
                    }

                    @Override
                    public void onCancel() {
                        groupApplicationPresenter.handleInvite(message, 1);
                    }

                    @Override
                    public void onBack() {

                    }
                });
                dialog.show();
            }

        } else if (view.getId() == R.id.right) {
            // Removed from storage first, then from the adapter at the same position.
            inviteMessgeDao.deleteMessageId(message.getId());
            applyAdapter.remove(position);
        }
    }

    public static void setUp() {
        ActivityJumper.startActivity(ChatApplyGroupActivity.class, intent -> {});
    }

    @Override
    public void groupApplicationMvpView(Response response) {
        initHead();
    }

    @Override
    public void groupOperationInivatMvpView(InviteMessage message, int position) {
        // 0 is the value onConfirm passes. Only in that case is a chat message sent and the
        // refresh event posted.
        if (position == 0) {
            // With BEAGREED, a direct chat message goes to the sender. With AGREED or
            // GROUPINVITATION_ACCEPTED, a group message goes to the group id.
            if (message.getStatus() == InviteMessage.InviteMessageStatus.BEAGREED) {
                EMMessage msg = EMMessage.createTxtSendMessage("我通过了你的朋友验证请求，现在我们可以开始聊天了", message.getFrom());
                msg.setChatType(EMMessage.ChatType.Chat);
                EaseMessageHelper.onSetMessageAttributes(msg);
                EMClient.getInstance().chatManager().sendMessage(msg);
            } else if (message.getStatus() == InviteMessage.InviteMessageStatus.AGREED
                    || message.getStatus() == InviteMessage.InviteMessageStatus.GROUPINVITATION_ACCEPTED) {
                EMMessage msg = EMMessage.createTxtSendMessage("邀请" + message.getFromName() + "进入群聊", message.getGroupId());
                msg.setChatType(EMMessage.ChatType.GroupChat);
                EaseMessageHelper.onSetMessageAttributes(msg);
                EMClient.getInstance().chatManager().sendMessage(msg);
            }
            EventBus.getDefault().post(new VeinsFragmentRefresh());
        }
        // Runs for either outcome, reloading the list and the header.
        applyMessageListPresenter.loadApplyMessages();
        applyAdapter.notifyDataSetChanged();
        initHead();
    }

    @Override
    public void addFirendMvpView(Response response) {
        initHead();
    }

    @Override
    public void applyMessageListResponseMvpView(List<InviteMessage> response) {
        applyAdapter.setNewData(response);
        applyAdapter.notifyDataSetChanged();
        initHead();
    }
}
