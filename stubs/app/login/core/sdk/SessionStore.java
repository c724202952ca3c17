// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// The session token of the signed-in account under the given key; there is no session here.
package app.login.core.sdk;

import android.content.Context;

public final class SessionStore {
    public static String token(Context context, String key) {
        return null;
    }
}
