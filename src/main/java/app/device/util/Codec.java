package app.device.util;

import java.nio.charset.StandardCharsets;

/**
 * Digests a string to the hex of its MD5, the form the app's ids and keys take.
 */
public final class Codec {

    public static String encodeString(String value) {
        if (value == null) {
            return null;
        }
        return HexCodec.toHex(Digest.digestBytes("MD5", value.getBytes(StandardCharsets.UTF_8)));
    }

    private Codec() {
    }
}
