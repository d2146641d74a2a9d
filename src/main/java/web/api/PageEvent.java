package web.api;

/**
 * An event of the loaded page reported to the view client: its kind and the page url.
 */
public interface PageEvent {
  int getType();

  String getUrl();
}
