/*
 * Reports the quota decided for an origin and whether it was granted, and holds four long
 * constants.
 */
package web.api;

public interface StorageQuotaCallback {
  void onQuotaUpdated(String origin, long quota, boolean granted);
  
  public static final long QUOTA_1 = 2L;
  
  public static final long QUOTA_2 = 4L;
  
  public static final long QUOTA_3 = 2L;
  
  public static final long QUOTA_4 = 4L;
}
