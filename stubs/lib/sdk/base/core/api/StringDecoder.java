// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Account-load callback that ignores the result; subclasses override what they need.
package lib.sdk.base.core.api;

import android.os.Bundle;

import sdk.login.core.base.listener.AdsHelper;

public class StringDecoder implements AdsHelper {
    @Override
    public void onResult(int code, Bundle bundle) {
    }
}
