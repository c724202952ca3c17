// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Builds the key a web page receives for the signed-in account: the account id and token joined with the name.
package sdk.account.core.impl.util;

import android.content.Context;

import sdk.account.core.impl.model.AppInfo;

public final class AccountKeyHelper {
    public static String generate(Context context, AppInfo account, String name) {
        if (account == null || account.token == null) {
            return null;
        }
        return name + ":" + account.id + ":" + account.token;
    }
}
