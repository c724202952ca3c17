/*
 * Reduces the active network to a code through ConnectivityManager's NetworkInfo. No context, no
 * service, or no active or connected network gives 2, Wi-Fi gives 0, mobile gives 1, and any other
 * type gives 3.
 */
package analytics.stats.core.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network events would be sent over: 0 Wi-Fi, 1 mobile data, 2 none, 3 any other.
 */
public final class NetworkState {

    public static int networkType(Context context) {
        if (context == null) {
            return 2;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 2;
        }
        // Example: a connected TYPE_MOBILE network returns 1, while a connected ethernet network
        // falls to the default and returns 3.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 0;
            case ConnectivityManager.TYPE_MOBILE:
                return 1;
            default:
                return 3;
        }
    }

    private NetworkState() {
    }
}
