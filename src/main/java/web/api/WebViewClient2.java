/*
 * Event and decision callbacks that a WebView2 sends to its client while loading: page start,
 * progress, commit and finish, errors, SSL and HTTP-auth challenges, key events, downloads and
 * form resubmission. The boolean should-methods let the client claim a URL or a key event. The
 * intercept methods let it answer a request with its own WebResourceResponse2. SSL errors arrive
 * with a DialogHandler, and its proceed or cancel settles the load.
 */
package web.api;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface WebViewClient2 {
  void onReceivedError(WebView2 view, int errorCode, String description, String failingUrl);
  
  void onScrollChanged(WebView2 view, int x, int y);
  
  void onScaleChanged(WebView2 view, float oldScale, float newScale);
  
  void onUnhandledKeyEvent(WebView2 view, KeyEvent event);
  
  void onVisibilityChanged(WebView2 view, String url, boolean isVisible);
  
  void onReceivedHttpError(WebView2 view, ResourceRequest request, WebResourceResponse2 errorResponse);
  
  void onPageStarted(WebView2 view, String url, Bitmap favicon);
  
  void onPageFinished(WebView2 view, String url);
  
  void onDownloadStart(WebView2 view, String url, String userAgent, String disposition);
  
  void onReceivedSslError(WebView2 view, DialogHandler handler, SslErrorState error);
  
  void onFormResubmit(WebView2 view, Message dontResend, Message resend);
  
  @Deprecated
  void onTooManyRedirects(WebView2 view, Message cancelMessage, Message continueMessage);
  
  void onReceivedRequestError(WebView2 view, ResourceRequest request, TitleInfo error);
  
  void onReceivedHttpAuthRequest(WebView2 view, HttpAuthHandler handler, String host, String realm);
  
  /**
   * Two overloads, one taking a URL string and one a ResourceRequest. The forwarding client
   * answers false to both when it has no delegate.
   */
  boolean shouldOverrideUrlLoading(WebView2 view, String url);
  
  boolean shouldOverrideUrlLoading(WebView2 view, ResourceRequest request);
  
  boolean shouldOverrideKeyEvent(WebView2 view, KeyEvent event);
  
  /**
   * The forwarding client returns null from all three intercept methods when no delegate is set,
   * so null is the value for no substitute response.
   */
  WebResourceResponse2 interceptRequest(WebView2 view, String url);
  
  WebResourceResponse2 shouldInterceptRequest(WebView2 view, ResourceRequest request, Bundle extras);
  
  WebResourceResponse2 shouldInterceptRequestFromUrl(WebView2 view, ResourceRequest request);
  
  void onPageEvent(WebView2 view, PageEvent event);
  
  /**
   * Overload that takes a priority before the error code and has no failing URL, unlike the first
   * onReceivedError.
   */
  void onReceivedError(WebView2 view, int priority, int errorCode, String description);
  
  void onReceivedErrorWithIcon(WebView2 view, int priority, int errorCode, String description, Bitmap icon);
  
  void onPageLoadProgress(WebView2 view, String url, int progress);
  
  void onPageCommitVisible(WebView2 view, String url);
  
  public static final int ERROR_1 = -1;
  
  public static final int ERROR_2 = -2;
  
  public static final int ERROR_3 = -3;
  
  public static final int ERROR_4 = -4;
  
  public static final int ERROR_5 = -5;
  
  public static final int ERROR_6 = -6;
  
  public static final int ERROR_7 = -7;
  
  public static final int ERROR_8 = -8;
  
  public static final int ERROR_9 = -9;
  
  public static final int ERROR_10 = -10;
  
  public static final int ERROR_11 = -11;
  
  public static final int ERROR_12 = -12;
  
  public static final int ERROR_13 = -13;
  
  public static final int ERROR_14 = -14;
  
  public static final int ERROR_15 = -15;
  
  public static final int ERROR_16 = -16;
}
