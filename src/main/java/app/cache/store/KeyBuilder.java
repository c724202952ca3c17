package app.cache.store;

import android.content.Context;
import app.device.util.Codec;
import app.identity.ntp.NetworkUtils;
import app.loader.Texts;

/**
 * Builds an encoded key from a fixed decoded part and the current time.
 */
public class KeyBuilder {
    public static String buildKey(Context context) {
        String slot1 = Texts.decode("FAJWTA==");
        long age = System.currentTimeMillis();
        return Codec.encodeString(slot1 + age);
    }

    public static int getStoredCount(Context ctx) {
        int v= NetworkUtils.getNetworkClass(ctx);
        return v;
    }
}
