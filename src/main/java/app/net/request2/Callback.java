/*
 * Receives either a request's value or an error code with a message.
 */
package app.net.request2;

public interface Callback<T> {
    void onResult(T t);

    void onError(T t, int i, String str);
}
