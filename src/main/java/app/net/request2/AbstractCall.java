package app.net.request2;

/**
 * 数据请求的结果回调：onResult 收到加载结果，onError 收到错误码与错误信息（见 {@link Callback}）；
 * 不关心错误的调用方只实现 onResult。
 */
public abstract class AbstractCall<T> implements Callback<T> {

    public AbstractCall() {
    }

    @Override
    public void onError(T t, int code, String message) {
    }
}
