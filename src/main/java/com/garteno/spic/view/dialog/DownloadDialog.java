/*
 * Downloads one file from a URL into a folder under the external storage download directory and
 * shows progress in a bottom dialog. A single worker thread runs download(), which reports start,
 * each chunk, finish and errors as messages to a handler on the thread that created the dialog;
 * the handler updates state, the progress bar and the button label. The action button starts the
 * download when idle, warns while busy or after a failure, and once finished passes the saved file
 * to an OpenFileListener and closes the dialog. On Wi-Fi the download starts by itself as soon as
 * the dialog is created.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garteno.spic.R;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.base.Constants;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.view.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.ClientProtocolException;

public class DownloadDialog extends Dialog {

    ProgressBar progressBar;
    TextView percentText;
    Button actionButton;
    Button sureButton;

    /**
     * These values double as message codes: 0 is sent when writing starts, 1 after each chunk, 2
     * at the end, and -1 carries an error.
     */
    private final static int STATE_IDLE = 0;
    private final static int STATE_DOWNLOADING = 1;
    private final static int STATE_FINISHED = 2;
    private final static int STATE_FAILED = 3;

    int totalSize;
    int downloadedSize;

    String savedPath;
    String downloadUrl;
    private TextView nameText;

    String fileName;
    public OpenFileListener listener;

    private File openedFile;
    private String folderName;

    /**
     * Written only by the handler, so every check in the button listener sees it on the handler's
     * thread.
     */
    private int state = 0;
    private boolean autoDownload;

    /**
     * Created with the constructing thread's looper, so UI work here runs on that thread while
     * download() runs on the worker.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // Message 0 comes after totalSize is known to be positive, so the bar's
                        // max is set before any progress update.
                        progressBar.setMax(totalSize);
                        state = STATE_DOWNLOADING;
                        break;
                    // The error text comes from the Bundle built in sendError.
                    case -1:
                        state = STATE_FAILED;
                        String error = msg.getData().getString("error");
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        break;
                    case 1:

                        break;
                    case 2:
                        // Sets the finished state and relabels the button; the click listener
                        // checks that label first and opens the file.
                        state = STATE_FINISHED;
                        Toast.makeText(context, "文件下载完成", Toast.LENGTH_SHORT).show();
                        onFinish();

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        actionButton.setText("打开");

                        FileInputStream inputStream = null;
                        try {

                             // Opens and closes the file at this path; a missing file only prints
                             // a stack trace and does not change state.
                             inputStream = new FileInputStream(Environment.getExternalStorageDirectory() + File.separator + "/spicDownload/" + folderName + "/" + fileName);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        break;
                }

                // only the start and progress messages update the progress display
                if (msg.what == 0 || msg.what == 1) {
                    progressBar.setProgress(downloadedSize);
                    // Multiplying as long avoids int overflow above about 21 MB: 512 of 2048 bytes
                    // gives 51200 / 2048 = 25%. totalSize is never zero here, because download()
                    // throws before sending any message when it is not positive.
                    int percent = (int) (downloadedSize * 100L / totalSize);
                    percentText.setText(percent + "%");
                }
            }

            super.handleMessage(msg);
        }
    };
    private Context context;
    private String url;
    private String downloadFileName;
    private BaseAdapter adapter;

    /**
     * One Thread object can start only once, so after a failure the button shows a message instead
     * of restarting it.
     */
    Thread downloadThread = new Thread() {
        @Override
        public void run() {
            try {
                String downloadDir = Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR;
                // folderName is appended straight after the directory and needs no leading
                // separator.
                String outDir = downloadDir + folderName + "/";
                // Rejects folder names that resolve outside the download directory, such as
                // "../x". The exception is reported below, so state becomes FAILED.
                if (!isInside(new File(downloadDir), new File(outDir))) {
                    throw new IOException("invalid folder name");
                }
                // Saves the local name under "fileName" before writing; the open branches rebuild
                // the path from this stored value, which is the same name download() writes to.
                PreferenceHelper.put(context, "fileName", downloadFileName);
                download(url, outDir);

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                sendError("下载失败,请重试~");
            } catch (IOException e) {
                e.printStackTrace();
                sendError("下载失败,请重试~");
            }
        }
    };

    public DownloadDialog(Context context, String url, String downloadFileName, String folderName, BaseAdapter adapter) {
        super(context, R.style.dialog_style_bottom);
        this.context = context;
        this.url = url;
        this.downloadFileName = downloadFileName;
        this.folderName = folderName;
        this.adapter = adapter;

        // Only the exact network type string "WIFI" turns on automatic download in onCreate.
        if ("WIFI".equals(NetworkUtils.getNetworkType(context))) {
            autoDownload = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        progressBar = (ProgressBar) findViewById(R.id.pb_dialog_download);
        percentText = (TextView) findViewById(R.id.tv_dialog_download);
        actionButton = (Button) findViewById(R.id.btn_dialog_download);
        nameText = (TextView) findViewById(R.id.tv_dialog_download_name);
        nameText.setText("下载\t" + downloadFileName + "\t文件");

        // Creates only the last directory level; download() later calls mkdirs for the full path.
        isExist(Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + folderName + "/");

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked before state, so the open action wins once the finish message has
                // relabelled the button.
                if ("打开".equals(actionButton.getText().toString())) {
                    openedFile = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + folderName + "/" + PreferenceHelper.get(context, "fileName"));
                    if (listener != null) {
                        listener.onOpenFileListener(openedFile);
                    }
                    dismiss();

                } else if (state == STATE_DOWNLOADING) {
                    ToastUtils.showLong("下载中，请稍等~");
                } else if (state == STATE_FAILED) {
                    ToastUtils.showLong("下载失败,请重试~");
                } else if (state == STATE_FINISHED) {
                    openedFile = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.DOWNLOAD_DIR + folderName + "/" + PreferenceHelper.get(context, "fileName"));
                    if (listener != null) {
                        listener.onOpenFileListener(openedFile);
                    }
                    dismiss();
                } else if (state == STATE_IDLE) {
                    // Guards against a second start, which would throw
                    // IllegalThreadStateException, for example after auto-download has started the
                    // thread.
                    if (downloadThread.getState() == Thread.State.NEW) {
                        downloadThread.start();
                    }
                } else {
                    //其它不可预料到异常
                    ToastUtils.showLong("下载失败,请重试~");
                }
            }
        });
        sureButton = (Button) findViewById(R.id.btn_dialog_download_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        percentText.setText("0%");
        if (autoDownload) {
            downloadThread.start();
        }
    }

    public void download(String inUrl, String outFilePath) throws IOException {
        // 下载函数
        fileName = inUrl.substring(inUrl.lastIndexOf("/") + 1);

        URL url = new URL(inUrl);
        URLConnection conn = url.openConnection();

        InputStream is = null;

        conn.connect();
        is = conn.getInputStream();

        totalSize = conn.getContentLength();
        // A server that omits the length reports -1, which ends the download here as a failure.
        if (totalSize <= 0) {

            throw new IOException("无法获知文件大小 ");
        }

        if (is == null) {
            throw new RuntimeException("stream is null");
        }

        // 把数据存入路径+文件名
        File tempFile = new File(outFilePath);
        File myFile = new File(outFilePath + downloadFileName);

        // Blocks a downloadFileName such as "../x" that would resolve outside the output folder.
        if (!isInside(tempFile, myFile)) {
            is.close();
            throw new IOException("invalid file name");
        }

        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }

        if (!myFile.exists()) {
            //如果没文件，就新建一个
            myFile.createNewFile();
        }

        // Opening the stream truncates any earlier file with the same name.
        FileOutputStream fos = new FileOutputStream(outFilePath + downloadFileName);

        try {
            byte buf[] = new byte[1024];
            downloadedSize = 0;
            // Resets the counter and sends the start message before the first read.
            sendState(STATE_IDLE);
            do {
                // 循环读取
                int numread = is.read(buf);

                if (numread == -1) {
                    // Sent only when read reports end of stream; an exception from read skips it
                    // and reaches the thread's error handling.
                    sendState(STATE_FINISHED);
                    break;
                }

                fos.write(buf, 0, numread);
                downloadedSize += numread;

                // One message per read of up to 1024 bytes, so the handler redraws the percentage
                // once per chunk.
                sendState(STATE_DOWNLOADING);
            } while (true);
        } finally {
            try {
                fos.close();
            } catch (Exception ex) {
                Log.e("tag", "error: " + ex.getMessage(), ex);
            }
            try {
                is.close();
            } catch (Exception ex) {
                Log.e("tag", "error: " + ex.getMessage(), ex);
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. With base /sdcard/dl,
     * /sdcard/dl/a passes, while /sdcard/dl/../x resolves to /sdcard/x and fails. The added
     * separator keeps /sdcard/dl2 from matching the /sdcard/dl prefix.
     */
    private static boolean isInside(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    private void sendState(int what) {
        Message msg = new Message();
        msg.what = what;
        handler.sendMessage(msg);
    }

    private void sendError(String error) {
        Message msg = new Message();
        msg.what = -1;
        Bundle data = new Bundle();
        data.putString("error", error);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    private void onFinish() {
    }

    //判断单个文件夹是否存在,如果不存在则创建
    public static void isExist(String s) {
        File file = new File(s);

        if (!file.exists()) {
            file.mkdir();
        }
    }

    public void setOnOpenFileListener(OpenFileListener listener) {
        this.listener = listener;
    }

    public interface OpenFileListener {
        void onOpenFileListener(File file);
    }
}
