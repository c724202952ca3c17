/*
 * Declares two boolean checks on an ApiCall: one over data with a callback, one over a code and
 * message.
 */
package app.http.client;

import app.http.client.call.ApiCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface Validator {
   <T> boolean validate(ApiCall<T> call, T data, Function3<? super T, ? super Integer, ? super String, Unit> callback);

   <T> boolean validate(ApiCall<T> call, int code, String message);
}
