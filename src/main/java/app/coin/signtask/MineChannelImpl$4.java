/*
 * Fills an AdsHelper slot with a listener whose onResult has an empty body.
 */
package app.coin.signtask;

import android.os.Bundle;

import sdk.login.core.base.listener.AdsHelper;

public final class MineChannelImpl$4 implements AdsHelper {
    // The result is ignored.
    @Override
    public void onResult(int code, Bundle bundle) {
    }
}
