/*
 * Downloads one URL into a folder on external storage on a background thread and shows the
 * progress as a percentage in an optional TextView. Callers construct it, optionally set the
 * TextView and the open-file listener, and then call startDownload. The worker thread posts state
 * codes to a Handler, which moves downloadState from start to progress and then to finished or
 * error on the Handler's thread. When the download finishes, the view is hidden and the listener
 * gets the file, rebuilt from the name stored in preferences. Later startDownload calls only react
 * to the current state, either with a toast or by handing the file over again.
 */
package com.garteno.spic.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garteno.spic.base.Constants;
import com.garteno.spic.view.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.ClientProtocolException;

public class FileDownloader {
    private Context context;
    TextView downloadTextView;
    private boolean isDownloading;

    /**
     * Bytes written so far and the Content-Length. The worker thread sets them and the handler
     * reads them to compute the percentage.
     */
    int downloadedSize;
    int totalSize;
    /**
     * Last path segment of the download URL, set by downloadFile. The saved file is named from
     * fileName instead.
     */
    String urlFileName;

    private String url;
    private String fileName;
    private String relativeDir;
    private File downloadedFile;

    /**
     * These state codes also serve as Message.what values. Errors are posted with -1 rather than
     * STATE_ERROR.
     */
    private static final int STATE_START = 0;
    private static final int STATE_PROGRESS = 1;
    private static final int STATE_FINISHED = 2;
    private static final int STATE_ERROR = 3;
    private int downloadState = STATE_START;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the FileDownloader, and that thread must have one. Every view update here runs on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case -1:
                        // 下载出错
                        downloadState = STATE_ERROR;
                        // The error text comes from the Bundle built in sendErrorMessage. The
                        // state becomes error, so later startDownload calls show the failure
                        // toast.
                        String error = msg.getData().getString("error");
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        super.handleMessage(msg);
                        return;
                    // handleDownloadState already set progress before starting the thread. This
                    // case repeats it and then falls through to the percentage update, as progress
                    // messages do.
                    case STATE_START:
                        downloadState = STATE_PROGRESS;
                        break;
                    case STATE_PROGRESS:
                        break;
                    // Finished returns before the percentage update because the view is being
                    // hidden. handleDownloadState then takes the finished branch and hands the
                    // file to the listener.
                    case STATE_FINISHED:
                        downloadState = STATE_FINISHED;
                        hideProgressView();
                        handleDownloadState();
                        super.handleMessage(msg);
                        return;
                    default:
                        super.handleMessage(msg);
                        return;
                }
                if (downloadTextView != null) {
                    // totalSize is always above 0 here, because downloadFile throws before sending
                    // any message otherwise. Example: 512 of 2048 bytes gives 25%. The product is
                    // computed as a long, so it does not wrap for large files.
                    int percents = (int) ((long) downloadedSize * 100 / totalSize);
                    downloadTextView.setText(percents + "%");
                }
            }
            super.handleMessage(msg);
        }
    };

    @NonNull
    private static String buildDownloadPath(String relativeDir, String urlFileName) {
        return Environment.getExternalStorageDirectory() + File.separator + "/spicDownload/" + relativeDir + "/" + urlFileName;
    }

    @NonNull
    public static String getDownloadedFilePath(Context context, String relativeDir, String urlFileName) {
        return Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + relativeDir + "/" + PreferenceHelper.get(context, "fileName");
    }

    // thread of downloading
    Thread downloadThread = new Thread() {
        // There is one Thread object per FileDownloader, and a Thread can start only once.
        // handleDownloadState starts it only from the start state, which it leaves at the same
        // moment.
        @Override
        public void run() {
            // download
            try {
                // The name is saved before downloading because the finished path is rebuilt from
                // this preference. Every FileDownloader writes the same key.
                PreferenceHelper.put(context, "fileName", (Object) fileName);
                // The folder path ends with a slash because downloadFile appends the file name
                // directly.
                downloadFile(url, Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + relativeDir + "/");
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                // Both failure kinds become the same error message posted to the handler, so the
                // Toast is shown on the handler's thread.
                sendErrorMessage("下载失败,请重试~");
            } catch (IOException e) {
                e.printStackTrace();
                sendErrorMessage("下载失败,请重试~");
            }
        }
    };

    public FileDownloader(Context context, String url, String fileName, String relativeDir) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.relativeDir = relativeDir;
    }

    /**
     * 开始下载；已下载完成时打开文件。
     */
    public void startDownload() {
        // Only the last folder level is created here. downloadFile later uses mkdirs for the full
        // path.
        isExist(Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + relativeDir + "/");

        // On the first call this starts the thread, and the text 0% is set afterwards. The
        // handler's messages are queued, so when this is called on the handler's thread they
        // update the view only after this method returns.
        handleDownloadState();
        if (downloadTextView != null) {
            downloadTextView.setText("0%");
        }
    }

    /**
     * 根据状态处理预览或下载。
     */
    private void handleDownloadState() {
        if (downloadState == STATE_PROGRESS) {
            ToastUtils.showLong("下载中，请稍等~");
        } else if (downloadState == STATE_ERROR) {
            ToastUtils.showLong("下载失败,请重试~");
        } else if (downloadState == STATE_FINISHED) {
            // The path is rebuilt from the preference value rather than the fileName field, using
            // the same folder path the worker wrote to.
            downloadedFile = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + relativeDir + "/" + PreferenceHelper.get(context, "fileName"));
            if (openFileListener != null) {
                openFileListener.onOpenFileListener(downloadedFile);
            }
        } else if (downloadState == STATE_START) {
            // The state changes before start, so a repeated call while the thread runs takes the
            // progress branch instead of starting the thread twice.
            downloadState = STATE_PROGRESS;
            downloadThread.start();
        } else {
            ToastUtils.showLong("下载失败,请重试~");
        }
    }


    public void downloadFile(String urlStr, String path) throws IOException {
        // Keeps the text after the last slash of the URL, for example a.pdf from files/a.pdf.
        this.urlFileName = urlStr.substring(urlStr.lastIndexOf("/") + 1);
        URL url = new URL(urlStr);
        URLConnection conn = url.openConnection();
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            conn.connect();
            inputStream = conn.getInputStream();
            // A value of -1 means the server sent no length. Both that and 0 throw, and the thread
            // turns the exception into the error message.
            this.totalSize = conn.getContentLength();
            if (this.totalSize <= 0) {
                throw new IOException("无法获知文件大小 ");
            }
            if (inputStream == null) {
                throw new RuntimeException("stream is null");
            }
            File file = new File(path);
            // This local File shadows the field, so the field is reached as this.fileName. path
            // must end with a separator for the concatenation to land inside the folder.
            File fileName = new File(path + this.fileName);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!fileName.exists()) {
                fileName.createNewFile();
            }

            fos = new FileOutputStream(path + this.fileName);
            byte[] buf = new byte[1024];
            downloadedSize = 0;
            // Start is sent once the output file is open and the counter is reset, before any
            // bytes arrive.
            sendProgressMessage(STATE_START);

            for (; ; ) {
                // read from netconnection to buf
                int numread = inputStream.read(buf);
                if (numread == -1) {
                    break;
                }
                fos.write(buf, 0, numread);
                downloadedSize += numread;
                sendProgressMessage(STATE_PROGRESS);
            }
            // Closed before finished is posted so the file is complete when the listener opens it.
            // The second close in finally has no further effect.
            fos.close();
            sendProgressMessage(STATE_FINISHED);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    Log.e("tag", "error: " + e.getMessage(), e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    Log.e("tag", "error: " + e.getMessage(), e);
                }
            }
            // Only HTTP connections can be disconnected. Other URLConnection types are left with
            // just their streams closed.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
    }


    /**
     * 创建文件夹
     */
    public static void isExist(String path) {
        // mkdir creates only the last level, so nothing is made when a parent folder is missing,
        // and no error is reported.
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdir();
        }
    }

    /**
     * Posts a bare state code. The handler reads downloadedSize itself rather than from the
     * message.
     */
    private void sendProgressMessage(int stateStart) {
        Message message = new Message();
        message.what = stateStart;
        this.handler.sendMessage(message);
    }

    private void sendErrorMessage(String error) {
        Message message = new Message();
        // -1 is the error code the handler switches on. The text travels under the key error.
        message.what = -1;
        Bundle data = new Bundle();
        data.putString("error", error);
        message.setData(data);
        this.handler.sendMessage(message);
    }


    /**
     * Called on finish so the percentage view disappears.
     */
    private void hideProgressView() {
        if (downloadTextView != null) {
            downloadTextView.setVisibility(View.GONE);
        }
    }


    public interface OnOpenFileListener {

        public void onOpenFileListener(File file);
    }

    /**
     * Receives the finished file. Without a listener, a finished download has no visible effect
     * beyond hiding the view.
     */
    public OnOpenFileListener openFileListener;

    public void setOnOpenFileListener(OnOpenFileListener openFileListener) {

        this.openFileListener = openFileListener;
    }

    public void setTextViewDownloading(TextView tvBar) {
        this.downloadTextView = tvBar;
    }

}
