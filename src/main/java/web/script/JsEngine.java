/*
 * Script engine context: Java objects are registered or removed by name, and scripts are evaluated
 * either synchronously to a JsValue or asynchronously through a ValueCallback. Script exceptions
 * go to the handler set with setExceptionHandler. Engines can attach to each other, and close ends
 * the context.
 */
package web.script;

import android.webkit.ValueCallback;

import java.net.URL;

public interface JsEngine {
  void setPerContextData(Object data);
  
  void setName(String name);
  
  void addJavascriptInterface(Object object, String name);
  
  void removeJavascriptInterface(String name);
  
  JsValue evaluate(String script, URL sourceUrl);
  
  void evaluateToString(String script, ValueCallback<String> callback, URL sourceUrl);
  
  void evaluateAsync(String script, ValueCallback<JsValue> callback, URL sourceUrl);
  
  void attach(String name, JsEngine engine, String target);
  
  void setExceptionHandler(ValueCallback<JsErrorInfo> handler);
  
  void close();
}
