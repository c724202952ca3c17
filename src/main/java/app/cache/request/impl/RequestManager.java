/*
 * Remote data source: load builds the request's Call against the shared ApiClient's Retrofit,
 * enqueues it and reports to the AbstractCall. store and fetch do nothing. Holder creates one
 * instance lazily.
 */
package app.cache.request.impl;

import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.cache.request.api.PageRequest;
import app.cache.request.store.store.CacheStore;
import app.http.client.ApiClient;
import app.net.request2.AbstractCall;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 远端数据源：用共享的 ApiClient 发出请求。超时回调错误码 3，其它失败 -1000，HTTP 非 2xx 回调 HTTP 状态码。
 */
public final class RequestManager implements CacheStore {

    public static final Holder singleton = new Holder();

    /**
     * In the Java form of a suspend function, returning Unit.INSTANCE tells the caller it
     * completed without suspending.
     */
    @Override
    public Object store(String key, String tag, Object value, Continuation<? super Unit> continuation) {
        // 结果只存本地，远端无需保存
        return Unit.INSTANCE;
    }

    @Override
    public Object fetch(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public <T> void load(PageRequest<T> request, final AbstractCall<T> call) {
        request.fetch(ApiClient.Companion.get().getRetrofit()).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with no body, such as 204, passes null to onResult.
                    call.onResult(response.body());
                } else {
                    call.onError(null, response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // A SocketTimeoutException maps to 3 and every other failure maps to -1000. The
                // message falls back to the exception's class name, so onError never gets a null
                // message here.
                int code = t instanceof SocketTimeoutException ? 3 : -1000;
                call.onError(null, code, t.getMessage() != null ? t.getMessage() : t.getClass().getName());
            }
        });
    }

    public static final class Holder {
        /**
         * The field is volatile so that the double-checked locking in getInstance publishes a
         * fully built instance.
         */
        private volatile RequestManager instance;

        public RequestManager getInstance() {
            RequestManager manager = instance;
            if (manager == null) {
                synchronized (this) {
                    manager = instance;
                    if (manager == null) {
                        manager = new RequestManager();
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }
}
