/*
 * Abstraction of a browser view that the program drives: loading URLs, data and POST bodies,
 * moving through history, find-in-page, saving and restoring state, script interfaces, and
 * settings. Events flow back through setWebViewClient and setWebChromeClient, whose forwarding
 * implementations relay them to an optional delegate. Nested types carry download details and
 * hit-test results, with one payload class for each kind of target. A synchronized holder lets one
 * view reference be shared between threads.
 */
package web.api;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

import web.settings.WebViewSettings;

public interface WebView2 {
  int OPTION_1 = 0;
  int OPTION_2 = 1;
  int OPTION_3 = 2;
  
  void destroy();
  
  void setVerticalScrollbarEnabled(boolean enabled);
  
  int getWidth();
  
  int getHeight();
  
  void loadUrl(String url);
  
  View getView();
  
  View findChildView(String name, int id);
  
  void setWebViewClient(WebViewClient2 client);
  
  void setDownloadListener(DownloadListener listener);
  
  boolean canGoBack();
  
  boolean canGoForward();
  
  void goBack();
  
  void goForward();
  
  boolean goBackOrForward(boolean forward, int steps);
  
  String[] getTags(String name, String value);
  
  @Deprecated
  void clearView();
  
  void stopLoading();
  
  void setOverScrollMode(int mode);
  
  void documentHasImages(Message response);
  
  void setOverScrollEnabled(boolean enabled);
  
  void saveWebArchive(String basename, boolean autoname, ValueCallback<String> callback);
  
  void loadData(String data, String mimeType, String encoding, String extra);
  
  void injectScript(String script, String first, String second);
  
  @Deprecated
  boolean canZoomIn();
  
  void setInitialScale(int scale);
  
  void setWebChromeClient(DrawableData client);
  
  String getUrl();
  
  void loadUrlWithHeaders(String url, Map<String, String> headers);
  
  void setSaveEnabled(boolean enabled);
  
  String getOriginalUrl();
  
  void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
  
  void setFindListener(FindListener listener);
  
  void setPictureListener(PictureListener listener);
  
  void postUrl(String url, byte[] postData);
  
  void setHorizontalScrollBarEnabled(boolean enabled);
  
  WebHistory copyBackForwardList();
  
  void clearMatches();
  
  WebHistory restoreState(Bundle state);
  
  WebHistory saveState(Bundle state);
  
  void setLayerType(int layerType);
  
  void requestImageRef(Message message);
  
  HitTestResult getHitTestResult();
  
  boolean canGoBackOrForward(boolean forward, int steps);
  
  void setNetworkAvailable(boolean available);
  
  RenderInfo getRenderInfo();
  
  void exportState(BufferedWriter writer, int flags);
  
  @Deprecated
  void setDrawingCacheEnabled(boolean enabled);
  
  Object getTag(String name);
  
  void findAllAsync(String find);
  
  int getProgress();
  
  @Deprecated
  void saveFormData(String host, String name, String value);
  
  @Deprecated
  boolean isHardwareAccelerated();
  
  void addJavascriptInterface(Object object, String name);
  
  boolean isLoading();
  
  void reload();
  
  void removeJavascriptInterface(String name);
  
  SslCertificate getCertificate();
  
  void pauseTimers();
  
  boolean isPaused();
  
  void saveWebArchive(String filename);
  
  void requestFocusNodeHref(Message hrefMessage);
  
  boolean isSaveEnabled();
  
  @Deprecated
  int countMatches(String find);
  
  void setFocusable(boolean focusable);
  
  WebViewSettings getSettings();
  
  void clearSslPreferences();
  
  Bitmap getFavicon();
  
  boolean isTransparent();
  
  @Deprecated
  boolean setAutoLogin(String account, boolean enabled);
  
  void requestFocus();
  
  Picture capturePicture();
  
  void clearFormData();
  
  void invalidate();
  
  String getTitle();
  
  void clearCache();
  
  void zoomIn();
  
  boolean hasFeature(int feature);
  
  void clearHistory();
  
  @Deprecated
  View getZoomControls();
  
  void setCertificate(SslCertificate certificate);
  
  boolean hasFocus();
  
  void resumeTimers();
  
  int getContentHeight();
  
  void clearSslError();
  
  void scrollTo(int x, int y);
  
  @Deprecated
  float getScale();
  
  @Deprecated
  boolean exportStateFile(Bundle state, File file);
  
  @Deprecated
  boolean importStateFile(Bundle state, File file);
  
  interface FindListener {
    void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
  }
  
  @Deprecated
  interface PictureListener {
    void onNewPicture(WebView2 view, Picture picture);
    
    @Deprecated
    void onNewPicture(WebView2 view, Picture picture, boolean changed);
  }
  
  /**
   * Plain record with public fields for a download's URL, content length and attachment flag. The
   * getters only read these fields, so whoever builds one writes the fields directly.
   */
  class DownloadInfo {
    public String url;
    
    public long contentLength;
    
    public boolean isAttachment;
    
    public String getUrl() {
      return this.url;
    }
    
    public long getContentLength() {
      return this.contentLength;
    }
    
    public boolean isAttachment() {
      return this.isAttachment;
    }
  }
  
  /**
   * Result of hit-testing a point in the view: a boolean type flag, an int extra type, an
   * arbitrary data object, an extra string and the point itself. The TYPE constants are the
   * consecutive ints 0 to 10, and no method in this class reads them.
   */
  class HitTestResult {
    /**
     * Defaults of false and 0 hold until the builder of the result calls setType and setExtraType.
     */
    private boolean type = false;
    
    private int extraType = 0;
    
    private Object data;
    
    private String extra;
    
    private Point hitTestPoint;
    
    public static final int TYPE_1 = 0;
    
    @Deprecated
    public static final int TYPE_2 = 1;
    
    public static final int TYPE_3 = 2;
    
    public static final int TYPE_4 = 3;
    
    public static final int TYPE_5 = 4;
    
    public static final int TYPE_6 = 5;
    
    @Deprecated
    public static final int TYPE_7 = 6;
    
    public static final int TYPE_8 = 7;
    
    public static final int TYPE_9 = 8;
    
    public static final int TYPE_10 = 9;
    
    public static final int TYPE_11 = 10;
    
    public void setExtraType(int extraType) {
      this.extraType = extraType;
    }
    
    public void setType(boolean type) {
      this.type = type;
    }
    
    public boolean getType() {
      return this.type;
    }
    
    public int getExtraType() {
      return this.extraType;
    }
    
    public Object getData() {
      return this.data;
    }
    
    /**
     * Returns a fresh Point copied from the stored one, so changes by the caller never reach this
     * result. setHitTestPoint has to be called before this copy can be made.
     */
    public Point getHitTestPoint() {
      return new Point(this.hitTestPoint);
    }
    
    public String getExtra() {
      return this.extra;
    }
    
    /**
     * Base hook that returns no bitmap. Both image payload classes call this method rather than
     * reading their own bitmap field, so a subclass that overrides it supplies the bitmap for both
     * at once.
     */
    protected Bitmap getBitmap() {
      return null;
    }
    
    public void setData(Object data) {
      this.data = data;
    }
    
    public void setExtra(String extra) {
      this.extra = extra;
    }
    
    public void setHitTestPoint(Point hitTestPoint) {
      this.hitTestPoint = hitTestPoint;
    }
    
    /**
     * Non-static inner classes: each instance needs an enclosing HitTestResult, created for
     * example as result.new HitTestLink(). This tie is what lets the image classes reach the
     * enclosing getBitmap.
     */
    public class HitTestEntry {
      public String value;
      
      public boolean checked;
    }
    
    public class HitTestLink {
      public String url;
      
      public String text;
    }
    
    public class HitTestImageLink {
      public String url;
      
      public String text;
      
      public Bitmap bitmap;
      
      public long size;
      
      /**
       * Returns the enclosing result's getBitmap, not the bitmap field of this object. Under the
       * base HitTestResult it yields null even when the field is set.
       */
      public Bitmap getBitmap() {
        return HitTestResult.this.getBitmap();
      }
    }
    
    public class HitTestImage {
      public String url;
      
      public Bitmap bitmap;
      
      public long size;
      
      public int width;
      
      public int height;
      
      /**
       * Same delegation as HitTestImageLink: the enclosing result supplies the bitmap, not the
       * field above.
       */
      public Bitmap getBitmap() {
        return HitTestResult.this.getBitmap();
      }
    }
  }
  
  /**
   * Both accessors lock on the holder, so a view stored on one thread is visible to getWebView on
   * another. The value is null until setWebView is called.
   */
  class WebViewHolder {
    private WebView2 webView;
    
    public synchronized WebView2 getWebView() {
      return this.webView;
    }
    
    public synchronized void setWebView(WebView2 webView) {
      this.webView = webView;
    }
  }
}
