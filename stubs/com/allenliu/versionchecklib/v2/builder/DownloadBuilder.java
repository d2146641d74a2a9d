// Stand-in for AllenVersionChecker's DownloadBuilder, a download mission. excuteMission shows the version dialog, and on its commit button (or at once
// when silent) fetches the mission's URL with OkHttp into the download folder, reporting progress
// to the downloading dialog and a notification, then offers the file to the package installer.
// It talks only to the URL it was given: redirects are not followed.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    private static final String TAG = "VersionDownload";
    private static final String CHANNEL_ID = "version_download";
    private static final int NOTIFICATION_ID = 0x5e12;

    private final UIData data;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean forceRedownload;
    private boolean silent;
    private boolean showDownloadingDialog;
    private boolean showNotification;
    private String downloadDir;
    private NotificationBuilder notificationSettings;
    private CustomVersionDialogListener versionDialogProvider;
    private CustomDownloadingDialogListener downloadingDialogProvider;
    private OnCancelListener cancelListener;

    private Dialog downloadingDialog;
    private volatile Call call;
    private volatile boolean stopped;

    public DownloadBuilder(UIData data) {
        this.data = data;
    }

    /** true: download again even if the file is already there. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /** true: skip the version dialog and download straight away. */
    public DownloadBuilder setSilentDownload(boolean silent) {
        this.silent = silent;
        return this;
    }

    /** Whether the downloading dialog is shown. */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    /** Whether a progress notification is shown. */
    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** The folder the file is saved in. */
    public DownloadBuilder setDownloadAPKPath(String downloadDir) {
        this.downloadDir = downloadDir;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationSettings) {
        this.notificationSettings = notificationSettings;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener versionDialogProvider) {
        this.versionDialogProvider = versionDialogProvider;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener downloadingDialogProvider) {
        this.downloadingDialogProvider = downloadingDialogProvider;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /** Starts the mission; call on the main thread. */
    public void excuteMission(final Context context) {
        if (data == null || data.getDownloadUrl() == null || data.getDownloadUrl().isEmpty()) {
            Log.w(TAG, "no download URL, nothing to do");
            return;
        }
        if (silent || versionDialogProvider == null) {
            startDownload(context);
            return;
        }
        // The version dialog is built and shown on the caller's context right here, whereas the
        // library starts its own service and shows the dialog in an activity of its own.
        final Dialog dialog = versionDialogProvider.getCustomVersionDialog(context, data);
        if (dialog == null) {
            startDownload(context);
            return;
        }
        View commit = findView(context, dialog, "versionchecklib_version_dialog_commit");
        View cancel = findView(context, dialog, "versionchecklib_version_dialog_cancel");
        if (commit == null) {
            Log.w(TAG, "the version dialog has no commit button; the download cannot be started");
        } else {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                startDownload(context);
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                cancelled();
            });
        }
        if (!dialog.isShowing()) {
            showSafely(dialog);
        }
    }

    private static View findView(Context context, Dialog dialog, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void startDownload(final Context context) {
        File dir = downloadDir != null ? new File(downloadDir) : context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        final File target = new File(dir, fileName(data.getDownloadUrl()));
        if (!forceRedownload && target.isFile() && target.length() > 0) {
            finished(context, target);
            return;
        }
        final HttpUrl url = HttpUrl.parse(data.getDownloadUrl());
        if (url == null) {
            Log.w(TAG, "not an http(s) URL: " + data.getDownloadUrl());
            return;
        }
        if (showDownloadingDialog && downloadingDialogProvider != null) {
            downloadingDialog = downloadingDialogProvider.getCustomDownloadingDialog(context, 0, data);
            if (downloadingDialog != null) {
                downloadingDialog.setOnCancelListener(d -> {
                    stopped = true;
                    Call running = call;
                    if (running != null) {
                        running.cancel();
                    }
                    cancelled();
                });
                if (!downloadingDialog.isShowing()) {
                    showSafely(downloadingDialog);
                }
            }
        }
        updateNotification(context, 0, null);
        new Thread(() -> download(context, url, target), "version-download").start();
    }

    private void download(final Context context, HttpUrl url, final File target) {
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        File part = new File(target.getPath() + ".part");
        call = client.newCall(new Request.Builder().url(url).build());
        if (stopped) {
            return;
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = 0;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (stopped) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        final int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> progress(context, percent));
                        }
                    }
                }
            }
            if ((target.exists() && !target.delete()) || !part.renameTo(target)) {
                throw new IOException("cannot move the download to " + target);
            }
            final boolean reached100 = lastPercent == 100;
            main.post(() -> {
                if (!reached100) {
                    progress(context, 100);
                }
                finished(context, target);
            });
        } catch (IOException | RuntimeException e) {
            part.delete();
            if (stopped) {
                main.post(() -> updateNotification(context, -1, "cancelled"));
                return;
            }
            Log.w(TAG, "download failed", e);
            main.post(() -> failed(context));
        }
    }

    private void progress(Context context, int percent) {
        if (downloadingDialog != null && downloadingDialogProvider != null) {
            downloadingDialogProvider.updateUI(downloadingDialog, percent, data);
        }
        updateNotification(context, percent, null);
    }

    private void finished(Context context, File file) {
        dismissDownloadingDialog();
        updateNotification(context, 100, "100%");
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(install);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open the installer for " + file, e);
        }
    }

    private void failed(Context context) {
        dismissDownloadingDialog();
        updateNotification(context, -1, "download failed");
    }

    private void cancelled() {
        downloadingDialog = null;
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void dismissDownloadingDialog() {
        if (downloadingDialog != null && downloadingDialog.isShowing()) {
            downloadingDialog.dismiss();
        }
        downloadingDialog = null;
    }

    /** percent < 0 or a status text ends the progress bar. */
    private void updateNotification(Context context, int percent, String status) {
        if (!showNotification) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationBuilder s = notificationSettings != null ? notificationSettings : NotificationBuilder.create();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads",
                    s.ring ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        String text = s.content != null ? s.content : "";
        builder.setSmallIcon(s.icon != 0 ? s.icon : android.R.drawable.stat_sys_download)
                .setTicker(s.ticker)
                .setContentTitle(s.title)
                .setOnlyAlertOnce(true)
                .setContentText(status != null ? text + " " + status : text + " " + percent + "%");
        if (status == null) {
            builder.setProgress(100, Math.max(percent, 0), false).setOngoing(true);
        } else {
            builder.setAutoCancel(true);
        }
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot show the download notification", e);
        }
    }

    private static void showSafely(Dialog dialog) {
        try {
            dialog.show();
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot show dialog", e);
        }
    }

    private static String fileName(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "update.apk" : name;
    }
}
