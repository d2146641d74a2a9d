package web.api;

/**
 * The back/forward list of a web view.
 */
public interface WebHistory {
  int getCurrentIndex();

  int getSize();

  String getUrlAtIndex(int index);
}
