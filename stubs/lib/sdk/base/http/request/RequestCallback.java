// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Callback of a sign-in request.
package lib.sdk.base.http.request;

public interface RequestCallback<T> {
    void onStart();

    void onFail(int type, String errMsg);

    void onSuccess(T response);

    void onFinish();
}
