/*
 * Holds a request's parameters and an optional callback, and forwards results and errors to that
 * callback. Once cancel sets state to 1, all later deliveries are dropped without notice. With no
 * callback set, delivery does nothing, so setCallback must run before any result arrives.
 */
package app.core.net.request.base;

import app.net.request2.RequestCall;
import app.net.request2.Callback;

public abstract class BaseCall<T> implements RequestCall<T> {
    // Becomes 1 once the call is cancelled.
    public int state;
    public Callback<T> callback;
    public RequestCall.Params params;

    static {
        new Companion();
    }

    public BaseCall(RequestCall.Params params) {
        this.params = params;
    }

    @Override
    public void cancel() {
        state = 1;
    }

    @Override
    public RequestCall.Params getParams() {
        return params;
    }

    @Override
    public void deliverResult(T t) {
        // The callback is read once into a local so that the null check and the call use the same
        // reference even if setCallback runs meanwhile.
        Callback<T> target = callback;
        if (target != null && state != 1) {
            target.onResult(t);
        }
    }

    @Override
    public void deliverError(T t, int i, String str) {
        Callback<T> target = callback;
        if (target != null && state != 1) {
            target.onError(t, i, str);
        }
    }

    @Override
    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public static final class Companion {
        public Companion() {}
    }
}
