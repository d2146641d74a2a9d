/*
 * Builds the forwarding chrome client with a delegate that is either passed in directly or
 * obtained from service.a() with a class-name key and cast to DrawableData.
 */
package web.client;

import com.tencent.smtt.export.external.f_2;

import web.api.DrawableData;

public abstract class WebChromeClientAdapter extends ForwardingWebChromeClient {
  public WebChromeClientAdapter(f_2 service) {
    this.delegate = (DrawableData)service.a("com.tencent.smtt.webkit.WebChromeClient");
  }
  
  public WebChromeClientAdapter(DrawableData delegate) {
    setWebChromeClient(delegate);
  }
}
