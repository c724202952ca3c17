package app.cache.keys;

import java.util.zip.CRC32;

/** CRC-32 of bytes (-1 for none). */
final class Crc32Util {
    static long computeCrc32(byte[] data) {
        if (data == null) {
            return -1;
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private Crc32Util() {
    }
}
