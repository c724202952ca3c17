package app.http.client;

import app.http.client.call.ApiCall;
import runtime.Unit;
import runtime.platform.functions.ViewIds;

public interface Validator {
   <T> boolean validate(ApiCall<T> call, T data, ViewIds<? super T, ? super Integer, ? super String, Unit> callback);

   <T> boolean validate(ApiCall<T> call, int code, String message);
}
