/*
 * Keeps one process-wide Context in a static field; the instance getter and setter both read and
 * write that shared static.
 */
package app.ad.context;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public static Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        ContextHolder.context = context;
    }
}
