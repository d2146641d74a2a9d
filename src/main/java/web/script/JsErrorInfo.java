/*
 * Error report passed to the JsEngine exception handler, giving the source name and message.
 */
package web.script;

public interface JsErrorInfo {
  String getSourceName();
  
  String getMessage();
}
