package app.net.call;

import progress.AdsHelper;
import progress.ProgressState;

import app.net.request.control.CallHolder;

abstract public class CallFactory<T> {

    abstract public AdsHelper<T> createCall(ProgressState adsHelper);

    public CallHolder<T> adapt() {
        return new CallAdapter<T>() {
            @Override
            public AdsHelper<T> createCall(ProgressState adsHelper) {
                return CallFactory.this.createCall(adsHelper);
            }
        };
    }
}
