/*
 * Hosts a chat screen whose peer id comes from the "userId" extra. On a fresh start it attaches a
 * ChatFragment; after recreation it finds the restored one. If the intent carries a ShareBean, it
 * sends one text message with share attributes. A local broadcast receiver re-checks, on a worker
 * thread, that the contact or group still exists and closes the screen when it does not. An
 * EventBus subscription opens course or journal details. Everything registered in onCreate is
 * released in onDestroy, and a counter lets overlapping progress requests share one dialog.
 */
package com.hyphenate.chatuidemo.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import app.navigation.UIHelper;

import com.garteno.spic.R;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.unity.EaseChatTextSharePresenterPost;
import com.garteno.spic.unity.ShareBean;
import com.garteno.spic.unity.event.EaseConnection;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页面
 */
public class ChatActivity extends com.garteno.spic.base.BaseActivity {

    /**
     * Holds the most recently created instance and is set back to null in onDestroy.
     */
    public static ChatActivity activityInstance;
    private EaseChatFragment chatFragment;
    /**
     * Either a user id or a group id; the receiver tells them apart by the chatType extra (1 for a
     * user, 2 for a group).
     */
    String toChatUsername;
    BroadcastReceiver broadcastReceiver;
    LocalBroadcastManager broadcastManager;
    /**
     * Count of outstanding showProgress(true) calls, used to nest progress requests; it never goes
     * below zero.
     */
    int index;
    ProgressDialog progressDlg;

    ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        activityInstance = this;
        //聊天人或群id
        toChatUsername = getIntent().getExtras().getString("userId");
        // A ChatFragment is added only on a first creation. After recreation the FragmentManager
        // restores the existing one, and adding another would stack a second fragment in the
        // container.
        if (savedInstanceState == null) {
            chatFragment = new ChatFragment();
            //传入参数
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        } else {
            chatFragment = (EaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // Posted before this activity registers on the next lines, so a plain post like this is
        // not delivered back to this activity.
        EventBus.getDefault().post(new EaseConnection());
        registerBroadcastReceiver();
        EventBus.getDefault().register(this);

        Serializable serializableExtra = getIntent().getSerializableExtra("shareBean");
        // The share message is sent only when savedInstanceState is null, so recreating the
        // activity does not send it a second time.
        if (serializableExtra != null && savedInstanceState == null) {
            ShareBean shareBean = (ShareBean) serializableExtra;
            int shareType = shareBean.getShareType();//0 微课 1 微刊
            int contentType = shareBean.getContentType();//0 h5 1 视频
            // Codes outside 0 and 1 leave a label empty. For example, shareType 2 with title
            // "Intro" gives the text "[]Intro".
            String shareMainClass = "";
            String shareSecondClass = "";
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
            // The text is "[" + label + "]" + title. For example, shareType 0 and title "Intro"
            // give "[微课]Intro".
            EMMessage emMessage = EMMessage.createTxtSendMessage("[" + shareMainClass + "]" + shareBean.getTitle(), toChatUsername);
            // A missing chatType counts as 1, a single chat. Any other value, not just 2, makes
            // this a group message.
            int chatType = getIntent().getIntExtra("chatType", 1);
            if (chatType == 1) {
                emMessage.setChatType(EMMessage.ChatType.Chat);
            } else {
                emMessage.setChatType(EMMessage.ChatType.GroupChat);//设置为群聊
            }
            // The share fields travel as message attributes under fixed key names, and anything
            // that reads these messages has to use the same names.
            emMessage.setAttribute("key", "CustomMessageCellIdentifierCourse");
            emMessage.setAttribute("shareTitle", shareBean.getTitle());
            emMessage.setAttribute("shareSecondClass", shareSecondClass);
            emMessage.setAttribute("shareMainClass", shareMainClass);
            emMessage.setAttribute("shareContent", shareBean.getText());
            emMessage.setAttribute("shareCourseID", shareBean.getShareCourseID());
            emMessage.setAttribute("appType", shareBean.getAppType());//appType
            emMessage.setAttribute("shareIcon", shareBean.getAppImageUrl());
            emMessage.setStatus(EMMessage.Status.CREATE);
            EMClient.getInstance().chatManager().sendMessage(emMessage);
        }
    }

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent within this app's process
     * reach the receiver.
     */
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // close the chat if its contact or group no longer exists
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // chatType is read again from the current intent on every broadcast.
                            // getAllContactsFromServer queries the server, which is why this check
                            // runs on a new thread rather than in onReceive.
                            Bundle bundle = getIntent().getExtras();
                            int chatType = bundle.getInt("chatType", 1);
                            // Starts true, so the chat closes unless the id is found. A null list,
                            // or a chatType other than 1 or 2, also leads to finish.
                            boolean isExit = true;
                            if(chatType == 2){
                                List<EMGroup> emGroupList = EMClient.getInstance().groupManager().getAllGroups();
                                if(emGroupList != null){
                                    for(EMGroup emGroup : emGroupList){
                                        if(TextUtils.equals(toChatUsername, emGroup.getGroupId())){
                                            isExit = false;
                                        }
                                    }
                                }

                            }else if(chatType == 1){
                                List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
                                if(usernames != null){
                                    for(String username : usernames){
                                        if(TextUtils.equals(toChatUsername, username)){
                                            isExit = false;
                                        }
                                    }
                                }
                            }

                            // The result is copied into a final variable so the inner Runnable can
                            // read it, and finish is posted back to the UI thread.
                            final boolean finalIsExit = isExit;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(finalIsExit){
                                        finish();
                                    }
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        broadcastManager.unregisterReceiver(broadcastReceiver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
        // Both registrations made in onCreate are undone here. Without this, the receiver and the
        // subscriber would keep a reference to a destroyed activity.
        unregisterBroadcastReceiver();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // enter the new chat page
        String userId = intent.getStringExtra("userId");
        // Without a forwarded-message id, an intent for the same peer goes to super and the screen
        // stays open. For another peer, and for every forward, this instance finishes and restarts
        // with the new intent.
        if (TextUtils.isEmpty(intent.getStringExtra("forward_msg_id"))) {

            //跳到当前聊天页面
            if (toChatUsername.equals(userId))
                super.onNewIntent(intent);
            else {
                //如果不是当前聊天页面，就先结束当前的，在重新开启聊天页面打开转发的消息
                finish();
                startActivity(intent);
            }

        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment gets its back handling first, and then the activity always finishes,
        // whatever the fragment did.
        chatFragment.onBackPressed();
        finish();
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment explicitly after the activity's own handling.
        chatFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread for each posted share tap. type 0 opens course details and any other
     * value opens journal details; in both cases the event's url is passed as the course id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChatFragment(EaseChatTextSharePresenterPost chatTextSharePresenterPost) {
        if (chatTextSharePresenterPost.type == 0) {
            String url = chatTextSharePresenterPost.url;
            Intent intent = new Intent();
            intent.putExtra(CourseDetailActivity.COURSE_ID, url);
            intent.putExtra(MicroJournalDetailsActivity.TITLE, "微课详情");
            intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "2");
            UIHelper.showCourseDetailActivity(this, intent);
        } else {
            String url = chatTextSharePresenterPost.url;
            Intent intent = new Intent();
            intent.putExtra(MicroJournalDetailsActivity.COURSE_ID, url);
            intent.putExtra(MicroJournalDetailsActivity.TITLE, "微刊详情");
            intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1");
            UIHelper.showMicroJournalDetailsActivity(this, intent);
        }

    }

    /**
     * A dialog is requested each time the count lands on 1, and cancelled when it falls to 0 or
     * below. For example, show, show, hide, hide moves index through 1, 2, 1, 0: the dialog is
     * requested at the first and third steps and cancelled at the last.
     */
    @Override
    public void showProgress(boolean show, boolean cancel) {
        if (show) {
            ++index;
        } else if (index > 0) {
            --index;
        }

        if (index == 1) {
            showProgressDialog(cancel);
        } else {
            if (index <= 0) {
                cancelProgressDialog();
            }
        }
    }

    @Override
    public synchronized void showProgressDialog(boolean cancelable) {

        // Once the activity is finishing, no dialog is shown.
        if (isFinishing()) {
            return;
        }

        // The dialog is created lazily and reused until cancelProgressDialog sets the field back
        // to null.
        if (progressDlg == null) {
            progressDlg = new ProgressDialog(this);
            progressDlg.setMessage("请稍候");
            progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        // Only a true argument changes the setting. A false argument leaves whatever the reused
        // dialog already had.
        if (cancelable) {
            progressDlg.setCancelable(cancelable);
        }
        progressDlg.show();
    }

    @Override
    public synchronized void cancelProgressDialog() {
        // Returning early while finishing leaves both progressDlg and index unchanged.
        if (isFinishing()) {
            return;
        }
        if (progressDlg != null && progressDlg.isShowing()) {
            if (progressDlg.getContext() != null) {
                try {
                    progressDlg.dismiss();
                } catch (Exception e) {
                    return;
                }
            }
        }
        // Clearing the field and the count forgets any outstanding show requests, and the next
        // show builds a new dialog.
        progressDlg = null;
        index = 0;
    }

    @Override
    public void initImmersionBar() {
        // One ImmersionBar is kept per activity. Later calls reset it instead of creating another
        // one.
        if (mImmersionBar == null)
            mImmersionBar = ImmersionBar.with(this);
        else
            mImmersionBar.reset();
        if (getStatusBarColor() != 0)
            mImmersionBar.statusBarColor(getStatusBarColor());
        if (isStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(true, 0.2f);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }
        mImmersionBar.init();
    }

    @Override
    public int getStatusBarColor() {
        // Returns a color resource id rather than a resolved color value.
        return R.color.window_bg_color;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

}
