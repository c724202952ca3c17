// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Listener of a MineLoader load: told when loading the signed-in account fails.
package sdk.account.core.impl.api;

import android.content.Context;

public interface LoadListener {
    void onError(Context context, int code, String errorMsg);
}
