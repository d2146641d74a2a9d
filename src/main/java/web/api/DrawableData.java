/*
 * Declares the browser-chrome callbacks a WebView2 raises. Each one takes the view or a handler
 * the implementation answers through (CustomViewCallback, QuotaUpdater, GeolocationCallback,
 * ConfirmHandler, CancelHandler, ValueCallback). The nested types give full-screen views a hide
 * hook and give file inputs their request details.
 */
package web.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

/**
 * Chrome-side callbacks of a WebView2 (titles, progress, JS dialogs, full-screen video, file
 * choosers, geolocation, quotas); the WebChromeClient of this web abstraction.
 */
public interface DrawableData {

  /**
   * Given with onShowCustomView; told when the app hides the custom view.
   */
  interface CustomViewCallback {
    void onCustomViewHidden();
  }

  /**
   * What a page's file input asks for.
   */
  abstract class FileChooserParams {
    /**
     * Mode values for getMode: open one file, open several, or save.
     */
    public static final int MODE_OPEN = 0;
    public static final int MODE_OPEN_MULTIPLE = 1;
    public static final int MODE_SAVE = 3;

    public abstract int getMode();

    public abstract String[] getAcceptTypes();

    public abstract boolean isCaptureEnabled();

    public abstract CharSequence getTitle();

    public abstract String getFilenameHint();

    public abstract Intent createIntent();
  }

  void onHideCustomView();

  void onShowCustomView(View view, int value, DrawableData.CustomViewCallback callback);

  void onShowCustomView(View view, DrawableData.CustomViewCallback callback);

  boolean onCreateWindow(WebView2 webview, boolean dialog, boolean user, Message resultMsg);

  /**
   * Reports the storage required against the current quota, and quotaUpdater is the handle to
   * answer with.
   */
  void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdater quotaUpdater);

  boolean isFullscreen();

  void onReleaseResources();

  /**
   * Gets the file-input request and a ValueCallback<Uri[]> for the chosen files; openFileChooser
   * takes the same callback with the request split into plain arguments.
   */
  boolean onShowFileChooser(WebView2 webView, ValueCallback<Uri[]> filePathCallback, DrawableData.FileChooserParams fileChooserParams);

  void onRequestFocus(WebView2 webView);

  void onCloseWindow(WebView2 webView);

  void onRequestPermissions();

  void onProgressChanged(WebView2 webView, int newProgress);

  Bitmap getDefaultVideoPoster();

  /**
   * The prompt's answer goes to callback.invoke with the origin, allow and retain.
   */
  void onGeolocationPermissionsShowPrompt(String origin, GeolocationCallback callback);

  void onReceivedTouchIconUrl(WebView2 webView, String url, boolean precomposed);

  void onReceivedIcon(WebView2 webView, Bitmap icon);

  void requestLocation(ValueCallback<Location> callback, ValueCallback<Bundle> handler);

  void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, QuotaUpdater quotaUpdater);

  void getVisitedHistory(ValueCallback<String[]> callback);

  /**
   * The JS dialogs each pass the page url, the message and a handler; onJsPrompt adds the default
   * text and takes a ConfirmHandler, while the others take a CancelHandler.
   */
  boolean onJsPrompt(WebView2 webView, String url, String message, String defaultValue, ConfirmHandler result);

  void onReceivedTitle(WebView2 webView, String title);

  void onLogMessage(String event, int lineNumber, String message);

  void openFileChooser(ValueCallback<Uri[]> uploadMsg, String acceptType, String capture, boolean multiple);

  boolean onJsConfirm(WebView2 webView, String url, String message, CancelHandler result);

  /**
   * ConsoleMessage bundles the text, source id and line number.
   */
  boolean onConsoleMessage(ConsoleMessage msg);

  boolean onJsBeforeUnload(WebView2 webView, String url, String message, CancelHandler result);

  boolean onJsAlert(WebView2 webView, String url, String message, CancelHandler result);

}
