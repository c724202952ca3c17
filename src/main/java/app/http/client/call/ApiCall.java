package app.http.client.call;

/**
 * A call to the app's API whose answer a {@link app.http.client.Validator} checks.
 */
public interface ApiCall<T> {
}
