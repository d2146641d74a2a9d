/*
 * Settings screen for a one-to-one chat that offers clearing the history and deleting the friend.
 * Both actions ask for confirmation in a ChatNameDialog. Clearing posts a ClearMessage event.
 * Deleting posts ClearMessage and also asks DelFriendPresenter to delete the friend. When the
 * presenter answers through delFirendMvpView, the screen closes and posts ChatFragment.Closed.
 */
package com.garteno.spic.activities.say;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.chat.mvp.DelFriendPresenter;
import app.chat.mvp.DelFriendView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.ClearMessage;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.ChatNameDialog;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.kyleduo.switchbutton.SwitchButton;

import javax.inject.Inject;

import app.user.QuitPresenter;

import org.greenrobot.eventbus.EventBus;

public class ChatSingleSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, DelFriendView {

    /**
     * Intent keys read in onViewClicked. Whoever opens this screen must supply the friend's id and
     * display name under them.
     */
    public static final String CHAT_SINGLE_SETTING_FIREND = "fid";
    public static final String CHAT_SINGLE_SETTING_NAME = "NAME";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Inject
    DataRepository dataManager;
    @Inject
    QuitPresenter mineSettingPresenter;
    @BindView(R.id.pdiv_clear_recording)
    CommonDataItemView pdiv_clear_recording;
    @BindView(R.id.tv_del)
    TextView tvDel;

    @Inject
    DelFriendPresenter delFirendPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        delFirendPresenter.attachView(this);
        setToolBarText(R.string.activity_chat_single_setting_title);
    }


    @BindView(R.id.iv_arrow_top)
    SwitchButton SbArrowTop;
    @BindView(R.id.iv_arrow_bother)
    SwitchButton SBArrowBother;

    @OnClick(R.id.pdiv_clear_recording)
    public void clearRecording() {
        ChatNameDialog chatNameDialog =  new ChatNameDialog(this, "请确定是否清空所有聊天记录");
        // This screen clears nothing itself. Whichever subscriber handles ClearMessage does the
        // clearing.
        chatNameDialog.setListener(() -> EventBus.getDefault().post(new ClearMessage()));
        chatNameDialog.show();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

            case R.id.iv_arrow_top:
                break;
            case R.id.iv_arrow_bother:
                break;
        }
    }


    @OnClick(R.id.tv_del)
    public void onViewClicked() {
        //单聊，删除联系人
        String fid = getIntent().getStringExtra(CHAT_SINGLE_SETTING_FIREND);

        String nickName = String.format("将好友\"%s\"删除，同时删除与该好友的聊天记录。", getIntent().getStringExtra(CHAT_SINGLE_SETTING_NAME));
          ChatNameDialog chatNameDialog =  new ChatNameDialog(this, nickName);
        chatNameDialog.setListener(() -> {
            // The history-clear event is posted before the delete request is made, not after its
            // reply.
            EventBus.getDefault().post(new ClearMessage());
            delFirendPresenter.delFriendPresenter(fid);
        });
        chatNameDialog.show();
    }



    @Override
    public void delFirendMvpView(Response response) {
        // Finishes first, then posts Closed so the chat screen can react to the deletion.
        finish();
        EventBus.getDefault().post(new ChatFragment.Closed());
    }

}
