package app.net.client.http.api;

/** Callback of an account request: start, failure (code, message) or success (result), finish. */
public abstract class LoginCallbackBase<T> {
    public abstract void onStart();

    public abstract void onFailure(int code, String message);

    public abstract void onSuccess(T result);

    public abstract void onFinish();
}
