/*
 * Lists the user's system messages, opens a matching screen when one is tapped, and deletes or
 * marks messages read through MessagePresenter. onCreate binds the views, injects dependencies,
 * attaches this activity as the presenter's view, sets up the list, checks connectivity and
 * requests the messages. The presenter answers through the MessageView callbacks showMessageList,
 * deleteMessage and addReadMessage. A tap or a confirmed delete first stores the chosen item in
 * messageListBean and its id in messageId. The read and delete requests, and their callbacks, then
 * use those fields, so they act on the last item chosen.
 */
package com.garteno.spic.activities.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;

import app.navigation.UIHelper;

import message.MessagePresenter;

import message.MessageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.adapter.MessageListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;
import com.garteno.spic.unity.user.UserObject;
import com.garteno.spic.view.dialog.RealNameDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 */

public class MessageListActivity extends BaseActivity implements MessageView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_net_nol)
    ImageView ivNetNol;
    @BindView(R.id.rl_message_net_nol)
    RelativeLayout rlMessageNetNol;
    @BindView(R.id.tv_nol)
    TextView tvNol;

    /**
     * Starts with its own empty list; showMessageList appends fetched items to it.
     */
    MessageListAdapter messageListAdapter;

    @Inject
    MessagePresenter messageListPresenter;
    /**
     * Last list returned by the presenter; deleteMessage searches it for the index to remove.
     */
    private List<SysGetMessageByTypeAndStatusModel.MessageListBean> messages;
    /**
     * Id of the last tapped or confirmed item; it starts empty, and deleteMessage matches nothing
     * while it is empty.
     */
    String messageId = "";
    /**
     * Last selected item; addReadMessage marks this object, so it must be set before a read
     * request is sent.
     */
    SysGetMessageByTypeAndStatusModel.MessageListBean messageListBean;
    @Inject DataRepository mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // Injection runs after binding and before attachView, so messageListPresenter is non-null
        // when the view is attached.
        activityComponent().inject(this);
        setToolBarText(R.string.message_list_title);
        // The view is attached before loadMessageList, so the presenter has somewhere to deliver
        // the result.
        messageListPresenter.attachView(this);
        initLayout();
        // Connectivity is checked once here; the list request below is sent whatever the result.
        initNetNol();
        loadMessageList();
    }

    private void initLayout() {


        //初始化布局
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        messages = new ArrayList<>();
        // At this point the adapter's list and messages are two separate ArrayList objects, not
        // one shared list.
        messageListAdapter = new MessageListAdapter(context, new ArrayList<>());
        rvList.setAdapter(messageListAdapter);

        // 开启滑动删除
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(messageListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvList);

        // 点击事件
        messageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The item is read from the adapter's data at the tapped position rather than from
            // messages, so it is the object being displayed.
            messageListBean = (SysGetMessageByTypeAndStatusModel.MessageListBean) adapter.getData().get(position);
            messageId = messageListBean.getId();
            // A tap on the child with id right deletes the item; a tap on any other child opens it
            // and then marks it read.
            if (view.getId() == R.id.right) {
                loadDeleteMessage();
            } else {
                // Type "1" with funcType "1" opens the item's getUrlOrId value in WebActivity, and
                // funcType "2" branches on moduleType. Any other type or funcType opens nothing
                // but still sends the read request below.
                if ("1".equalsIgnoreCase(messageListBean.getType())) {
                    if ("1".equalsIgnoreCase(messageListBean.getFuncType())) { // 链接
                        intent.putExtra(WebActivity.URL, messageListBean.getUrlOrId());
                        intent.putExtra(WebActivity.TITLE, "");
                        UIHelper.showWebActivity(activity, intent);

                    } else if ("2".equalsIgnoreCase(messageListBean.getFuncType())) {

                        // Module "1" hands the item's mentor and mentee ids to TeacherViewUtils.
                        if ("1".equalsIgnoreCase(messageListBean.getModuleType())) {
                            TeacherViewUtils.worshipTeacherWithEdit(activity, messageListBean.getMentorId(), messageListBean.getMenteeId(), false);
                        } else if ("2".equalsIgnoreCase(messageListBean.getModuleType())) { //任务
                            // Task types "3", "4" and "5" open a web page with taskId and bar type
                            // "4". Type "1" opens sign-up. Any other task type, including null
                            // (TextUtils.equals is false for null), opens the task details screen.
                            if (TextUtils.equals(messageListBean.getTaskType(), "3") || TextUtils.equals(messageListBean.getTaskType(), "4") || TextUtils.equals(messageListBean.getTaskType(), "5")) {
                                Map<String, String> mapValue = new HashMap<>();
                                mapValue.put("taskId", messageListBean.getTaskId());
                                String obj = StringUtils.buildUrl("http://portal.example/leaderHTML/158/idp/html/annualdevelopmentgoals.html", mapValue);
                                intent.putExtra(WebActivity.URL, obj);
                                intent.putExtra(WebActivity.BAR_TYPE, "4");
                                UIHelper.showWebActivity(activity, intent);
                            } else if (TextUtils.equals(messageListBean.getTaskType(), "1")) {
                                // A new bean carries only the task id and a user object whose user
                                // id is getUrlOrId, which is all the message supplies to
                                // signUpTaskWithEdit.
                                TaskGetTaskListModel.TaskListBean taskListBean = new TaskGetTaskListModel.TaskListBean();
                                taskListBean.setId(messageListBean.getTaskId());
                                taskListBean.setUserObject(new UserObject());
                                taskListBean.getUserObject().setUserId(messageListBean.getUrlOrId());
                                TeacherViewUtils.signUpTaskWithEdit(activity, taskListBean, messageListBean.getMentorId(), messageListBean.getMenteeId(), false);
                            } else {
                                UIHelper.showTaskDetailsApprenticeActivity(activity, messageListBean.getTaskId());
                            }
                        } else if ("3".equalsIgnoreCase(messageListBean.getModuleType())) { // 目标设定
                            // Unlike module "2", this adds fromNative=android, and it does nothing
                            // for task types other than "3", "4" and "5".
                            if (TextUtils.equals(messageListBean.getTaskType(), "3") || TextUtils.equals(messageListBean.getTaskType(), "4") || TextUtils.equals(messageListBean.getTaskType(), "5")) {
                                Map<String, String> mapValue = new HashMap<>();
                                mapValue.put("taskId", messageListBean.getTaskId());
                                mapValue.put("fromNative", "android");
                                String obj = StringUtils.buildUrl("http://portal.example/leaderHTML/158/idp/html/annualdevelopmentgoals.html", mapValue);
                                intent.putExtra(WebActivity.URL, obj);
                                intent.putExtra(WebActivity.BAR_TYPE, "4");
                                UIHelper.showWebActivity(activity, intent);
                            }
                        } else if ("4".equalsIgnoreCase(messageListBean.getModuleType())) { // 目标记录
                            // Modules "4" and "5" build the same parameters, taskId, personSymbol
                            // and fromNative, and differ only in the page they open.
                            Map<String, String> mapValue = new HashMap<>();
                            mapValue.put("taskId", messageListBean.getTaskId());
                            // The user id comes from the app-wide component rather than the
                            // injected mDataManager; it must be non-null, because equals is called
                            // on it.
                            String userId = BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("user_id");
                            String perSymbol = "3";//1为导师 2为弟子
                            // Mentee is checked first. A user who equals getMenteeId gets "2",
                            // even if also the mentor; one who matches only getMentorId gets "1";
                            // one who matches neither keeps "3".
                            if (userId.equals(messageListBean.getMenteeId())) {
                                perSymbol = "2";
                            } else {
                                if (userId.equals(messageListBean.getMentorId())) {
                                    perSymbol = "1";
                                }
                            }
                            mapValue.put("personSymbol", perSymbol);
                            mapValue.put("fromNative", "android");
                            String obj = StringUtils.buildUrl("http://portal.example/leaderHTML/158/idp/html/annualdevdetailslist.html", mapValue);
                            intent.putExtra(WebActivity.URL, obj);
                            intent.putExtra(WebActivity.BAR_TYPE, "4");
                            UIHelper.showWebActivity(activity, intent);
                        } else if ("5".equalsIgnoreCase(messageListBean.getModuleType())) { // 评价
                            Map<String, String> mapValue = new HashMap<>();
                            mapValue.put("taskId", messageListBean.getTaskId());
                            // Same role selection as module "4".
                            String userId = BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("user_id");
                            String perSymbol = "3";//1为导师 2为弟子
                            if (userId.equals(messageListBean.getMenteeId())) {
                                perSymbol = "2";
                            } else {
                                if (userId.equals(messageListBean.getMentorId())) {
                                    perSymbol = "1";
                                }
                            }
                            mapValue.put("personSymbol", perSymbol);
                            mapValue.put("fromNative", "android");
                            String obj = StringUtils.buildUrl("http://portal.example/leaderHTML/158/idp/html/evaluation_add.html", mapValue);
                            intent.putExtra(WebActivity.URL, obj);
                            intent.putExtra(WebActivity.BAR_TYPE, "4");
                            UIHelper.showWebActivity(activity, intent);
                        }

                    }

                } else if ("2".equalsIgnoreCase(messageListBean.getType())) {
                    // Type "2" messages open MessageDetailsActivity with the message text and only
                    // the date part of the creation time.
                    intent.putExtra(MessageDetailsActivity.MESSAGEDETAIL, messageListBean.getMessage());
                    intent.putExtra(MessageDetailsActivity.CREATETIME, DateUtils2.getDatePart(messageListBean.getCreateDatetime()));
                    UIHelper.startActivityOfClassWithIntent(activity, MessageDetailsActivity.class, intent);
                }
                // Sent after every non-delete tap, whichever branch ran, using the messageId
                // stored above.
                loadAddReadSysMessageById();
            }
        });


        /**
         * 长按删除
         */
        messageListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press asks for confirmation first. The item and its id are read only when
                // the dialog's listener fires, using the position captured at the time of the long
                // press.
                RealNameDialog confirmDialog = new RealNameDialog(context);
                confirmDialog.getTvContent().setText("");

                confirmDialog.setListener(() -> {
                    messageListBean = (SysGetMessageByTypeAndStatusModel.MessageListBean) adapter.getData().get(position);
                    messageId = messageListBean.getId();
                    loadDeleteMessage();
                });
                confirmDialog.show();
                // Returning true consumes the long press, so it is not also handled as a normal
                // click.
                return true;
            }
        });

    }

    /**
     * 消息已读
     */
    private void loadAddReadSysMessageById() {
        // Sends only messageId; the presenter's reply arrives in addReadMessage.
        Map<String, String> map = new HashMap<>();
        map.put("messageId", messageId);
        messageListPresenter.addReadMessage(map);
    }

    /**
     * 删除消息
     */
    private void loadDeleteMessage() {
        // The reply arrives in deleteMessage, which removes the item from the local lists.
        Map<String, String> map = new HashMap<>();
        map.put("messageId", messageId);
        messageListPresenter.deleteMessage(map);
    }

    private void initNetNol() {

        // Only switches visibility between the list and the no-network panel; it does not hold
        // back the request sent from onCreate.
        boolean avaliable = NetworkUtils.isNetworkAvailable(context);
        // 检查网络连接
        if (!avaliable) {
            rvList.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            rlMessageNetNol.setVisibility(View.GONE);
        }
    }

    /**
     * 获取消息列表接口
     */
    private void loadMessageList() {
        // Asks for messages with isRead "0" and type "0" for the cached user id; the result
        // arrives in showMessageList.
        Map<String, String> map = new HashMap<>();
        map.put("isRead", "0");
        map.put("type", "0");
        map.put("userId", mDataManager.getUserCache().getString("user_id"));
        messageListPresenter.loadMessageList(map);
    }

    @Override
    public void showMessageList(SysGetMessageByTypeAndStatusModel object) {
        // The returned list replaces messages. A null or empty result hides the list and shows the
        // panel with an empty-list text; otherwise the items are appended to the adapter's
        // existing data.
        messages = object.getMessageList();
        if (messages == null || messages.size() == 0) {
            rvList.setVisibility(View.GONE);
            rlMessageNetNol.setVisibility(View.VISIBLE);
            tvNol.setText("暂时没有消息哦~~");
        } else {
            messageListAdapter.addData(messages);
            messageListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 删除消息
     */
    @Override
    public void deleteMessage(Response response) {

        //判断集合中是否有此条消息
        for (int i = 0; i < messages.size(); i++) {
            // Case-insensitive linear search by id. Only the first match is removed, and nothing
            // is removed if messageId is empty or not found. The index from messages is also used
            // on the adapter, so both must hold the same items in the same order.
            if (!TextUtils.isEmpty(messageId) && messageId.equalsIgnoreCase(messages.get(i).getId())) {
                messageListAdapter.remove(i);
                // keep the local list in step with the adapter's data
                messages.remove(i);
                break;
            }
        }

        // The refresh and the snackbar happen even when no item matched; the response is not
        // inspected.
        messageListAdapter.notifyDataSetChanged();
        SnackbarUtils.showViewSnackbar(toolbar, "").show();

    }

    @Override
    public void addReadMessage(Response response) {
        // messageListBean is the same object the adapter holds, because it was taken from
        // adapter.getData(), so the refresh shows it as read.
        messageListBean.setIsRead("1");
        messageListAdapter.notifyDataSetChanged();
    }


}
