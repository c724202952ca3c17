// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Loads the signed-in account. Without the SDK there is none: load() reports the signed-out
// state, an error to the load listener and the result to the callbacks.
package sdk.account.core.impl.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdk.account.core.impl.api.AccountState;
import sdk.account.core.impl.api.LoadListener;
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
        if (accountState != null) {
            accountState.onStateChanged(AccountState.SIGNED_OUT);
        }
        if (loadListener != null) {
            loadListener.onError(context, ERROR_NO_ACCOUNT, "no signed-in account");
        }
        for (AdsHelper callback : callbacks) {
            callback.onResult(ERROR_NO_ACCOUNT, null);
        }
    }
}
