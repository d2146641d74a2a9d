package network;

/** Gets the data of a successful answer. */
public interface ResponseCallback<T> {
    void onSuc(T data);
}
