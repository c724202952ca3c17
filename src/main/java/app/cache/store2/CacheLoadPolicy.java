/*
 * Holds small checks for deciding whether cached data can be used, reached through the shared
 * POLICY instance.
 */
package app.cache.store2;

import android.content.Context;

import app.core.data.request.AsyncCall;
import app.core.net.api.model.AppInfo;
import app.core.util.device.DeviceState;

public final class CacheLoadPolicy {

    public static final Policy POLICY = new Policy();

    public final static class Policy {

        public final boolean isStale(AppInfo appInfo, boolean evict) {
            // Stale when there is no info, when it has expired, or when eviction is asked for.
            return appInfo == null || appInfo.isExpired() || evict;
        }

        public final boolean isUnavailable(Context context) {
            return !DeviceState.Companion.isAvailable(context);
        }

        public final boolean force(AsyncCall<?> call) {
            // Always false, whatever the call.
            return false;
        }
    }

}
