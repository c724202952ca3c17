// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Result callback of an account load: a result code and its data.
package sdk.login.core.base.listener;

import android.os.Bundle;

public interface AdsHelper {
    void onResult(int code, Bundle bundle);
}
