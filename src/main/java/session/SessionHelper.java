package session;

/**
 * Placeholder type of the Application's session field; the app reaches the login session through
 * LoginSessionManager and the user cache.
 */
public class SessionHelper {
}
