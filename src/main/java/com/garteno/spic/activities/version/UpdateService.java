package com.garteno.spic.activities.version;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import appversion.AppVersionPresenter;
import appversion.AppVersionView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.SysGetAppVersion;
import com.garteno.spic.view.dialog.LayoutDialog;
import com.garteno.spic.view.dialog.UpdateDialog;

import device.DeviceInfo;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import l.d_2;

/**
 * 页面文件描述：App更新Service
 */
public class UpdateService extends Service implements AppVersionView {
    public static boolean hasNewVersion;
    public static final String STATUS_ON = "1";//有版本更新状态
    public static final String STATUS_OFF = "2";//无版本更新状态
    public static final String FLAG_YES = "1"; // 强制更新状态

    private boolean forceUpdate = false;//是否强制更新
    private UpdateDialog updateDialog;
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private AppVersionPresenter appVersionPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkAppVersion();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.dispose();
        if (appVersionPresenter != null) {
            appVersionPresenter.detachView();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * 倒计时结束后重新检查App新版本
     */
    private void scheduleRetry() {
        Observable<Integer> countdown = CountdownUtils.countdownObservable(10);
        DisposableObserver<Integer> subscriber = new DisposableObserver<Integer>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer aLong) {
            }

            @Override
            public void onComplete() {
                checkAppVersion();
            }
        };
        countdown.subscribe(subscriber);
        subscriptions.add(subscriber);
    }


    @Override
    public void showProgress(boolean active, boolean pullToRefresh) {

    }

    public void checkAppVersion() {
        if (appVersionPresenter == null) {
            appVersionPresenter = new AppVersionPresenter(BoilerplateApplication.getInstance()
                    .getComponent().getRepository());
            appVersionPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("versionNum", DeviceInfo.getAppVersionName(this));
        params.put("type", "1");
        appVersionPresenter.requestAppVersion(params);
    }


    /**
     * 显示App更新Dialog
     *
     * @param force true 强制更新
     */
    public void showUpdateDialog(SysGetAppVersion appVersion, boolean force) {
        l.a_2 mission = k.a_2.a()
                .a(d_2.a()
                        .a(appVersion.getDownloadUrl()))
                .b(true)
                .d(false)
                .a(((context, request) -> {
                    //自定义版本更新对话框
                    updateDialog = UpdateDialog.createAndShow(context, force);
                    updateDialog.setTips(appVersion.getRemark());
                    updateDialog.setOnUpdateClickListener(() -> {
                    });
                    return updateDialog;
                })).a(l.b_2.a()
                        .a(true)
                        //下载图标
                        .a(R.drawable.ic_file_download)
                        .b("领道")
                        .a("领道")
                        .c(getResources().getString(R.string.text_updating))
                )
                .c(false)
                //设置下载目录
                .a(Environment.getExternalStorageDirectory().getPath() + "/lingdao/Download/");


        mission
                .c(true)
                .e(true)
                //自定义进度对话框
                .a(new m.b_2() {
                    @Override
                    public Dialog a(Context context, int style, d_2 request) {
                        Dialog dialog = new LayoutDialog(context, R.style.dialog, R.layout.dialog_update_force_updating);
                        TextView tv = (TextView) dialog.findViewById(R.id.tv_update_tips);
                        tv.setText(appVersion.getRemark());
                        TextView tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                        tv_progress.setText("0");
                        return dialog;
                    }

                    @Override
                    public void a(Dialog dialog, int progress, d_2 request) {
                        TextView tv = (TextView) dialog.findViewById(R.id.tv_progress);
                        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb);
                        progressBar.setProgress(progress);
                        tv.setText(getString(R.string.versionchecklib_progress, progress));

                    }
                })
                .a(() -> {
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.dismiss();
                    }
                });

        if (mission != null) {
            mission.excuteMission(UpdateService.this);
        }
    }


    @Override
    public void responseAppVersion(SysGetAppVersion appVersion) {
        if (!BoilerplateApplication.getInstance().isAppVisible()) {
            return;
        }
        hasNewVersion = (TextUtils.equals(STATUS_ON, appVersion.getStatus()));
        if (hasNewVersion) {
            forceUpdate = TextUtils.equals(FLAG_YES, appVersion.getForced());
            showUpdateDialog(appVersion, forceUpdate);
        }
    }

    @Override
    public void showError(String message) {
        scheduleRetry();
    }
}
