/*
 * Adapts Retrofit's callback into two handlers. A transport failure or any HTTP status other than
 * 200 goes to the failure handler with a numeric code and a message, while a 200 goes to the
 * success handler with the body.
 */
package app.net.call;

import java.net.SocketTimeoutException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loader.Texts;

public final class ResultCallback<T> implements Callback<T> {

    /**
     * Receives the call and response.body(), which Retrofit declares nullable.
     */
    public final Function2<Call<T>, T, Unit> successHandler;

    /**
     * Receives the call, a code and a message; codes 3 and -1000 come from onFailure, and any
     * other value is the HTTP status.
     */
    public final Function3<Call<T>, Integer, String, Unit> failureHandler;

    static {
        new Companion(null);
    }

    /**
     * @param sendMode         响应码为 200 时回调
     * @param timeoutHandler   请求失败或响应码非 200 时回调
     */
    public ResultCallback(Function2<? super Call<T>, ? super T, Unit> sendMode,
                          Function3<? super Call<T>, ? super Integer, ? super String, Unit> timeoutHandler) {
        Intrinsics.checkNotNullParameter(sendMode, Texts.decode(""));
        Intrinsics.checkNotNullParameter(timeoutHandler, Texts.decode(""));
        successHandler = (Function2<Call<T>, T, Unit>) sendMode;
        failureHandler = (Function3<Call<T>, Integer, String, Unit>) timeoutHandler;
    }


    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, Texts.decode(""));
        Intrinsics.checkNotNullParameter(throwable, Texts.decode(""));
        // A timeout is reported as code 3 and every other throwable as -1000; a missing message
        // becomes an empty string, so the handler never gets null.
        if (throwable instanceof SocketTimeoutException) {
            failureHandler.invoke(call, 3, Objects.requireNonNullElse(throwable.getMessage(), ""));
        } else {
            failureHandler.invoke(call, -1000, Objects.requireNonNullElse(throwable.getMessage(), ""));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkNotNullParameter(call, Texts.decode(""));
        Intrinsics.checkNotNullParameter(response, Texts.decode(""));
        int code = response.code();
        // Only exactly 200 counts as success, so a 201 or 204 reaches the failure handler with
        // that status and its reason phrase.
        if (200 == code) {
            successHandler.invoke(call, response.body());
        } else {
            failureHandler.invoke(call, code, Objects.requireNonNull(response.message(), Texts.decode("")));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
