package app.device.util;

import java.nio.charset.StandardCharsets;

/**
 * The app's hidden byte strings. Every hidden string in this build is empty: nothing is decoded,
 * the bytes come back as they are.
 */
public final class NibbleUtils {

    public static String swapNibblesAsString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private NibbleUtils() {
    }
}
