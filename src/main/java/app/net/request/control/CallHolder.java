package app.net.request.control;

import app.net.request2.Call2;

/**
 * @param <T> 回调的类型
 */

public interface CallHolder<T> {

    void enqueue(Call2<T> call2);

    void cancel();
}
