/*
 * Shows one web page in a WebView inside a tab and links it to native file picking and upload.
 * onCreateView injects the dependencies, attaches the fragment to the upload presenter, then
 * initWeb sets up the WebView and loads getPageUrl with a token added. A page file input goes
 * through onShowFileChooser, which keeps its callback in filePathCallback until onActivityResult
 * answers it. The native link instead copies the picked file into the cache and uploads it, and
 * uploadSuccess passes the result back into the page by a script call. onDestroyView releases the
 * pending callback, the presenter and the WebView, and after that the public methods do nothing.
 */
package com.garteno.spic.fragments.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;
import app.ui.binding.NativeLinkWebViewClient;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.FileUpload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A main tab that shows one H5 page of AppConstants.HTML_BASE_URL, like BaseWebViewActivity does
 * for a screen: links to native screens go through NativeLinkWebViewClient, a failed load shows
 * the retry view, and a file the page asks for (its file input, or the openNaviteFileOrImage link)
 * is picked from the device; for the link the file is uploaded and handed back to the page.
 */
public abstract class MainWebFragment extends BaseFragment implements FileUploadMvpView {

    /**
     * The request codes tell onActivityResult which flow a picked file belongs to: the page's own
     * file input or the native file-or-image link.
     */
    private static final int REQUEST_CHOOSER = 1001;
    private static final int REQUEST_FILE_OR_IMAGE = 1002;

    /**
     * Package-private so that the members injector in this package can assign it during inject().
     */
    DataRepository mDataManager;
    FileUploadPresenter uploadPresenter;

    protected WebView mWebView;
    protected ProgressBar pg1;
    protected View errorView;
    /**
     * The pending answer for a page file input. It is set only while a chooser started by
     * onShowFileChooser is open, and it is cleared once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * The page this tab shows, without the token.
     */
    protected abstract String getPageUrl();

    /**
     * Runs the component injection of the concrete fragment.
     */
    protected abstract void inject();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_web, container, false);
        // Injection has to come first, because uploadPresenter is null until inject() has run.
        inject();
        uploadPresenter.attachView(this);
        mWebView = (WebView) rootView.findViewById(R.id.webview);
        pg1 = (ProgressBar) rootView.findViewById(R.id.pg1);
        // errorView must be looked up before initWeb, which hands it to the web client.
        errorView = rootView.findViewById(R.id.ll_web_error);
        initWeb();
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        NativeLinkWebViewClient client = new NativeLinkWebViewClient(errorView, getActivity(), mWebView);
        // The native link opens a chooser for any file type. Its result is handled under
        // REQUEST_FILE_OR_IMAGE and uploaded.
        client.setOpenNaviteFileOrImageListener(() -> pickFile(REQUEST_FILE_OR_IMAGE, "*/*"));
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pg1 != null) {
                    // The bar hides once loading passes 80 percent. At 40 it stays visible and
                    // shows 40; at 85 it is gone.
                    if (newProgress > 80) {
                        pg1.setVisibility(View.GONE);
                    } else {
                        pg1.setVisibility(View.VISIBLE);
                        pg1.setProgress(newProgress);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams fileChooserParams) {
                // A callback still waiting from an earlier chooser is answered with null before it
                // is replaced, so that request does not stay open.
                cancelFileChooser();
                filePathCallback = callback;
                pickFile(REQUEST_CHOOSER, "image/*");
                // Returning true tells the WebView that this fragment will deliver the result
                // through the callback.
                return true;
            }
        });
        // Every load goes through buildUrlWithToken, so the page receives the token added to
        // getPageUrl.
        mWebView.loadUrl(StringUtils.buildUrlWithToken(getPageUrl()));
    }

    /**
     * Loads the page again, e.g. after the data it shows changed elsewhere.
     */
    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * Back goes back in the page history first; true when it did.
     */
    public boolean goBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private void pickFile(int requestCode, String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        try {
            startActivityForResult(Intent.createChooser(intent, null), requestCode);
        } catch (android.content.ActivityNotFoundException e) {
            // When no app can handle the intent, a waiting page callback is answered with null so
            // the page input can be used again.
            cancelFileChooser();
            showError("没有可用的文件选择器");
        }
    }

    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // uri is null when the user cancelled or no data came back, and both flows treat that as
        // no file.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (requestCode == REQUEST_CHOOSER) {
            if (filePathCallback != null) {
                // The callback gets exactly one Uri, or null on cancel, and is then cleared, since
                // the WebView expects one answer per request.
                filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                filePathCallback = null;
            }
        } else if (requestCode == REQUEST_FILE_OR_IMAGE && uri != null) {
            // Only a non-empty local path is uploaded; a failed copy ends the flow here.
            String path = copyToCache(uri);
            if (!TextUtils.isEmpty(path)) {
                uploadPresenter.uploadFile(path, "1");
            }
        }
    }

    /**
     * The upload needs a file path; a picked content Uri is copied into the cache first.
     */
    private String copyToCache(Uri uri) {
        // A file Uri already names a local path, so it is used as it is, without copying.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "upload";
        }
        // new File(name).getName() keeps only the last part, so a segment like a/b.jpg becomes
        // b.jpg in the cache directory. A Uri without a last segment is stored as upload.
        File file = new File(getContext().getCacheDir(), new File(name).getName());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A resolver that returns no stream yields null, which onActivityResult treats as
            // nothing to upload.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            showError("文件读取失败");
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Hands the uploaded file to the page the same way BaseWebViewActivity does.
     */
    @Override
    public void uploadSuccess(FileUpload bean) {
        if (mWebView == null || bean == null || bean.getFilePath() == null) {
            return;
        }
        File file = new File(bean.getFilePath());
        // Calls the page function handleFileOrImage with the file size in bytes, the shown URL and
        // the file name. Backslashes and single quotes in the name are escaped so the name stays
        // inside its quoted script argument.
        mWebView.loadUrl("JavaScript: handleFileOrImage('" + file.length() + "','" + bean.getShowUrl()
                + "','" + file.getName().replace("\\", "\\\\").replace("'", "\\'") + "')");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending page callback is answered before the WebView goes away.
        cancelFileChooser();
        uploadPresenter.detachView();
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            // The WebView is taken out of its parent before destroy. The field is then nulled so
            // later calls to reload, goBack and the lifecycle methods skip it.
            mWebView.destroy();
            mWebView = null;
        }
    }
}
