package network;

/** Gets the message of a failed answer or of a network error, in place of the view. */
public interface ErrorCallback {
    void onFail(String message);
}
