package web.api;

/**
 * Told when the page wants a file downloaded instead of shown.
 */
public interface DownloadListener {
  void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
