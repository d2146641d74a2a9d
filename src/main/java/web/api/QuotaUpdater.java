/*
 * Callback that answers a quota request with a new quota given as a long.
 */
package web.api;

public interface QuotaUpdater {
  void updateQuota(long newQuota);
}
