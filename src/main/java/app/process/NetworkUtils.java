/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager through the Companion singleton.
 */
package app.process;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Texts;

public final class NetworkUtils {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isNetworkConnected(Context context) {
            // A null context throws here, before any lookup.
            Intrinsics.checkNotNull(context, Texts.decode(""));
            NetworkInfo networkInfo = getNetworkInfo(context);
            // True only when an active network exists and is connected; a null result from
            // getNetworkInfo, meaning no active network, gives false.
            return !(networkInfo == null || !networkInfo.isConnected());
        }

        public final NetworkInfo getNetworkInfo(Context context) {
            Object systemService = context.getSystemService(ConnectivityManager.class);
            // A missing connectivity service is raised as a NullPointerException instead of being
            // returned as null.
            if (systemService == null) {
                throw new NullPointerException(Texts.decode(""));
            }
            return ((ConnectivityManager) systemService).getActiveNetworkInfo();
        }
    }
}
