/*
 * Proceed-or-cancel handle that onReceivedSslError passes to the client to settle an SSL error.
 */
package web.api;

public interface DialogHandler {
  void proceed();
  
  void cancel();
}
