package web.api;

/**
 * The answer handle for an HTTP authentication request.
 */
public interface HttpAuthHandler {
  void proceed(String username, String password);

  void cancel();

  boolean useHttpAuthUsernamePassword();
}
