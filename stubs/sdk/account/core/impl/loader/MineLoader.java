// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Loads the signed-in account (see AccountStore): load() reports the sign-in state to the state
// listener, and to the callbacks code 0 with the account (id, name, token) or, signed out, an error
// to the load listener and ERROR_NO_ACCOUNT with no data.
package sdk.account.core.impl.loader;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import sdk.account.core.impl.api.AccountState;
import sdk.account.core.impl.api.LoadListener;
import sdk.account.core.impl.model.AppInfo;
import sdk.account.core.impl.store.AccountStore;
import sdk.login.core.base.listener.AdsHelper;

public final class MineLoader {
    public static final int ERROR_NO_ACCOUNT = -1;

    public final Context context;
    public AccountState accountState;
    public LoadListener loadListener;
    public final List<AdsHelper> callbacks = new ArrayList<>();

    public MineLoader(Context context) {
        this.context = context;
    }

    public MineLoader withAccountStateListener(AccountState listener) {
        this.accountState = listener;
        return this;
    }

    public MineLoader withLoadListener(LoadListener listener) {
        this.loadListener = listener;
        return this;
    }

    public MineLoader addCallback(AdsHelper callback) {
        callbacks.add(callback);
        return this;
    }

    public void load() {
        AppInfo account = AccountStore.load(context);
        if (accountState != null) {
            accountState.onStateChanged(account != null ? AccountState.SIGNED_IN : AccountState.SIGNED_OUT);
        }
        Bundle data = null;
        if (account == null) {
            if (loadListener != null) {
                loadListener.onError(context, ERROR_NO_ACCOUNT, "no signed-in account");
            }
        } else {
            data = new Bundle();
            data.putString("id", account.id);
            data.putString("name", account.name);
            data.putString("token", account.token);
        }
        for (AdsHelper callback : callbacks) {
            callback.onResult(account != null ? 0 : ERROR_NO_ACCOUNT, data);
        }
    }
}
