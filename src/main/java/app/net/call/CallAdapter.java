/*
 * Runs the call from resolveCall asynchronously through a ResultCallback built from two handlers.
 * A success is passed to the current call's deliverResult. A failure is passed to deliverError
 * with the error code and message.
 */
package app.net.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;

/**
 * Forwards the results and errors of the underlying call to the target call.
 */

abstract public class CallAdapter<T> extends AbstractCall<T> {
    @Override
    public void execute() {
        resolveCall().enqueue(new ResultCallback<>(new ResultHandler(), new ErrorHandler()));
    }

    final class ResultHandler extends Lambda implements Function2 {
        ResultHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Kotlin invokes this erased entry point; it casts the arguments to the typed overload
            // and returns Unit.INSTANCE because a Kotlin function type must return a value.
            invoke((Call<T>) p1, (T) p2);
            return Unit.INSTANCE;
        }

        public final void invoke(Call<T> call, T t) {
            getCurrentCall().deliverResult(t);
        }
    }

    final class ErrorHandler extends Lambda implements Function3 {
        ErrorHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The error code arrives boxed, so intValue unboxes it; a non-Number argument throws
            // ClassCastException here.
            invoke((Call<T>) p1, ((Number) p2).intValue(), (String) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(Call<T> call, int i, String str) {
            // No value exists on the error path, so null is passed as the result.
            getCurrentCall().deliverError(null, i, str);
        }
    }
}
