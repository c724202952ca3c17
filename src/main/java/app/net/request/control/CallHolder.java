/*
 * Queues a RequestCall for execution and lets it be cancelled later.
 */
package app.net.request.control;

import app.net.request2.RequestCall;

/**
 * @param <T> 回调的类型
 */

public interface CallHolder<T> {

    void enqueue(RequestCall<T> call2);

    void cancel();
}
