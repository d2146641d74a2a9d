/*
 * Shows a bottom dialog that downloads one URL into the PathUtil file directory under the given
 * file name, shows percent progress, and hands the finished file to an OnOpenFileListener. The
 * download runs once on downloadThread, which onCreate starts by itself when the network type is
 * WIFI and which the download button starts otherwise. downloadFile streams the body to disk and
 * posts state messages to progressHandler, which updates the progress views and downloadState on
 * the thread that created the dialog. The download button starts the download, asks the user to
 * wait, reports failure, or opens the file and dismisses, depending on downloadState.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garteno.spic.R;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.ToastUtils;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.ClientProtocolException;

public class DownloadDialog2 extends Dialog {

    ProgressBar progressBar;
    TextView nameText;
    TextView progressText;
    String tempName;
    String tempPath;
    /**
     * Content length from the connection; downloadFile rejects 0 or less before any progress
     * message, so the percentage division never divides by zero.
     */
    int fileSize;
    /**
     * Written by the download thread per chunk and read by progressHandler when a message is
     * handled, so the progress shown is the value at handling time.
     */
    int downloadedBytes;
    /**
     * Last path segment of the URL, e.g. "a/b/report.pdf" gives "report.pdf"; the file on disk is
     * still named by fileName.
     */
    private String urlFileName;
    Button btnDownload, btnSure;
    private File downloadedFile;
    private String openText;
    /**
     * Set from the network type at construction; when true, onCreate starts the download without a
     * click.
     */
    private boolean onWifi;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_FINISHED = 2;
    private static final int STATE_FAILED = 3;
    private String fileName;
    private long expectedLength;
    /**
     * 0 :空闲
     * 1 ：下载中
     * 2：下载完成
     * 3：下载失败
     */
    private int downloadState = STATE_IDLE;
    private Context context;
    private String url;

    public OnOpenFileListener openFileListener;

    public interface OnOpenFileListener {
        void onOpenFileListener(File filePath);
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the constructing thread
     * and runs its view updates there, not on downloadThread.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    // This message is sent once, before any bytes are read: it sizes the bar,
                    // switches to downloading and falls through to draw the first progress.
                    case STATE_IDLE:
                        progressBar.setMax(fileSize);
                        downloadState = STATE_DOWNLOADING;
                        // fall through to update the progress
                    case STATE_DOWNLOADING:
                        progressBar.setProgress(downloadedBytes);
                        // The long multiply keeps large sizes from overflowing int: 30,000,000
                        // bytes times 100 is 3,000,000,000, above Integer.MAX_VALUE. With 512 of
                        // 2048 bytes this gives 25.
                        int x = (int) (downloadedBytes * 100L / fileSize);
                        progressText.setText(x + "%");
                        break;
                    case STATE_FINISHED:
                        downloadState = STATE_FINISHED;
                        Toast.makeText(context, "文件下载完成", Toast.LENGTH_SHORT).show();
                        onDownloadFinished();
                        if (TextUtils.isEmpty(openText)) {
                            btnDownload.setText("打开");
                        } else {
                            btnDownload.setText(openText);
                        }
                        try {
                            new FileInputStream(new File(PathUtil.getInstance().getFilePath(), urlFileName)).close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    // -1 is the code sendError uses; it maps to STATE_FAILED, and the toast text
                    // comes from the "error" bundle key.
                    case -1:
                        downloadState = STATE_FAILED;
                        String error = msg.getData().getString("error");
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    public DownloadDialog2(Context context, String url, String fileName, long expectedLength, String openText) {
        super(context, R.style.dialog_style_bottom);
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.openText = openText;
        this.expectedLength = expectedLength;
        if ("WIFI".equals(NetworkUtils.getNetworkType(context))) {
            onWifi = true;

        }
    }

    public DownloadDialog2(Context context, String url, long expectedLength, String fileName) {
        super(context, R.style.dialog_style_bottom);
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.expectedLength = expectedLength;
        if ("WIFI".equals(NetworkUtils.getNetworkType(context))) {
            onWifi = true;

        }
    }


    /**
     * A Thread can be started only once, so each dialog instance downloads at most once.
     * IOException and RuntimeException from downloadFile are reported to the handler as a
     * failure.
     */
    Thread downloadThread = new Thread() {
        @Override
        public void run() {
            try {
                downloadFile(url, PathUtil.getInstance().getFilePath().getAbsolutePath());
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                sendError("下载失败");
            } catch (IOException e) {
                e.printStackTrace();
                sendError("下载失败");
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendError("下载失败");
            }
        }
    };

    /**
     * Packs the text into the Bundle under "error", which the -1 case of progressHandler reads
     * back.
     */
    private void sendError(String error) {
        Message m = new Message();
        m.what = -1;
        Bundle data = new Bundle();
        data.putString("error", error);
        m.setData(data);
        progressHandler.sendMessage(m);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        progressBar = (ProgressBar) findViewById(R.id.pb_dialog_download);
        progressText = (TextView) findViewById(R.id.tv_dialog_download);
        btnDownload = (Button) findViewById(R.id.btn_dialog_download);
        nameText = (TextView) findViewById(R.id.tv_dialog_download_name);
        nameText.setText("下载\t" + fileName + "\t文件");
        File existFile = new File(PathUtil.getInstance().getFilePath(), fileName);
        if (isInsideDir(PathUtil.getInstance().getFilePath(), existFile)) {
            isExist(existFile.getAbsolutePath());
        }
        btnDownload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                File dir = new File(PathUtil.getInstance().getFilePath(), fileName);
                if (dir.exists() && downloadState == STATE_FINISHED) {
                    downloadedFile = new File(PathUtil.getInstance().getFilePath(), fileName);
                    if (openFileListener != null)
                        openFileListener.onOpenFileListener(downloadedFile);
                    dismiss();
                } else if (downloadState == STATE_DOWNLOADING) {
                    ToastUtils.showLong("下载中，请稍等~");
                } else if (downloadState == STATE_FAILED) {
                    ToastUtils.showLong("下载失败,请重试~");
                } else if (downloadState == STATE_FINISHED) {
                    downloadedFile = new File(PathUtil.getInstance().getFilePath(), fileName);
                    if (openFileListener != null)
                        openFileListener.onOpenFileListener(downloadedFile);
                    dismiss();
                } else if (downloadState == STATE_IDLE) {
                    // Right after start() the state stays IDLE until the first message is handled,
                    // so the thread state decides between starting and asking the user to wait;
                    // this also covers the Wi-Fi auto-start.
                    if (downloadThread.getState() == Thread.State.NEW) {
                        downloadThread.start();
                    } else {
                        ToastUtils.showLong("下载中，请稍等~");
                    }
                } else {
                    ToastUtils.showLong("下载失败,请重试~");
                }
            }
        });
        btnSure = (Button) findViewById(R.id.btn_dialog_download_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        progressText.setText("0%");
        if (onWifi) {
            // Auto-start happens only on Wi-Fi; otherwise the user has to press the download
            // button.
            downloadThread.start();
        }
    }

    public void downloadFile(String url, String targetFile) throws IOException {
        InputStream stream = null;
        FileOutputStream fos = null;
        // With no '/' in the URL, lastIndexOf gives -1 and the whole URL is used.
        urlFileName = url.substring(url.lastIndexOf("/") + 1);
        URLConnection conn = new URL(url).openConnection();
        conn.connect();
        // the content length drives the 0-100% progress bar
        stream = conn.getInputStream();
        // getContentLength returns -1 when the server sends no length, which the next check turns
        // into a failure.
        fileSize = conn.getContentLength();
        if (fileSize <= 0) {
            throw new RuntimeException("无法获知文件大小 ");
        }
        if (stream == null) {
            throw new RuntimeException("stream is null");
        }

        File pathFile = new File(targetFile);
        File file = new File(targetFile, fileName);
        // The canonical-path check stops a fileName such as "../x" from writing outside the target
        // directory; the stream is closed here because the finally block below isn't reached yet.
        if (!isInsideDir(pathFile, file)) {
            try {
                stream.close();
            } catch (Exception e) {
                Log.e("tag", "error: " + e.getMessage(), e);
            }
            throw new IOException("invalid file name: " + fileName);
        }
        if (pathFile.exists() == false) {
            //目录不存在则创建
            pathFile.mkdirs();
        }
        if (file.exists() == false) {
            file.createNewFile();
        }

        //判断要下载的文件大小与已下载下的文件大小是否一致，不一致则直接删除
        if (expectedLength != file.length()) {
            file.delete();
            file.createNewFile();
        }

        try {
            // Opening a FileOutputStream truncates the file, so writing starts at byte 0 whatever
            // is already on disk.
            fos = new FileOutputStream(file);
            byte buf[] = new byte[1024];
            downloadedBytes = 0;
            // Sent before reading so the handler sets the bar maximum first; the handler processes
            // messages in order, so this comes before every progress update.
            sendState(STATE_IDLE);
            do {
                int numread = stream.read(buf);
                if (numread == -1) {
                    break;
                }
                fos.write(buf, 0, numread);
                downloadedBytes += numread;
                // One message per chunk of at most 1024 bytes, so a 1,048,576-byte file posts at
                // least 1024 progress updates.
                sendState(STATE_DOWNLOADING);
            } while (true);
            // Reached only after read returns -1; an exception from read or write skips it and
            // goes to the catch blocks in run.
            sendState(STATE_FINISHED);
        } finally {
            // Both streams are closed even on failure, and close errors are only logged so they
            // don't replace the exception already in flight.
            try {
                stream.close();
            } catch (Exception e) {
                Log.e("tag", "error: " + e.getMessage(), e);
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                Log.e("tag", "error: " + e.getMessage(), e);
            }
        }
    }

    private void onDownloadFinished() {

    }

    /**
     * The trailing separator makes the prefix test exact: a directory /files would otherwise match
     * /files2/x. An IOException while resolving canonical paths counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only the state code is sent; the handler reads the progress numbers from the shared fields.
     */
    private void sendState(int state) {
        Message m = new Message();
        m.what = state;
        progressHandler.sendMessage(m);
    }

    public static void isExist(String strFile) {
        File file = new File(strFile);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Without a listener, pressing open on a finished download only dismisses the dialog.
     */
    public void setOnOpenFileListener(OnOpenFileListener openFileListener) {
        this.openFileListener = openFileListener;
    }
}
