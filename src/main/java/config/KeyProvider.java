package config;

import app.identity.AppContext;

/** The suffix of the app's switch keys: the running app's package. */
public final class KeyProvider {
    public static String getKey() {
        return AppContext.getContext().getPackageName();
    }

    private KeyProvider() {
    }
}
