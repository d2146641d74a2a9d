package web.api;

/**
 * Size of the rendered page content, in pixels.
 */
public interface RenderInfo {
  int getContentWidth();

  int getContentHeight();
}
