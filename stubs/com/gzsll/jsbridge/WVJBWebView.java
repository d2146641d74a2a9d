// Stand-in for the gzsll jsbridge library's WVJBWebView: a WebView with a JavaScript bridge. After
// each page load it installs window.WebViewJavascriptBridge in the page; the page's
// callHandler(name, data, callback) runs the Java handler (WVJBHandler) registered under that
// name, whose answer goes back to the page's callback through a WVJBResponseCallback; Java's
// callHandler(name, data, callback) runs the page's handler registered with
// WebViewJavascriptBridge.registerHandler and passes its answer to the WVJBResponseCallback. Data
// crosses the bridge as JSON (JSONObject, JSONArray, String, Number, Boolean or null).
package com.gzsll.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {

    /** A Java handler the page can call. */
    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    /** Receives the answer to a call across the bridge. */
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    private static final String BOOTSTRAP = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function json(d){return JSON.stringify(d===undefined?null:d);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){if(typeof d==='function'){cb=d;d=null;}var id='';"
            + "if(cb){id='js_'+(++uid);callbacks[id]=cb;}WVJBInterface.call(n,json(d),id);},"
            + "_fromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];var r=function(d){if(m.callbackId)"
            + "WVJBInterface.respond(m.callbackId,json(d));};if(h)h(m.data,r);else r(null);}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(q)for(var i=0;i<q.length;i++)q[i](window.WebViewJavascriptBridge);"
            + "})();";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    /** Messages to the page sent before the bridge was installed in it. */
    private List<String> pending = new ArrayList<>();
    private int uid;

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new BridgeInterface(), "WVJBInterface");
        super.setWebViewClient(new BridgeClient(new WebViewClient()));
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", JSONObject.wrap(data));
            if (callback != null) {
                String id = "java_" + (++uid);
                callbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendToPage(message);
    }

    /** The app's client keeps working; the bridge installs itself when a page has loaded. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new BridgeClient(client == null ? new WebViewClient() : client));
    }

    private void sendToPage(JSONObject message) {
        String script = "WebViewJavascriptBridge._fromNative(" + message + ");";
        if (pending != null) {
            pending.add(script);
        } else {
            evaluateJavascript(script, null);
        }
    }

    private void installBridge() {
        evaluateJavascript(BOOTSTRAP, null);
        List<String> queued = pending;
        pending = null;
        if (queued != null) {
            for (String script : queued) {
                evaluateJavascript(script, null);
            }
        }
    }

    private static Object parse(String json) {
        try {
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            return json;
        }
    }

    /** What the page's script calls; it runs on a WebView thread, so work is moved to the main thread. */
    private class BridgeInterface {
        @JavascriptInterface
        public void call(String handlerName, String dataJson, String callbackId) {
            main.post(() -> {
                WVJBResponseCallback respond = response -> {
                    if (callbackId == null || callbackId.isEmpty()) {
                        return;
                    }
                    JSONObject answer = new JSONObject();
                    try {
                        answer.put("responseId", callbackId);
                        answer.put("responseData", JSONObject.wrap(response));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                    sendToPage(answer);
                };
                WVJBHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.request(parse(dataJson), respond);
                } else {
                    respond.callback(null);
                }
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String dataJson) {
            main.post(() -> {
                WVJBResponseCallback callback = callbacks.remove(callbackId);
                if (callback != null) {
                    callback.callback(parse(dataJson));
                }
            });
        }
    }

    /** Passes everything to the app's client and installs the bridge when a page finished. */
    private class BridgeClient extends WebViewClient {
        private final WebViewClient delegate;

        BridgeClient(WebViewClient delegate) {
            this.delegate = delegate;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return delegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return delegate.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (pending == null) {
                pending = new ArrayList<>();
            }
            delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            installBridge();
            delegate.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            delegate.onLoadResource(view, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return delegate.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return delegate.shouldInterceptRequest(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            delegate.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            delegate.onReceivedSslError(view, handler, error);
        }
    }
}
