package app.device.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the signing keys the app's requests are signed with, loaded once at start.
 */
public final class SignerFactory {

    public static final List<String> keys = new ArrayList<>();

    private static final SignerFactory instance = new SignerFactory();

    public static SignerFactory getInstance() {
        return instance;
    }

    /** The request signature: the MD5 (hex) of the app id, channel and extra with the first signing key. */
    public String buildSign(Context context, String appId, String channel, String extra) {
        String key = keys.isEmpty() ? "" : keys.get(0);
        byte[] digest = Digest.digestBytes("MD5", (appId + channel + extra + key).getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        if (digest != null) {
            for (byte b : digest) {
                sign.append(String.format("%02x", b));
            }
        }
        return sign.toString();
    }

    public static synchronized void preload(String[] signerKeys) {
        keys.clear();
        Collections.addAll(keys, signerKeys);
    }
}
