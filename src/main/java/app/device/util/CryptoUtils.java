package app.device.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a value for the web page: mixed with a key, then Base64.
 */
public final class CryptoUtils {

    public static String encodeWithKey(String value, String key) {
        if (key == null || key.isEmpty()) {
            return value;
        }
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key.charAt(i % key.length());
        }
        return new String(chars);
    }

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
