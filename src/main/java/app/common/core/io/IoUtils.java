package app.common.core.io;

import java.io.Closeable;

/**
 * Closes streams, ignoring the errors of closing.
 */
public final class IoUtils {

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    private IoUtils() {
    }
}
