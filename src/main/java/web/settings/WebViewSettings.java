/*
 * Reads and writes a WebView2's JavaScript, DOM-storage and user-agent settings.
 */
package web.settings;

/**
 * Settings of a WebView2.
 */
public interface WebViewSettings {
  void setJavaScriptEnabled(boolean enabled);

  boolean getJavaScriptEnabled();

  void setDomStorageEnabled(boolean enabled);

  void setUserAgentString(String ua);

  String getUserAgentString();
}
