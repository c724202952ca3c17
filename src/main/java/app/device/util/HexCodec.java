/*
 * Converts a byte array to a lowercase hex string via okio's ByteString, returning null for null
 * input.
 */
package app.device.util;

import okio.ByteString;

public class HexCodec {

    public static String toHex(byte[] bytes) {
        if (bytes != null) {

            ByteString wrapper = ByteString.of(bytes);
            return wrapper.hex();
        }

        return null;
    }
}
