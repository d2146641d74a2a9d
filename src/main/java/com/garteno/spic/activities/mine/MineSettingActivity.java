/*
 * Settings screen that shows the user's identity and organisation verification states and the size
 * of the external cache, with entries for account management, feedback, the privacy page and
 * logout. Views are bound by ButterKnife, and the repository and quit presenter are injected in
 * onCreate. The status labels are rebuilt from the user cache in onCreate, in onResume and on each
 * UserState event from EventBus. Cache clearing runs on a Timer thread and reports back through a
 * Handler message with what 100, which handleMessage turns into a refreshed size label. Logout
 * goes through QuitPresenter, and quitRespose clears local session data.
 */
package com.garteno.spic.activities.mine;

import app.dialog.SnackbarUtils;

import app.navigation.UIHelper;

import app.user.QuitPresenter;

import app.user.QuitView;

import com.garteno.spic.data.DataRepository;

import com.garteno.spic.tools.common.LoginSessionManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.UserState;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.RealNameDialog;
import com.hyphenate.chatuidemo.DemoHelper;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import files.DrawableData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSettingActivity extends BaseActivity  implements Handler.Callback ,QuitView {
    @Inject
    DataRepository dataManager;
    @Inject
    QuitPresenter mineSettingPresenter;
    /**
     * Created in onCreate with this activity as its callback, so messages sent from the timer
     * thread are handled on the main thread in handleMessage.
     */
    Handler handler;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdiv_account)
    CommonDataItemView pdivAccount;
    @BindView(R.id.pdiv_clear_cache)
    CommonDataItemView pdivClearCache;
    @BindView(R.id.pdiv_about_us)
    CommonDataItemView pdivAboutUs;
    @BindView(R.id.btn_quite)
    Button btnQuite;
    @BindView(R.id.cdiv_user_rank)
    CommonDataItemView cdivUserRank;
    @BindView(R.id.cdiv_user_company)
    CommonDataItemView cdivUserCompany;
    @BindView(R.id.cdiv_opinion)
    CommonDataItemView cdivOpinion;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.line_h)
    LinearLayout lineH;
    @BindView(R.id.pdiv_passwrod_protocol)
    CommonDataItemView pdivPasswrodProtocol;
        /**
         * One decimal place and a literal MB suffix: 3.5 becomes 3.5MB, and a value such as 0.04
         * rounds to 0.0MB.
         */
        private DecimalFormat df = new DecimalFormat("0.0MB");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Injection must come before attachView, which needs mineSettingPresenter.
        // ButterKnife.bind must come before any view access below, and setUserApplyInfo needs both
        // dataManager and the bound views.
        activityComponent().inject(this);
        mineSettingPresenter.attachView(this);
        ButterKnife.bind(this);
        //toolbar 设置
        setToolBarText(R.string.gragment_main_mine_setting);
        handler = new Handler(this);
        pdivClearCache.getTvContent().setText(getCacheSize());
        setUserApplyInfo();

        // 注册 EventBus
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 建立用户认证信息
        setUserApplyInfo();
    }

    /**
     * 建立用户认证信息
     */
    private void setUserApplyInfo() {

        // 认证状态：1-已认证；2-未认证；3-未上传
        if ("1".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS"))) {
            cdivUserRank.setContent("已认证");
        }else if ("2".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS"))) {
            cdivUserRank.setContent("未认证");
        }else if ("3".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS"))) {
            cdivUserRank.setContent("未上传");
        }else{
            // Any value other than 1, 2 or 3, including a missing key, falls back to the
            // not-verified label, the same text as status 2.
            cdivUserRank.setContent("未认证");
        }

        // Organisation status 1 or 5 shows as under review and 3 as verified; 2, 4, a missing
        // value or any other code all show as not verified.
        if ("1".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS")) ||
                "5".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))) {
            cdivUserCompany.setContent("审核中");
        }else if ("2".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))) {
            cdivUserCompany.setContent("未认证");
        }else if ("3".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))) {
            cdivUserCompany.setContent("已认证");
        }else if ("4".equalsIgnoreCase(dataManager.getUserCache().getString("SYS_ORG_STATUS"))) {
            cdivUserCompany.setContent("未认证");
        }else{
            cdivUserCompany.setContent("未认证");
        }

        cdivUserRank.getTvContent().setTextColor(context.getResources().getColor(R.color.gray_color_bg_999999));
        cdivUserCompany.getTvContent().setTextColor(context.getResources().getColor(R.color.gray_color_bg_999999));
    }

    @OnClick({R.id.pdiv_account})
    public void toAccount() {
       UIHelper.showAccountManagerActivity(this);
    }
    @OnClick({R.id.pdiv_clear_cache})
    public void toClearCache() {
        // The label itself serves as the busy flag: while it shows the in-progress text set below,
        // another tap only shows a wait message.
        if ("清理中".equalsIgnoreCase(pdivClearCache.getTvContent().getText().toString())){
            SnackbarUtils.showViewSnackbar(toolbar,"清理中,请稍等~").show();
        }else if ("0MB".equalsIgnoreCase(getCacheSize())){
            SnackbarUtils.showViewSnackbar(toolbar,"没有清理的文件~").show();
        }else {
            pdivClearCache.getTvContent().setText("清理中");
            // A new one-shot Timer runs the task after 1000 ms on its own thread. The task cancels
            // the timer itself, so the timer's thread ends after the single run.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    wipeCache();
                    Message message = new Message();
                    message.what = 100;
                    handler.sendMessage(message);
                    timer.cancel();
                }
            };
            timer.schedule(task, 1000);
        }
    }

    /**
     * 清除应用缓存的方法
     */
    public void wipeCache() {
        File file = context.getExternalCacheDir();
        try {
            // An IOException is printed and dropped. The timer task still sends the refresh
            // message, so the label then shows whatever size remains.
            DrawableData.cleanDirectory(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地缓存大小
     */
    public String getCacheSize() {
        File file = context.getExternalCacheDir();
        double fileSize = 0;
        // 外部存储不可用时缓存目录为 null
        if (file != null && file.exists()) {
            fileSize = DrawableData.sizeOf(file);
            // Divides by 1024 × 1024 so the MB suffix applies; for example, a size of 3670016
            // becomes 3.5.
            fileSize /= (1024 * 1024);
        }
        String formatFileSize = df.format(fileSize);
        // 0.0MB is shortened to 0MB, the exact text toClearCache compares against.
        return "0.0MB".equalsIgnoreCase(formatFileSize) ? "0MB" : formatFileSize;
    }

    @OnClick({R.id.cdiv_user_rank})
    public void clickToRank() {

        // 认证状态：1-已认证；2-未认证；3-未上传
        if ("2".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS"))) {
            UIHelper.showPersonModifyIDCardCompleteActivity(activity, new Intent());
        }else {
            UIHelper.showPersonCertificationIdCardActivity(activity, new Intent());
        }
    }

    @OnClick({R.id.cdiv_user_company})
    public void toUserCommpanyVerify() {
        // 认证状态：1-已认证；2-未认证；3-未上传
        if ("2".equalsIgnoreCase(dataManager.getUserCache().getString("IDENTITY_STATUS"))) {
            String apply =  context.getString(R.string.idcard_apply);
            RealNameDialog realNameDialog = new RealNameDialog(context, apply);
            realNameDialog.getTvContent().setText(R.string.id_card_apply_hint);
            realNameDialog.setListener(()->{
                UIHelper.showPersonModifyIDCardCompleteActivity(activity,new Intent());
            });
            realNameDialog.show();
        }else {
            UIHelper.showPersonCertificationUserCompanyActivity(activity, new Intent());
        }
    }
    @OnClick({R.id.cdiv_opinion})
    public void toOpinion() {
        UIHelper.showMineFeedBackActivity(this);
    }


    @OnClick({R.id.btn_quite})
    public void toQuite() {
        RealNameDialog realNameDialog = new RealNameDialog(context);
        realNameDialog.getTvContent().setText("确认退出登录？");
        // The quit request carries the token; quitRespose does the local logout once it is answered.
        realNameDialog.setListener(()->{
            mineSettingPresenter.quit();
        });
        realNameDialog.show();
}
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 100) {
            pdivClearCache.getTvContent().setText(getCacheSize());
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    @Override
    public void quitRespose(Response response) {
            finish();
            WebStorage.getInstance().deleteAllData();
            dataManager.getUserCache().clear();
            LoginSessionManager.getInstance().clear();
            UIHelper.showGuideActivity(this);
            DemoHelper.getInstance().logout(false,null);
    }

    /**
     * Delivered on the main thread, which the view updates in setUserApplyInfo require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserState(UserState userState){
        // 建立用户认证信息
        setUserApplyInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call at the end of onCreate. Without it,
        // EventBus would keep a reference to the destroyed activity.
        super.onDestroy();
        // 反注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.pdiv_passwrod_protocol)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra(WebActivity.URL,"http://portal.example/version/privacy.html");
        intent.putExtra(WebActivity.BAR_TYPE,"2");
        intent.putExtra(WebActivity.TITLE,getString(R.string.activity_setting_protocol));
        UIHelper.showWebActivity(this,intent);
    }
}
