// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Where the SDK keeps the signed-in account; nobody can sign in here, so there is none.
package sdk.account.core.impl.store;

import android.content.Context;

import sdk.account.core.impl.model.AppInfo;

public final class AccountStore {
    public static AppInfo load(Context context) {
        return null;
    }
}
