package app.cache.keys;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.device.util.CryptoUtils;

/** The signature of a header value under a seed (mixed with the seed, then Base64), and its reverse. */
final class HeaderSignatureCipher {
    static String initCache(String plain, String seed) {
        if (plain == null || seed == null || seed.isEmpty()) {
            return null;
        }
        return CryptoUtils.encode(CryptoUtils.encodeWithKey(plain, seed));
    }

    static String EMPTY_TEXT(String signature, String seed) {
        if (signature == null || seed == null || seed.isEmpty()) {
            return null;
        }
        try {
            return CryptoUtils.encodeWithKey(new String(Base64.decode(signature, Base64.NO_WRAP), StandardCharsets.UTF_8), seed);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private HeaderSignatureCipher() {
    }
}
