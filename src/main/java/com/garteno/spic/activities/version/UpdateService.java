/*
 * Checks the server for a newer app version each time the service is started and, when the app is
 * visible and the reply reports one, hands a download mission to the version-check library with a
 * custom update dialog and a custom progress dialog. The presenter is created on the first check
 * and attached to this service as its view, so responseAppVersion and showError are its callbacks.
 * A failed check starts a countdown whose completion runs the check again, so each error leads to
 * one more retry. onDestroy disposes any pending countdown and detaches the presenter.
 */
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

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;

/**
 * 页面文件描述：App更新Service
 */
public class UpdateService extends Service implements AppVersionView {
    /**
     * Set by responseAppVersion from the latest reply. Being static, it can be read without a
     * service reference. It keeps its previous value when the app is not visible, because that
     * reply returns before assigning it.
     */
    public static boolean hasNewVersion;
    /**
     * Compared with TextUtils.equals against the reply's status, so a null status counts as
     * neither on nor off.
     */
    public static final String STATUS_ON = "1";//有版本更新状态
    public static final String STATUS_OFF = "2";//无版本更新状态
    /**
     * Only the exact value "1" in the forced field makes an update mandatory; null or any other
     * value means optional.
     */
    public static final String FLAG_YES = "1"; // 强制更新状态

    private boolean forceUpdate = false;//是否强制更新
    private UpdateDialog updateDialog;
    /**
     * Collects every retry countdown observer so onDestroy can cancel them all at once; one entry
     * is added per failed check.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private AppVersionPresenter appVersionPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request, including repeated ones while the service is already running,
        // triggers a fresh check.
        checkAppVersion();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending countdown from calling checkAppVersion after the service is
        // gone.
        subscriptions.dispose();
        // The presenter is still null if no check ever ran.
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
        // Only completion of the countdown matters; its ticks and errors are ignored.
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
        // The observer is added to the composite so it can be disposed in onDestroy.
        countdown.subscribe(subscriber);
        subscriptions.add(subscriber);
    }


    @Override
    public void showProgress(boolean active, boolean pullToRefresh) {

    }

    public void checkAppVersion() {
        // Created once and reused by every retry, so the view is attached a single time.
        if (appVersionPresenter == null) {
            appVersionPresenter = new AppVersionPresenter(BoilerplateApplication.getInstance()
                    .getComponent().getRepository());
            appVersionPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<String, String>();
        // Sends the installed version name and a fixed type "1"; the server decides whether a
        // newer version exists.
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
        // Builds the mission: the download URL comes from the reply, a fresh download is forced,
        // and a notification is configured, with the APK saved under a folder on external storage.
        DownloadBuilder mission = AllenVersionChecker.getInstance()
                .downloadOnly(UIData.create()
                        .setDownloadUrl(appVersion.getDownloadUrl()))
                .setForceRedownload(true)
                .setSilentDownload(false)
                .setCustomVersionDialogListener(((context, request) -> {
                    //自定义版本更新对话框
                    updateDialog = UpdateDialog.createAndShow(context, force);
                    // The reply's remark is shown as the update notes, and force is passed to the
                    // dialog.
                    updateDialog.setTips(appVersion.getRemark());
                    updateDialog.setOnUpdateClickListener(() -> {
                    });
                    // The library shows the returned dialog; keeping it in the field lets the
                    // cancel listener close it.
                    return updateDialog;
                })).setNotificationBuilder(NotificationBuilder.create()
                        .setRingtone(true)
                        //下载图标
                        .setIcon(R.drawable.ic_file_download)
                        .setTicker("领道")
                        .setContentTitle("领道")
                        .setContentText(getResources().getString(R.string.text_updating))
                )
                .setShowDownloadingDialog(false)
                //设置下载目录
                .setDownloadAPKPath(Environment.getExternalStorageDirectory().getPath() + "/lingdao/Download/");


        // Turns on the downloading dialog and the notification, and supplies the custom progress
        // dialog.
        mission
                .setShowDownloadingDialog(true)
                .setShowNotification(true)
                //自定义进度对话框
                .setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
                    @Override
                    public Dialog getCustomDownloadingDialog(Context context, int progress, UIData request) {
                        // A new progress dialog is built whenever the library asks for one; it
                        // starts with the remark and a progress text of "0".
                        Dialog dialog = new LayoutDialog(context, R.style.dialog, R.layout.dialog_update_force_updating);
                        TextView tv = (TextView) dialog.findViewById(R.id.tv_update_tips);
                        tv.setText(appVersion.getRemark());
                        TextView tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                        tv_progress.setText("0");
                        return dialog;
                    }

                    @Override
                    public void updateUI(Dialog dialog, int progress, UIData request) {
                        TextView tv = (TextView) dialog.findViewById(R.id.tv_progress);
                        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb);
                        // The progress value goes to the bar, and the label is formatted through a
                        // string resource; for example, 42 yields the resource's text containing
                        // 42.
                        progressBar.setProgress(progress);
                        tv.setText(getString(R.string.versionchecklib_progress, progress));

                    }
                })
                .setOnCancelListener(() -> {
                    // The guard is needed because updateDialog stays null until the library has
                    // asked for the version dialog.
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
        // While the app is not visible, the reply is dropped. No dialog is shown, no retry is
        // scheduled, and hasNewVersion is left unchanged.
        if (!BoilerplateApplication.getInstance().isAppVisible()) {
            return;
        }
        // Status "1" sets the flag to true; "2", null or any other value sets it to false.
        hasNewVersion = (TextUtils.equals(STATUS_ON, appVersion.getStatus()));
        if (hasNewVersion) {
            forceUpdate = TextUtils.equals(FLAG_YES, appVersion.getForced());
            showUpdateDialog(appVersion, forceUpdate);
        }
    }

    @Override
    public void showError(String message) {
        // Every error reported by the presenter schedules a delayed re-check.
        scheduleRetry();
    }
}
