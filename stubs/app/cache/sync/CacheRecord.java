// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// The account record a sign-in request answers (id, name, session token); save() keeps it as the
// signed-in account in the SDK's AccountStore.
package app.cache.sync;

import android.content.Context;

import sdk.account.core.impl.store.AccountStore;

public final class CacheRecord {
    public String userId;
    public String name;
    public String token;

    /** Keeps the record; current makes it the signed-in account (the only kind kept here). */
    public void save(Context context, boolean current) {
        if (current) {
            AccountStore.save(context, userId, name, token);
        }
    }
}
