/*
 * Callback that reports a login error code and message against a Context.
 */
package app.login.sdk;

import android.content.Context;

public interface LoginErrorHandler {
    void handle(Context context, int code, String message);

}
