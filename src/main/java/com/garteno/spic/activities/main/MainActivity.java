package com.garteno.spic.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.mvp.SaveLogErrorPresenter;
import app.chat.mvp.SaveLogErrorView;
import app.common.PhoneInfoPresenter;
import app.common.SystemInfoMvpView;
import app.navigation.UIHelper;
import app.user.PersonDataView;
import app.user.UserInfoPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.version.UpdateService;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.main.FindFragment;
import com.garteno.spic.fragments.main.IPDFragment;
import com.garteno.spic.fragments.main.MainFragment;
import com.garteno.spic.fragments.main.MainWebFragment;
import com.garteno.spic.fragments.main.MineFragment;
import com.garteno.spic.fragments.main.VeinsFragment;
import com.garteno.spic.music.activity.AudioActivityListActivity;
import com.garteno.spic.music.service.MusicServiceManager;
import com.garteno.spic.unity.common.EventLog;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.ClearMessage;
import com.garteno.spic.unity.event.DeleteQuestionSuess;
import com.garteno.spic.unity.event.EaseConnection;
import com.garteno.spic.unity.event.RefreshConversion;
import com.garteno.spic.unity.event.UnReadMessage;
import com.garteno.spic.unity.event.VeinsFragmentRefresh;
import com.garteno.spic.unity.event.VideoPlayStatus;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen that UIHelper.showHome opens. Five bottom entries switch the fragment shown in
 * fl_ac_index: Home (MainFragment), Find (FindFragment), Content (VeinsFragment), the centre IPD
 * button (IPDFragment) and Me (MineFragment). Fragments are added once and then shown or hidden,
 * so each keeps its state while another tab is in front.
 */
public class MainActivity extends BaseActivity implements SystemInfoMvpView, PersonDataView, SaveLogErrorView {

    public static final int TAB_HOME = 0;
    public static final int TAB_FIND = 1;
    public static final int TAB_CONTENT = 2;
    public static final int TAB_IPD = 3;
    public static final int TAB_PERSON = 4;

    /**
     * Fragment tags, indexed by tab. The tag lets a recreated activity find the fragments the
     * FragmentManager restored instead of adding a second copy.
     */
    private static final String[] TAB_TAGS = {MainFragment.class.getSimpleName(), FindFragment.TAG,
            VeinsFragment.class.getSimpleName(), IPDFragment.class.getSimpleName(), MineFragment.TAG};
    private static final String KEY_CURRENT_TAB = "KEY_CURRENT_TAB";
    /**
     * The extra a web page's talkPage link puts on its intent (NativeLinkWebViewClient): it asks for
     * the Home tab, where the conversations are.
     */
    public static final String EXTRA_MAIN = "main";

    @Inject
    DataRepository mDataManager;
    /**
     * 上报手机信息
     */
    @Inject
    PhoneInfoPresenter splashPresenter;
    /**
     * 用户基本信息
     */
    @Inject
    UserInfoPresenter presenter;
    /**
     * 上报环信错误日志
     */
    @Inject
    SaveLogErrorPresenter saveLogErrorPresenter;

    @BindView(R.id.rb_ac_index_home)
    CheckBox rbAcIndexHome;
    @BindView(R.id.rb_ac_index_find)
    CheckBox rbAcIndexFind;
    @BindView(R.id.rb_ac_index_content)
    CheckBox rbAcIndexContent;
    @BindView(R.id.rb_ac_index_ipd)
    ImageView rbAcIndexIPD;
    @BindView(R.id.rb_ac_index_person)
    CheckBox rbAcIndexPerson;
    @BindView(R.id.fl_ac_index)
    FrameLayout flAcIndex;
    /***
     * 虚拟键
     */
    @BindView(R.id.ll_xunijian)
    View ll_xunijian;
    @BindView(R.id.rl_layout)
    View rl_layout;
    /**
     * 未读消息数
     */
    @BindView(R.id.tv_red_point)
    TextView tvRedPoint;
    /**
     * 消息入口
     */
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    /**
     * 音频播放中
     */
    @BindView(R.id.iv_audio_playing)
    ImageView ivAudioPlaying;

    private final Fragment[] fragments = new Fragment[TAB_TAGS.length];
    private int currentTab = -1;

    /**
     * Tells the server about chat disconnections and lets the home tab update its IM bar. The SDK
     * may call it off the main thread.
     */
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            EventBus.getDefault().post(new EaseConnection());
        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    saveLogErrorPresenter.saveLogError(String.valueOf(error), "disconnected| userId:"
                            + mDataManager.getUserCache().getString("user_id"));
                }
            });
            EventBus.getDefault().post(new EaseConnection());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        splashPresenter.attachView(this);
        presenter.attachView(this);
        saveLogErrorPresenter.attachView(this);
        EventBus.getDefault().register(this);
        EMClient.getInstance().addConnectionListener(connectionListener);

        initTabs();
        int tab = savedInstanceState != null ? savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_HOME) : TAB_HOME;
        selectTab(tab);

        // 检查版本更新
        startService(new Intent(this, UpdateService.class));
        // 上报手机信息; the type stays empty as on the login screens
        splashPresenter.requestPhoneInfo("");
        // 加载用户信息, which also refreshes the user cache; a guest has no user id
        String userId = mDataManager.getUserCache().getString("user_id");
        if (!TextUtils.isEmpty(userId)) {
            presenter.loadUserBaseInfo(userId);
        }
    }

    /**
     * Wires the bottom entries and the message and audio entries. The bindings are pre-generated
     * without listeners, so they are set here.
     */
    private void initTabs() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            fragments[i] = manager.findFragmentByTag(TAB_TAGS[i]);
        }
        rbAcIndexHome.setOnClickListener(v -> selectTab(TAB_HOME));
        rbAcIndexFind.setOnClickListener(v -> selectTab(TAB_FIND));
        rbAcIndexContent.setOnClickListener(v -> selectTab(TAB_CONTENT));
        rbAcIndexIPD.setOnClickListener(v -> selectTab(TAB_IPD));
        rbAcIndexPerson.setOnClickListener(v -> selectTab(TAB_PERSON));
        rlMessage.setOnClickListener(v -> UIHelper.showMessageActivity(MainActivity.this));
        ivAudioPlaying.setOnClickListener(v -> AudioActivityListActivity.setUp());
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_FIND:
                return new FindFragment();
            case TAB_CONTENT:
                return new VeinsFragment();
            case TAB_IPD:
                return new IPDFragment();
            case TAB_PERSON:
                return new MineFragment();
            case TAB_HOME:
            default:
                return new MainFragment();
        }
    }

    /**
     * Shows the fragment of the tab, creating it on first use, and hides the others. The checked
     * state of the entries follows; the IPD entry is an image and has none, so choosing it leaves
     * every box unchecked.
     */
    public void selectTab(int tab) {
        if (tab < 0 || tab >= fragments.length) {
            tab = TAB_HOME;
        }
        rbAcIndexHome.setChecked(tab == TAB_HOME);
        rbAcIndexFind.setChecked(tab == TAB_FIND);
        rbAcIndexContent.setChecked(tab == TAB_CONTENT);
        rbAcIndexPerson.setChecked(tab == TAB_PERSON);
        rbAcIndexIPD.setSelected(tab == TAB_IPD);
        if (tab == currentTab && fragments[tab] != null && fragments[tab].isAdded()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != tab && fragments[i] != null && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
        }
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            transaction.add(R.id.fl_ac_index, fragments[tab], TAB_TAGS[tab]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = tab;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * The fragment of a tab, or null while that tab has not been opened.
     */
    public Fragment getTabFragment(int tab) {
        return fragments[tab];
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (EXTRA_MAIN.equals(intent.getStringExtra(EXTRA_MAIN))) {
            selectTab(TAB_HOME);
        }
    }

    /**
     * On a web tab, back first goes back in the page's history.
     */
    @Override
    public void onBackPressed() {
        if (currentTab >= 0 && fragments[currentTab] instanceof MainWebFragment
                && ((MainWebFragment) fragments[currentTab]).goBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAudioPlaying();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    /**
     * The audio entry is visible only while music plays.
     */
    private void updateAudioPlaying() {
        ivAudioPlaying.setVisibility(MusicServiceManager.getInstance().isPlaying() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the unread count on the message entry; 0 or less hides the badge. Counts above 99
     * show as "99+".
     */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            tvRedPoint.setVisibility(View.GONE);
        } else {
            tvRedPoint.setVisibility(View.VISIBLE);
            tvRedPoint.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    private MainFragment mainFragment() {
        return fragments[TAB_HOME] instanceof MainFragment && fragments[TAB_HOME].isAdded()
                ? (MainFragment) fragments[TAB_HOME] : null;
    }

    /**
     * 刷新未读消息的数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadMessage(UnReadMessage event) {
        MainFragment fragment = mainFragment();
        if (fragment != null) {
            fragment.refreshUnread();
        }
    }

    /**
     * 环信是否连接上: the home tab shows or hides its IM-connection bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEaseConnection(EaseConnection event) {
        MainFragment fragment = mainFragment();
        if (fragment != null) {
            fragment.updateImConnection();
        }
    }

    /**
     * 刷新会话列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversion(RefreshConversion event) {
        MainFragment fragment = mainFragment();
        if (fragment != null) {
            fragment.refreshConversations();
        }
    }

    /**
     * 清除消息: a chat history was cleared, so the conversations and their unread counts are read
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMessage(ClearMessage event) {
        MainFragment fragment = mainFragment();
        if (fragment != null) {
            fragment.refreshConversations();
        }
    }

    /**
     * 资讯fragment刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVeinsFragmentRefresh(VeinsFragmentRefresh event) {
        if (fragments[TAB_CONTENT] instanceof VeinsFragment && fragments[TAB_CONTENT].isAdded()) {
            ((VeinsFragment) fragments[TAB_CONTENT]).reload();
        }
    }

    /**
     * A question was deleted: the Find tab lists hot questions, so it is built again and loads a
     * fresh list (at once if it is in front, otherwise the next time it is opened).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteQuestion(DeleteQuestionSuess event) {
        if (!event.isAddSuccess() || fragments[TAB_FIND] == null) {
            return;
        }
        Fragment old = fragments[TAB_FIND];
        fragments[TAB_FIND] = null;
        if (old.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
        }
        if (currentTab == TAB_FIND) {
            currentTab = -1;
            selectTab(TAB_FIND);
        }
    }

    /**
     * 视频展示状态: a video started or stopped, so the audio entry is checked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayStatus(VideoPlayStatus event) {
        updateAudioPlaying();
    }

    /**
     * 点击统计
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLog(EventLog event) {
        mDataManager.addUserLog(event.getType(), event.getDesc());
    }

    @Override
    public void responseInstallPhone() {
    }

    @Override
    public void responseErrorLog() {
    }

    @Override
    public void responseConfigParams() {
    }

    @Override
    public void getPersonDataResponse(UserGetUserBaseInfoModel responses) {
        // The presenter has already written the fields to the user cache, which the tabs read.
    }

    @Override
    public void saveLogErroMvpView(Response response) {
    }

    /***
     * 虚拟键操作
     */
    @Override
    public void vritualBarHeightOperate() {
        if (hasNavigationBar(this)) {
            ll_xunijian.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = ll_xunijian.getLayoutParams();
            layoutParams.height = getVirtualBarHeigh();
            ll_xunijian.setBackgroundColor(0xff000000);
            ll_xunijian.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EventBus.getDefault().unregister(this);
        splashPresenter.detachView();
        presenter.detachView();
        saveLogErrorPresenter.detachView();
        super.onDestroy();
    }
}
