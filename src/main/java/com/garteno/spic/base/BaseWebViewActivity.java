/*
 * Hosts a web page in a WebView and links it to native pickers, uploads and a full-screen video
 * view. A subclass assigns url, mWebView, pg1 and errorView, then calls initWeb, which sets up the
 * clients, the JavaScript bridge and the settings, then loads the page. A file request comes from
 * the page's chooser, from bridge calls or from the WebView client. Each request stores a mode in
 * resouceFile and opens a popup or a picker. onActivityResult then passes the chosen path back to
 * the pending chooser callback, or sends it to the presenter for upload. uploadSuccess reports the
 * result to page JavaScript, choosing the function by the same mode.
 */
package com.garteno.spic.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;
import app.popup.SelectImageFilePopup;
import app.popup.SelectImagePopup2;
import app.ui.binding.NativeLinkWebViewClient;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.activities.say.ChatUpdateFileActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.gzsll.jsbridge.WVJBWebView;

import device.DeviceInfo;

import json.JsonUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements FileUploadMvpView so that the attached presenter reports finished uploads through
 * uploadSuccess.
 */
public class BaseWebViewActivity extends BaseActivity implements FileUploadMvpView {

    private static final String TAG = BaseWebViewActivity.class.getSimpleName();

    @javax.inject.Inject
    DataRepository mDataManager;
    @javax.inject.Inject
    FileUploadPresenter uploadAndDownloadPresenter;

    protected String url;
    protected WVJBWebView mWebView;
    protected ProgressBar pg1;
    /**
     * Defaults to TYPE_ID, so callback uploads with flavour "2" unless a subclass sets TYPE_PATH,
     * which skips the upload entirely.
     */
    String type = "1";
    public static final String TYPE_ID = "1";
    public static final String TYPE_PATH = "2";

    /**
     * Static, so every instance shares it. It is a raw type because it holds either a Uri[]
     * callback or a single-Uri callback. It must be answered once and then set to null.
     */
    public static ValueCallback mFilePathCallback;
    // 标识文件句柄
    int resouceFile;
    /**
     * Modes stored in resouceFile. They select the upload flavour in callback and the page
     * function called by uploadSuccess.
     */
    public static final int RESOUCE_FILE = 1;
    public static final int RESOUCE_PHOTO = 2;
    public static final int RESOUCE_PHOTO_HANDLE_FILE_OR_IMAGE = 3;
    /**
     * Passed to ChatUpdateFileActivity.setUP and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_FILE = 1000;

    /**
     * evaluateJavascript returns a JSON-encoded value, so a string result arrives quoted.
     * showDialog therefore tests contains("1") instead of equality.
     */
    String isFileDisplay;//标识文件或图片是否选择过。1：选择 0:没选择
    protected View errorView;
    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * Matches the parent's width and wraps content in height. It is used both for the custom view
     * inside the container and for the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private WebChromeClient.CustomViewCallback customViewCallback;
    DatePickerHelper dateDialogInputDialog;
    SelectImageFilePopup filePhotoPic;
    SelectImagePopup2 notFilePhotoPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The injection must finish before initWeb, which reads mDataManager.
        activityComponent().inject(this);
    }

    /**
     * Precondition: mWebView is assigned first. An empty url returns after the presenter is
     * attached but before any client is set, so nothing loads. The injected presenter is replaced
     * here by a new one.
     */
    public void initWeb() {
        uploadAndDownloadPresenter = new FileUploadPresenter(mDataManager);
        uploadAndDownloadPresenter.attachView(this);
        if (mWebView == null) {
            throw new IllegalArgumentException("mWebView is not null");
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setSettingWebView();

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
                showCustomView(paramView, paramCustomViewCallback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Example: a progress of 50 shows the bar at 50, while 81 or more hides it before
                // loading reaches 100.
                if (pg1 != null) {
                    if (newProgress > 80) {
                        pg1.setVisibility(View.GONE);
                    } else {
                        pg1.setVisibility(View.VISIBLE);
                        pg1.setProgress(newProgress);
                    }
                }

            }

            // Returning true means the app now owns valueCallback and must answer it exactly once.
            // A selection answers it in onActivityResult, and a cancel answers it with null in
            // cancelFilePathCallback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {

                Log.e(TAG, "--------调用onShowFileChooser");
                resouceFile = RESOUCE_PHOTO;
                showDialog();

                mFilePathCallback = valueCallback;

                return true;
            }

            // These single-Uri variants share the raw field. onActivityResult delivers a bare Uri
            // to them only when the SDK is at or below JELLY_BEAN_MR2.
            public void openFileChooserWithCapture(ValueCallback<Uri> uploadMsg, String a, String b) {

                Log.e(TAG, "--------调用openFileChooser");
                resouceFile = RESOUCE_PHOTO;
                showDialog();

                mFilePathCallback = uploadMsg;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {

                resouceFile = RESOUCE_PHOTO;
                showDialog();
                mFilePathCallback = valueCallback;
            }

            public void openFileChooserWithType(ValueCallback<Uri> valueCallback,
                                                String acceptType) {

                resouceFile = RESOUCE_PHOTO;
                showDialog();
                mFilePathCallback = valueCallback;
            }


        });
    }

    /**
     * 设置webView
     */
    private void setSettingWebView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Token and user id are read from the application cache.
        String token = BoilerplateApplication.getInstance().getComponent().getCache().getString("tokenId");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("userID", BoilerplateApplication.getInstance().getComponent().getCache().getString("user_id"));
        params.put("app-version", DeviceInfo.getAppVersionName(context));
        // Exposes JavascriptBridge to page script under the name Android.
        mWebView.addJavascriptInterface(new JavascriptBridge(), "Android");
        // The field keeps the rewritten URL, so a later read of url sees the version built with
        // the token.
        url = StringUtils.buildUrlWithToken(url);

        // The bridge handlers are set before the page starts loading.
        AndroidToJs();
        JsToAndroid();
        settingWebView();
        // errorView is passed at this moment, so a subclass must assign it before initWeb.
        NativeLinkWebViewClient nativeLinkWebViewClient = new NativeLinkWebViewClient(errorView, this, mWebView);
        mWebView.setWebViewClient(nativeLinkWebViewClient);
        // Unlike showDialog, this path reuses one lazily created popup, attaches no cancel
        // listener and stores no chooser callback. A picked path therefore reaches callback and is
        // uploaded with flavour "1".
        nativeLinkWebViewClient.setOpenNaviteFileOrImageListener(() -> {
            resouceFile = RESOUCE_PHOTO_HANDLE_FILE_OR_IMAGE;
            //文件或图片选择控件
            if (filePhotoPic == null) {
                filePhotoPic = new SelectImageFilePopup(this, R.id.toolbar);
            }
            filePhotoPic.showPopup();
        });
        nativeLinkWebViewClient.setPageFinishedImageListener(new NativeLinkWebViewClient.PageFinishedListener() {
            @Override
            public void onPageFinished2() {
                //可以判断是否已选择过文件或者图片
                mWebView.evaluateJavascript("javascript:isFileDisplay()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        isFileDisplay = value;
                    }
                });
            }
        });
        mWebView.setDownloadListener(new FileDownloadListener());
        mWebView.loadUrl(url);
    }

    /**
     * 设置webVie的特性
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void settingWebView() {
        WebSettings webSettings = mWebView.getSettings();

        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSupportZoom(true);
        // A fixed 100 percent keeps page text independent of the system font scale.
        webSettings.setTextZoom(100);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The HTTP cache is bypassed on every load, even though the app cache is enabled above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // 方案一(在https页面中加载http的图片、媒体等资源)
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, an https page may still load some http subresources such as
            // images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        // These keep file: pages from reading other file URLs or cross-origin content, while
        // setAllowFileAccess above still permits file: loads.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

    }

    /**
     * Builds a fresh popup on every call and gives it a cancel listener that answers the pending
     * chooser with null. Example: if isFileDisplay is "\"1\"", the file-or-image popup opens on
     * the toolbar and the mode becomes 3. If it is null, the image popup opens on the webview and
     * the caller's mode is kept.
     */
    private void showDialog() {
        if (!StringUtils.isEmpty(isFileDisplay) && isFileDisplay.contains("1")) {
            resouceFile = RESOUCE_PHOTO_HANDLE_FILE_OR_IMAGE;
            //文件或图片选择控件
            filePhotoPic = new SelectImageFilePopup(this, R.id.toolbar);
            filePhotoPic.setPopCancleListener(() -> cancelFilePathCallback());
            filePhotoPic.setCancelable(true);
            filePhotoPic.showPopup();
        } else {
            notFilePhotoPic = new SelectImagePopup2(this, R.id.webview);
            notFilePhotoPic.setPopCancleListener(() -> cancelFilePathCallback());
            notFilePhotoPic.setCancelable(true);
            notFilePhotoPic.showPopup();
        }

    }

    //取消上传文件或者图片
    private void cancelFilePathCallback() {
        // Answering null tells the WebView the choice was cancelled. Clearing the field stops a
        // second answer to the same callback.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    /**
     * Branches are checked in this order. Request 500 with OK reloads the page, the file page's
     * result comes next, and the two popup branches then decide for themselves from requestCode
     * and resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 500 && resultCode == RESULT_OK) {
            mWebView.reload();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILE) {

            // Assumes data is non-null whenever the result is OK. Each path goes through callback.
            // With resouceFile at 1 and type "1", each path is uploaded with flavour "2", and
            // uploadSuccess then calls handlerFileID.
            Serializable serializableExtra = data.getSerializableExtra("files");
            if (serializableExtra instanceof ArrayList) {
                List<String> fileList = (ArrayList<String>) serializableExtra;
                for (int i = 0, len = fileList.size(); i < len; i++) {
                    File file = new File(fileList.get(i));
                    callback(fileList.get(i));
                }
            }
        } else if (resouceFile == RESOUCE_PHOTO_HANDLE_FILE_OR_IMAGE) {
            // Records whether any usable path was found. Without one, the pending chooser is
            // cancelled rather than left unanswered.
            boolean doNext = false;
            if (filePhotoPic == null) {
                cancelFilePathCallback();
                return;
            }
            // The first non-empty path answers a pending chooser, and the loop stops. With no
            // chooser pending, every non-empty path is uploaded.
            List<String> urls = filePhotoPic.pickPathList(requestCode, resultCode, data);
            if (urls != null && urls.size() > 0) {
                for (int i = 0, len = urls.size(); i < len; i++) {
                    String imagePath = urls.get(i);
                    if (!TextUtils.isEmpty(imagePath)) {
                        doNext = true;
                        if (mFilePathCallback != null) {
                            Uri uri = Uri.fromFile(new File(imagePath));
                            // Above JELLY_BEAN_MR2 the callback receives a one-element array. At
                            // or below it, the callback receives a bare Uri.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                mFilePathCallback.onReceiveValue(new Uri[]{uri});
                            } else {
                                mFilePathCallback.onReceiveValue(uri);
                            }
                            mFilePathCallback = null;
                            break;
                        } else {
                            callback(imagePath);
                        }
                    }
                }
            }

            if (!doNext) {
                cancelFilePathCallback();
            }

        } else if (notFilePhotoPic != null) {
            // This runs whenever an image popup has ever been created, even if the request came
            // from another source.
            String imagePath = notFilePhotoPic.resolveImagePath(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (mFilePathCallback != null) {
                    Uri uri = Uri.fromFile(new File(imagePath));
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        mFilePathCallback.onReceiveValue(new Uri[]{uri});
                    } else {
                        mFilePathCallback.onReceiveValue(uri);
                    }
                    mFilePathCallback = null;
                } else {
                    callback(imagePath);
                }
            } else {
                cancelFilePathCallback();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (notFilePhotoPic != null) {
            // A value of 0 is PERMISSION_GRANTED. Only the first result is checked, and any denial
            // cancels the pending chooser.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                notFilePhotoPic.onPermissionsResult(BaseWebViewActivity.this, requestCode, grantResults);
            } else {
                cancelFilePathCallback();
            }
        }

    }

    /**
     * 全屏
     *
     * @param paramView
     * @param paramCustomViewCallback
     */
    private void showCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
        // A second request while a view is already shown is dismissed at once. Otherwise the view
        // is wrapped in a black container over the decor view, the status bar is hidden, right
        // padding from getVirtualBarHeigh is added and landscape is forced.
        if (this.customView != null) {
            paramCustomViewCallback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();

        FrameLayout localFrameLayout = (FrameLayout) getWindow().getDecorView();
        this.fullscreenContainer = new BaseWebViewActivity.FullscreenContainer(this);
        this.fullscreenContainer.addView(paramView, COVER_SCREEN_PARAMS);
        localFrameLayout.addView(this.fullscreenContainer, COVER_SCREEN_PARAMS);
        this.customView = paramView;
        setStatusBarVisibility(false);
        this.customViewCallback = paramCustomViewCallback;
        fullscreenContainer.setPadding(0, 0, getVirtualBarHeigh(), 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 隐藏系统缺省的状态栏和操作栏
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            // On API 12 to 18 the bars are hidden without sticky immersion. API 19 and above add
            // IMMERSIVE_STICKY, so bars shown by a swipe hide again by themselves.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 隐藏全屏
     */
    private void hideCustomView() {

        // Undoes showCustomView. The WebView is told the view is hidden only after the container
        // is removed. The screen then returns to portrait, not to any earlier orientation.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);

        FrameLayout localFrameLayout = (FrameLayout) getWindow().getDecorView();

        localFrameLayout.removeView(fullscreenContainer);

        this.fullscreenContainer = null;

        this.customView = null;

        this.customViewCallback.onCustomViewHidden();

        mWebView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Black background. Returning true consumes every touch that reaches it, so touches do not
     * pass to the views beneath.
     */
    static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(Context context) {

            super(context);

            setBackgroundColor(context.getResources().getColor(
                    android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {

            return true;
        }

    }

    private void setStatusBarVisibility(boolean visible) {

        // FLAG_FULLSCREEN is the mask. Passing 0 clears that bit and shows the status bar, while
        // passing the flag sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;

        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    //文件上传
    private void callback(String filepath) {
        // Turns a null or empty path into "". The mode is checked first: mode 3 uploads with
        // flavour "1". Otherwise type decides: "1" uploads with "2", and "2" builds a FileUpload
        // holding only showUrl and hands it straight to uploadSuccess.
        String filePath = "";
        if (!TextUtils.isEmpty(filepath)) {
            filePath = filepath;
        }
        if (resouceFile == RESOUCE_PHOTO_HANDLE_FILE_OR_IMAGE) {
            uploadAndDownloadPresenter.uploadFile(filePath, "1");
        } else if (TYPE_ID.equals(type)) {
            uploadAndDownloadPresenter.uploadFile(filePath, "2");
        } else if (TYPE_PATH.equals(type)) {
            FileUpload fu = new FileUpload();
            fu.setShowUrl(filePath);
            uploadSuccess(fu);
        }
    }

    public void judgeTextDown(boolean isTextDown) {
        // Looks up the WebView by R.id.webview instead of using mWebView. The boolean is
        // concatenated as text, for example judgeTextDown('true').
        WebView localWeb = ((WebView) this.findViewById(R.id.webview));
        localWeb.loadUrl("JavaScript: judgeTextDown('" + isTextDown + "')");
    }

    @Override
    public void uploadSuccess(FileUpload bean) {
        // Mode 1 sends a JSON map of id, local file length and name to handlerFileID. Mode 3
        // passes length, showUrl and name to handleFileOrImage. In mode 2 nothing is sent to the
        // page. The length comes from the local file, so a missing file gives 0.
        if (resouceFile == RESOUCE_FILE) {
            String filePath = bean.getFilePath();
            File file = new File(filePath);
            String textName = file.getName();
            WebView localWeb = ((WebView) this.findViewById(R.id.webview));
            Map<String, String> map = new HashMap<>();
            map.put("fileID", bean.getShowUrl());
            map.put("textLength", String.valueOf(file.length()));
            map.put("textName", textName);
            localWeb.loadUrl("JavaScript: handlerFileID('" + escapeJs(JsonUtils.toJson2(map)) + "')");
        } else if (resouceFile == RESOUCE_PHOTO_HANDLE_FILE_OR_IMAGE) {
            String filePath = bean.getFilePath();
            File file = new File(filePath);
            String textName = file.getName();
            WebView localWeb = ((WebView) this.findViewById(R.id.webview));
            localWeb.loadUrl("JavaScript: handleFileOrImage('" + file.length() + "','" + bean.getShowUrl() + "','" + escapeJs(textName) + "')");
        }

    }

    // 转义反斜杠和单引号，以便放入 JS 单引号字符串
    private static String escapeJs(String value) {
        // Backslashes must be replaced first. Example: a'b becomes a\'b, but with the order
        // reversed the inserted backslash would be doubled into a\\'b, which ends the string
        // literal early.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private void JsToAndroid() {
        mWebView.registerHandler("bitunJsCallNative", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
            }
        });
    }

    private void AndroidToJs() {
        mWebView.callHandler("handlerName", "params", new WVJBWebView.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back first leaves full screen, then steps back in the page history. Only when neither
        // applies does it fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (customView != null) {

                hideCustomView();

                return true;
            }
            if (this.mWebView.canGoBack()) {

                this.mWebView.goBack();

                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the WebView pauses and resumes along with the activity.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void finish() {
        // 在finish()中将webview从父容器中移除
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.setVisibility(View.GONE);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // After destroy, mWebView must not be used again.
        mWebView.destroy();

    }

    /**
     * Webview webview js 调用当地
     */
    public class JavascriptBridge {
        /**
         * js 访问android的方法
         */
        @JavascriptInterface
        public void hideStatusBar() {
            // Interface methods run on a WebView background thread, so every UI action is posted
            // to the main thread.
            runOnUiThread(() -> full(true));
        }

        @JavascriptInterface
        public void OpenNativePhoto() {
            runOnUiThread(() -> {
                // Stores no chooser callback, so the picked image is uploaded through callback. If
                // the page reported an earlier selection, showDialog switches the mode to 3.
                resouceFile = RESOUCE_PHOTO;
                showDialog();
            });

        }

        @JavascriptInterface
        public void openNativeCalendar(String time) {
            // The helper is created once and reused, and its listeners are replaced on each call.
            // Confirm sends the chosen time to handlerDate. The tv_clean view sends an empty
            // string, and any other cancel view sends nothing.
            runOnUiThread(() -> {
                if (dateDialogInputDialog == null) {
                    dateDialogInputDialog = new DatePickerHelper(BaseWebViewActivity.this);
                }
                dateDialogInputDialog.setResult(time);
                dateDialogInputDialog.setListener(new DatePickerHelper.TimeSelectListener() {
                    @Override
                    public void toClikeConfirm(String time) {
                        WebView localWeb = ((WebView) BaseWebViewActivity.this.findViewById(R.id.webview));
                        localWeb.loadUrl("JavaScript: handlerDate('" + time + "')");
                    }
                });
                dateDialogInputDialog.setCancelListener((view) -> {
                    if (view.getId() == R.id.tv_clean) {
                        WebView localWeb = ((WebView) BaseWebViewActivity.this.findViewById(R.id.webview));
                        localWeb.loadUrl("JavaScript: handlerDate('')");
                    }
                });
                dateDialogInputDialog.show();
            });

        }

        @JavascriptInterface
        public void openNativeFilePage() {
            runOnUiThread(() -> {
                // Mode 1 makes the returned paths reach handlerFileID through uploadSuccess. The
                // file page's result comes back under REQUEST_CODE_FILE.
                resouceFile = RESOUCE_FILE;
                ChatUpdateFileActivity.setUP(BaseWebViewActivity.this, REQUEST_CODE_FILE, String.valueOf(3));
            });
        }

    }

    private class FileDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Each download URL is handed to the system as an ACTION_VIEW intent, not fetched
            // inside the WebView.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
