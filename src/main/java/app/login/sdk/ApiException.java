package app.login.sdk;

import android.content.Context;

public interface ApiException {
    void handle(Context context, int code, String message);

}
