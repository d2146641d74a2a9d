/*
 * Relays chrome callbacks to an optional DrawableData delegate set through setWebChromeClient. A
 * subclass can therefore override only the events it cares about and let the rest pass on. Without
 * a delegate, the void callbacks do nothing and the boolean ones return false. onShowFileChooser
 * and getDefaultVideoPoster never consult the delegate. The delegate field is protected, so
 * subclass constructors can assign it directly.
 */
package web.client;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import web.api.CancelHandler;
import web.api.ConfirmHandler;
import web.api.ConsoleMessage;
import web.api.DrawableData;
import web.api.GeolocationCallback;
import web.api.QuotaUpdater;
import web.api.WebView2;

public class ForwardingWebChromeClient implements DrawableData {
  /**
   * Null until assigned. Each forwarding method checks it anew on every call, so it may be
   * replaced or cleared between calls.
   */
  protected DrawableData delegate;
  
  @Override
  public void onHideCustomView() {
    if (this.delegate != null)
      this.delegate.onHideCustomView(); 
  }
  
  @Override
  public void onShowCustomView(View view, int value, DrawableData.CustomViewCallback callback) {
    if (this.delegate != null)
      this.delegate.onShowCustomView(view, value, callback); 
  }
  
  @Override
  public void onShowCustomView(View view, DrawableData.CustomViewCallback callback) {
    if (this.delegate != null)
      this.delegate.onShowCustomView(view, callback); 
  }
  
  /**
   * Without a delegate the answer is false, the same fallback every boolean callback here uses.
   * Otherwise the delegate's answer is returned unchanged.
   */
  @Override
  public boolean onCreateWindow(WebView2 webview, boolean dialog, boolean user, Message resultMsg) {
    if (this.delegate != null)
      return this.delegate.onCreateWindow(webview, dialog, user, resultMsg); 
    return false;
  }
  
  @Override
  public void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdater quotaUpdater) {
    if (this.delegate != null)
      this.delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater); 
  }
  
  @Override
  public boolean isFullscreen() {
    if (this.delegate != null)
      return this.delegate.isFullscreen(); 
    return false;
  }
  
  @Override
  public void onReleaseResources() {
    if (this.delegate != null)
      this.delegate.onReleaseResources(); 
  }
  
  /**
   * Returns false without calling the delegate, even when one is set. A delegate's file chooser is
   * reached only through openFileChooser or through a subclass override of this method.
   */
  @Override
  public boolean onShowFileChooser(WebView2 webView, ValueCallback<Uri[]> filePathCallback, DrawableData.FileChooserParams fileChooserParams) {
    return false;
  }
  
  @Override
  public void onRequestFocus(WebView2 webView) {
    if (this.delegate != null)
      this.delegate.onRequestFocus(webView); 
  }
  
  @Override
  public void onCloseWindow(WebView2 webView) {
    if (this.delegate != null)
      this.delegate.onCloseWindow(webView); 
  }
  
  @Override
  public void onRequestPermissions() {
    if (this.delegate != null)
      this.delegate.onRequestPermissions(); 
  }
  
  @Override
  public void onProgressChanged(WebView2 webView, int newProgress) {
    if (this.delegate != null)
      this.delegate.onProgressChanged(webView, newProgress); 
  }
  
  /**
   * Always null, with or without a delegate; a subclass must override this to supply a poster.
   */
  @Override
  public Bitmap getDefaultVideoPoster() {
    return null;
  }
  
  @Override
  public void onGeolocationPermissionsShowPrompt(String origin, GeolocationCallback callback) {
    if (this.delegate != null)
      this.delegate.onGeolocationPermissionsShowPrompt(origin, callback); 
  }
  
  @Override
  public void onReceivedTouchIconUrl(WebView2 webView, String url, boolean precomposed) {
    if (this.delegate != null)
      this.delegate.onReceivedTouchIconUrl(webView, url, precomposed); 
  }
  
  @Override
  public void onReceivedIcon(WebView2 webView, Bitmap icon) {
    if (this.delegate != null)
      this.delegate.onReceivedIcon(webView, icon); 
  }
  
  @Override
  public void requestLocation(ValueCallback<Location> callback, ValueCallback<Bundle> handler) {
    if (this.delegate != null)
      this.delegate.requestLocation(callback, handler); 
  }
  
  @Override
  public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, QuotaUpdater quotaUpdater) {
    if (this.delegate != null)
      this.delegate.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater); 
  }
  
  public DrawableData getDelegate() {
    return this.delegate;
  }
  
  /**
   * Replaces the delegate. Passing null turns every forwarding method into its default: nothing
   * for void callbacks, false for boolean ones.
   */
  public void setWebChromeClient(DrawableData client) {
    this.delegate = client;
  }
  
  @Override
  public void getVisitedHistory(ValueCallback<String[]> callback) {
    if (this.delegate != null)
      this.delegate.getVisitedHistory(callback); 
  }
  
  /**
   * The ConfirmHandler lets the delegate answer the prompt with text through confirm. Without a
   * delegate this class leaves the handler untouched and returns false.
   */
  @Override
  public boolean onJsPrompt(WebView2 webView, String url, String message, String defaultValue, ConfirmHandler result) {
    if (this.delegate != null)
      return this.delegate.onJsPrompt(webView, url, message, defaultValue, result); 
    return false;
  }
  
  @Override
  public void onReceivedTitle(WebView2 webView, String title) {
    if (this.delegate != null)
      this.delegate.onReceivedTitle(webView, title); 
  }
  
  @Override
  public void onLogMessage(String event, int lineNumber, String message) {
    if (this.delegate != null)
      this.delegate.onLogMessage(event, lineNumber, message); 
  }
  
  @Override
  public void openFileChooser(ValueCallback<Uri[]> uploadMsg, String acceptType, String capture, boolean multiple) {
    if (this.delegate != null)
      this.delegate.openFileChooser(uploadMsg, acceptType, capture, multiple); 
  }
  
  /**
   * Alert, confirm and before-unload all answer through a CancelHandler. Each returns false
   * without a delegate and never touches the handler itself.
   */
  @Override
  public boolean onJsConfirm(WebView2 webView, String url, String message, CancelHandler result) {
    if (this.delegate != null)
      return this.delegate.onJsConfirm(webView, url, message, result); 
    return false;
  }
  
  /**
   * Forwards the whole ConsoleMessage object, while onLogMessage forwards the event, line number
   * and text as separate values.
   */
  @Override
  public boolean onConsoleMessage(ConsoleMessage msg) {
    if (this.delegate != null)
      return this.delegate.onConsoleMessage(msg); 
    return false;
  }
  
  @Override
  public boolean onJsBeforeUnload(WebView2 webView, String url, String message, CancelHandler result) {
    if (this.delegate != null)
      return this.delegate.onJsBeforeUnload(webView, url, message, result); 
    return false;
  }
  
  @Override
  public boolean onJsAlert(WebView2 webView, String url, String message, CancelHandler result) {
    if (this.delegate != null)
      return this.delegate.onJsAlert(webView, url, message, result); 
    return false;
  }
}
