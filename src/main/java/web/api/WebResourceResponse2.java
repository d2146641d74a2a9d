/*
 * Mutable holder for a response that a client can return from the intercept callbacks: MIME type,
 * encoding, status code and reason phrase, headers and a body stream. Nothing is validated. With
 * the no-argument constructor every field stays null, and the status code stays 0, until the
 * setters fill it.
 */
package web.api;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse2 {
  private String mimeType;
  
  private String encoding;
  
  private int statusCode;
  
  private String reasonPhrase;
  
  private Map<String, String> responseHeaders;
  
  private InputStream data;
  
  public WebResourceResponse2() {}
  
  /**
   * Chains to the three-argument constructor for type, encoding and body, then sets status with
   * reason, then headers through the same setters callers use. Null arguments are stored as given.
   */
  public WebResourceResponse2(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
    this(mimeType, encoding, data);
    setStatus(statusCode, reasonPhrase);
    setResponseHeaders(responseHeaders);
  }
  
  public WebResourceResponse2(String mimeType, String encoding, InputStream data) {
    this.mimeType = mimeType;
    this.encoding = encoding;
    setData(data);
  }
  
  public String getMimeType() {
    return this.mimeType;
  }
  
  public void setStatus(int statusCode, String reasonPhrase) {
    this.statusCode = statusCode;
    this.reasonPhrase = reasonPhrase;
  }
  
  public String getEncoding() {
    return this.encoding;
  }
  
  public int getStatusCode() {
    return this.statusCode;
  }
  
  public String getReasonPhrase() {
    return this.reasonPhrase;
  }
  
  public Map<String, String> getResponseHeaders() {
    return this.responseHeaders;
  }
  
  public InputStream getData() {
    return this.data;
  }
  
  public void setData(InputStream data) {
    this.data = data;
  }
  
  public void setEncoding(String encoding) {
    this.encoding = encoding;
  }
  
  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }
  
  public void setResponseHeaders(Map<String, String> responseHeaders) {
    this.responseHeaders = responseHeaders;
  }
}
