// Stand-in for the account sign-in SDK (closed vendor code, not available here).
package sdk.account.core.impl;

import android.content.Context;

import sdk.account.core.impl.loader.MineLoader;

public final class LoaderFactory {
    public static MineLoader create(Context context) {
        return new MineLoader(context);
    }
}
