/*
 * Same pattern for the loading client: the delegate comes from the argument or from service.a()
 * cast to WebViewClient2.
 */
package web.client;

import com.tencent.smtt.export.external.f_2;

import web.api.WebViewClient2;

public abstract class WebViewClientAdapter extends ForwardingWebViewClient {
  public WebViewClientAdapter(f_2 service) {
    this.delegate = (WebViewClient2)service.a("com.tencent.smtt.webkit.WebViewClient");
  }
  
  public WebViewClientAdapter(WebViewClient2 delegate) {
    this.delegate = delegate;
  }
}
