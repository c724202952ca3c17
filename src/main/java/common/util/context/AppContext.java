/*
 * Casts the app.identity context's application context to Application; if it is not one, a
 * ClassCastException is thrown.
 */
package common.util.context;

import android.app.Application;

/**
 * The running application.
 */
public final class AppContext {

    public static Application getContext() {
        return (Application) app.identity.AppContext.getContext().getApplicationContext();
    }

    private AppContext() {
    }
}
