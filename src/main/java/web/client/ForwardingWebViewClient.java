/*
 * Abstract base that relays loading callbacks to an optional WebViewClient2 delegate, set through
 * setWebViewClient or by subclass constructors. Without a delegate, void events are dropped,
 * should-methods return false and intercept methods return null. The priority-based
 * onReceivedError, onReceivedErrorWithIcon and onPageLoadProgress have empty bodies and never
 * reach the delegate. The same holds for countPVContentCacheCallBack. A subclass must override
 * these to handle those events.
 */
package web.client;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import web.api.DialogHandler;
import web.api.HttpAuthHandler;
import web.api.PageEvent;
import web.api.ResourceRequest;
import web.api.SslErrorState;
import web.api.TitleInfo;
import web.api.WebResourceResponse2;
import web.api.WebView2;
import web.api.WebViewClient2;

public abstract class ForwardingWebViewClient implements WebViewClient2 {
  /**
   * Protected so adapter constructors can assign it directly. Every forwarding method reads it at
   * call time.
   */
  protected WebViewClient2 delegate;
  
  private boolean pending = false;
  
  @Override
  public void onReceivedError(WebView2 web, int errorCode, String description, String failingUrl) {
    if (this.delegate != null)
      this.delegate.onReceivedError(web, errorCode, description, failingUrl); 
  }
  
  @Override
  public void onScrollChanged(WebView2 web, int l, int t) {
    if (this.delegate != null)
      this.delegate.onScrollChanged(web, l, t); 
  }
  
  @Override
  public void onScaleChanged(WebView2 web, float oldScale, float newScale) {
    if (this.delegate != null)
      this.delegate.onScaleChanged(web, oldScale, newScale); 
  }
  
  @Override
  public void onUnhandledKeyEvent(WebView2 web, KeyEvent event) {
    if (this.delegate != null)
      this.delegate.onUnhandledKeyEvent(web, event); 
  }
  
  @Override
  public void onVisibilityChanged(WebView2 web, String url, boolean isVisible) {
    if (this.delegate != null)
      this.delegate.onVisibilityChanged(web, url, isVisible); 
  }
  
  @Override
  public void onReceivedHttpError(WebView2 web, ResourceRequest request, WebResourceResponse2 errorResponse) {
    if (this.delegate != null)
      this.delegate.onReceivedHttpError(web, request, errorResponse); 
  }
  
  @Override
  public void onPageStarted(WebView2 web, String url, Bitmap icon) {
    if (this.delegate != null)
      this.delegate.onPageStarted(web, url, icon); 
  }
  
  @Override
  public void onPageFinished(WebView2 web, String url) {
    if (this.delegate != null)
      this.delegate.onPageFinished(web, url); 
  }
  
  @Override
  public void onDownloadStart(WebView2 web, String url, String userAgent, String disposition) {
    if (this.delegate != null)
      this.delegate.onDownloadStart(web, url, userAgent, disposition); 
  }
  
  @Override
  public void onReceivedSslError(WebView2 web, DialogHandler handler, SslErrorState error) {
    if (this.delegate != null)
      this.delegate.onReceivedSslError(web, handler, error); 
  }
  
  @Override
  public void onFormResubmit(WebView2 web, Message dontResend, Message resend) {
    if (this.delegate != null)
      this.delegate.onFormResubmit(web, dontResend, resend); 
  }
  
  @Override
  public void onTooManyRedirects(WebView2 web, Message cancelMessage, Message continueMessage) {
    if (this.delegate != null)
      this.delegate.onTooManyRedirects(web, cancelMessage, continueMessage); 
  }
  
  @Override
  public void onReceivedRequestError(WebView2 web, ResourceRequest request, TitleInfo error) {
    if (this.delegate != null)
      this.delegate.onReceivedRequestError(web, request, error); 
  }
  
  @Override
  public void onReceivedHttpAuthRequest(WebView2 web, HttpAuthHandler handler, String host, String realm) {
    if (this.delegate != null)
      this.delegate.onReceivedHttpAuthRequest(web, handler, host, realm); 
  }
  
  /**
   * The && short-circuits, so the delegate is asked only when present. A null delegate gives
   * false; a present delegate's answer is returned unchanged, e.g. true stays true.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView2 web, String url) {
    return (this.delegate != null && this.delegate.shouldOverrideUrlLoading(web, url));
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView2 web, ResourceRequest request) {
    return (this.delegate != null && this.delegate.shouldOverrideUrlLoading(web, request));
  }
  
  @Override
  public boolean shouldOverrideKeyEvent(WebView2 web, KeyEvent event) {
    return (this.delegate != null && this.delegate.shouldOverrideKeyEvent(web, event));
  }
  
  /**
   * Returns null both when there is no delegate and when the delegate itself returns null, so
   * callers cannot tell the two cases apart.
   */
  @Override
  public WebResourceResponse2 interceptRequest(WebView2 web, String url) {
    if (this.delegate != null)
      return this.delegate.interceptRequest(web, url); 
    return null;
  }
  
  @Override
  public WebResourceResponse2 shouldInterceptRequest(WebView2 web, ResourceRequest request, Bundle bundle) {
    if (this.delegate != null)
      return this.delegate.shouldInterceptRequest(web, request, bundle); 
    return null;
  }
  
  @Override
  public WebResourceResponse2 shouldInterceptRequestFromUrl(WebView2 web, ResourceRequest request) {
    if (this.delegate != null)
      return this.delegate.shouldInterceptRequestFromUrl(web, request); 
    return null;
  }
  
  @Override
  public void onPageEvent(WebView2 webView, PageEvent event) {
    if (this.delegate != null)
      this.delegate.onPageEvent(webView, event); 
  }
  
  /**
   * Empty body: this overload is not forwarded even when a delegate is set, unlike the failing-URL
   * overload of onReceivedError.
   */
  @Override
  public void onReceivedError(WebView2 web, int priority, int errorCode, String description) {}
  
  /**
   * Also swallowed, together with the icon; the delegate never sees it.
   */
  @Override
  public void onReceivedErrorWithIcon(WebView2 web, int priority, int errorCode, String description, Bitmap icon) {}
  
  /**
   * Progress is swallowed too. A subclass that wants progress events must override this method.
   */
  @Override
  public void onPageLoadProgress(WebView2 web, String url, int progress) {}
  
  @Override
  public void onPageCommitVisible(WebView2 web, String url) {
    if (this.delegate != null)
      this.delegate.onPageCommitVisible(web, url); 
  }
  
  /**
   * Empty hook outside WebViewClient2; only a subclass can give it behavior.
   */
  public void countPVContentCacheCallBack(String newUrl) {}
  
  /**
   * Replaces the delegate. Null makes every forwarded call fall back to its default.
   */
  public void setWebViewClient(WebViewClient2 client) {
    this.delegate = client;
  }
}
