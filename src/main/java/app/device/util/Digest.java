/*
 * Computes a MessageDigest over a file, a stream or a byte array using the algorithm the caller
 * names. digestFile opens the file and hands it to digestStream, and every method returns null
 * instead of throwing on any failure.
 */
package app.device.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.loader.Texts;

/**
 * Message digest helpers.
 */
public class Digest {
    static {
        Texts.decode("");
        Texts.decode("");
    }

    /**
     * Any open or read failure ends in null; the finally block closes the stream whether or not
     * hashing succeeded.
     */
    public static byte[] digestFile(String algorithm, File file) {
        FileInputStream stream = null;
        byte[] result = null;
        try {
            stream = new FileInputStream(file);
            result = digestStream(algorithm, stream);
            return result;
        } catch (Exception e) {
        } finally {
            if (stream != null)
                try {
                    stream.close();
                } catch (Exception e) {
                }
        }
        return null;
    }

    /**
     * Digest of the whole stream
     */
    public static byte[] digestStream(String algorithm, InputStream inputStream) {
        // Reads in 1024-byte chunks; a read returning 0 adds nothing, and the loop stops only at
        // end of stream (-1).
        byte[] buffer = new byte[1024];
        try {
            // An unknown algorithm name throws here and gives null.
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            int len;
            do {
                len = inputStream.read(buffer);
                if (len > 0)
                    messageDigest.update(buffer, 0, len);
            } while (len != -1);

            buffer = messageDigest.digest();
            return buffer;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Digest of a byte array
     */
    public static byte[] digestBytes(String algorithm, byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(data);
            byte[] digest = messageDigest.digest();
            return digest;
        } catch (Exception e) {
            return null;
        }
    }


}
