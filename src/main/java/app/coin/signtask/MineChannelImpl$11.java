/*
 * Turns a request outcome into a boolean for the held callback: onSuccess passes true, onFail
 * passes false, and the start and finish hooks do nothing.
 */
package app.coin.signtask;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.cache.sync.Entry;
import lib.sdk.base.http.request.RequestCallback;

public final class MineChannelImpl$11 implements RequestCallback<Entry> {
    /**
     * This may be null, in which case both outcomes are dropped; the response body and the error
     * text never reach it.
     */
    public final Function1<Boolean, Unit> callback;
    
    public MineChannelImpl$11(Function1<? super Boolean, Unit> $notLikeCallback) {
        this.callback = (Function1<Boolean, Unit>)$notLikeCallback;
    }
    
    @Override
    public void onStart() {
    }
    
    @Override
    public void onFail(int type, String errMsg) {
        Function1<Boolean, Unit> callback = this.callback;
        if(callback != null) {
            callback.invoke(Boolean.valueOf(false));
        }
    }
    
    @Override
    public void onSuccess(Entry response) {
        Function1<Boolean, Unit> callback = this.callback;
        if(callback != null) {
            callback.invoke(Boolean.valueOf(true));
        }
    }
    
    @Override
    public void onFinish() {
    }
}
