package web.api;

/**
 * The answer handle for a page's geolocation permission prompt.
 */
public interface GeolocationCallback {
  void invoke(String origin, boolean allow, boolean retain);
}
