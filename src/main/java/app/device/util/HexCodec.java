package app.device.util;

import bytes.ByteHexWrapper;

public class HexCodec {

    public static String toHex(byte[] bytes) {
        if (bytes != null) {

            ByteHexWrapper wrapper = ByteHexWrapper.of(bytes);
            return wrapper.hex();
        }

        return null;
    }
}
