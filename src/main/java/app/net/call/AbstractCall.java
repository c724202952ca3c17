/*
 * Wraps one request in a Retrofit call that subclasses produce. enqueue records the RequestCall,
 * builds a Retrofit from it through RequestHelper and then runs the subclass's execute, which can
 * obtain the call through resolveCall. cancel clears the Retrofit and cancels both the RequestCall
 * and the resolved call.
 */
package app.net.call;

import app.net.request.control.CallHolder;
import app.net.request2.RequestCall;
import app.loader.Texts;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class AbstractCall<T> implements CallHolder<T> {

    public RequestCall<T> currentCall;

    public Retrofit request;

    // 首次取用时创建 Retrofit 调用；request 为空时按当前 RequestCall 重新构建
    public final Lazy callLazy = LazyKt.lazy((Function0) (new Function0<Call<T>>() {

        @Override
        public final Call<T> invoke() {
            Retrofit request = AbstractCall.getRequest(AbstractCall.this);
            return
                AbstractCall.this.createCall(request != null ? request : RequestHelper.INSTANCE.buildRequest(AbstractCall.this.getCurrentCall()));
        }

    }));

    public static final Retrofit getRequest(AbstractCall abstractCall) {
        return abstractCall.request;
    }

    /**
     * Throws if no RequestCall has been set, so calling cancel before enqueue or setCurrentCall
     * fails here.
     */
    public final RequestCall<T> getCurrentCall() {
        RequestCall current = this.currentCall;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        }

        return current;
    }

    public final void setCurrentCall(RequestCall<T> call) {
        Intrinsics.checkNotNullParameter(call, Texts.decode(""));
        this.currentCall = call;
    }


    public abstract Call<T> createCall(Retrofit request);

    public final Call<T> resolveCall() {
        return (Call) this.callLazy.getValue();
    }


    public abstract void execute();

    @Override
    public void enqueue(RequestCall<T> call) {
        Intrinsics.checkNotNullParameter(call, Texts.decode(""));
        this.setCurrentCall(call);
        RequestHelper.Factory requestHelper = RequestHelper.INSTANCE;
        this.request = requestHelper.buildRequest(call);
        this.execute();
    }

    // 取消当前 RequestCall，并取消尚未取消的 Retrofit 调用
    @Override
    public void cancel() {
        this.request = null;
        this.getCurrentCall().cancel();
        // If the call was never resolved, this creates it now, building a fresh Retrofit because
        // request was just cleared, and then cancels it.
        Call<T> call = resolveCall();
        if (call.isCanceled()) {
            call = null;
        }

        if (call != null) {
            call.cancel();
        }

    }
}
