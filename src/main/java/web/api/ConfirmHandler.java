/*
 * Extends the cancel-or-proceed handle with confirm(String), so a JavaScript prompt can be
 * answered with text.
 */
package web.api;

public interface ConfirmHandler extends CancelHandler {
  void confirm(String result);
}
