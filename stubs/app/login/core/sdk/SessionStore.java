// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// The session token of the signed-in account (the key names the caller's use; there is one token); null when signed out.
package app.login.core.sdk;

import android.content.Context;

import sdk.account.core.impl.model.AppInfo;
import sdk.account.core.impl.store.AccountStore;

public final class SessionStore {
    public static String token(Context context, String key) {
        AppInfo account = context != null ? AccountStore.load(context) : null;
        return account != null ? account.token : null;
    }
}
