package app.core.net.request.base;

import app.net.request2.Call2;
import app.net.request2.Callback;

public abstract class BaseCall<T> implements Call2<T> {
    // Becomes 1 once the call is cancelled.
    public int state;
    public Callback<T> callback;
    public Call2.Params params;

    static {
        new Companion();
    }

    public BaseCall(Call2.Params params) {
        this.params = params;
    }

    @Override
    public void cancel() {
        state = 1;
    }

    @Override
    public Call2.Params getParams() {
        return params;
    }

    @Override
    public void deliverResult(T t) {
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
