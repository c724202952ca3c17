package app.net.client.core;

import android.content.Context;

/** Settings of the account HTTP client: the listener told of each error answer (none unless set). */
public final class AccountHttpClientConfig {
    private static ErrorListener errorListener;

    private AccountHttpClientConfig() {
    }

    public static ErrorListener getErrorListener() {
        return errorListener;
    }

    public interface ErrorListener {
        void onApiError(Context context, int code, String message);
    }
}
