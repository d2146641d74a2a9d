package web.api;

/**
 * A message a page wrote to the JavaScript console.
 */
public interface ConsoleMessage {
  String message();

  String sourceId();

  int lineNumber();
}
