/*
 * Read-only view of one resource request: its URL, HTTP method and headers, and whether it is
 * main-frame, a redirect or started by a gesture.
 */
package web.api;

import android.net.Uri;

import java.util.Map;

public interface ResourceRequest {
  Uri getUrl();
  
  boolean isForMainFrame();
  
  boolean isRedirect();
  
  boolean hasGesture();
  
  String getMethod();
  
  Map<String, String> getRequestHeaders();
}
