/*
 * Subclasses build the Retrofit call, and adapt wraps this factory in a CallAdapter whose
 * createCall delegates back here.
 */
package app.net.call;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.net.request.control.CallHolder;

abstract public class CallFactory<T> {

    abstract public Call<T> createCall(Retrofit retrofit);

    public CallHolder<T> adapt() {
        return new CallAdapter<T>() {
            @Override
            public Call<T> createCall(Retrofit retrofit) {
                return CallFactory.this.createCall(retrofit);
            }
        };
    }
}
