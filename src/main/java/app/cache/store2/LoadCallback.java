/*
 * Turns a failed request into an ordinary result, so subclasses handle both outcomes in onResult
 * alone.
 */
package app.cache.store2;

import app.net.request2.AbstractCall;
import app.common.response.ApiResponse;
import app.loader.Texts;

public abstract class LoadCallback<T> implements AbstractCall<ApiResponse<T>> {

    @Override
    public final void onFailure(ApiResponse<T> response, int errorCode, String errorMsg) {
        // With no response, one is built from the error code and message.
        if (response == null) {
            response = new ApiResponse<>(errorCode, errorMsg == null ? Texts.decode("") : errorMsg, null, null, 8, null);
        }
        this.onResult(response);
    }

}
