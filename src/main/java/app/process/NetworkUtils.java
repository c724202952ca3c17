package app.process;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.jvm.internal.Preconditions;
import runtime.jvm.internal.StringDecoder;
import app.loader.Texts;

public final class NetworkUtils {
    public static final Companion Companion = new Companion((StringDecoder) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(StringDecoder marker) {
            this();
        }

        public final boolean isNetworkConnected(Context context) {
            Preconditions.checkNotNull(context, Texts.decode(""));
            NetworkInfo networkInfo = getNetworkInfo(context);
            return !(networkInfo == null || !networkInfo.isConnected());
        }

        public final NetworkInfo getNetworkInfo(Context context) {
            Object systemService = context.getSystemService(Texts.decode(""));
            if (systemService == null) {
                throw new NullPointerException(Texts.decode(""));
            }
            return ((ConnectivityManager) systemService).getActiveNetworkInfo();
        }
    }
}
