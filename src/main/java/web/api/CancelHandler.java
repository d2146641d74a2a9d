/*
 * Answer handle with two outcomes, cancel or proceed; the JavaScript alert, confirm and
 * before-unload callbacks receive one.
 */
package web.api;

public interface CancelHandler {
  void cancel();
  
  void proceed();
}
