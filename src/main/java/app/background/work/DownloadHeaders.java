package app.background.work;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * Reads a download's response headers.
 */
public final class DownloadHeaders {

    /** The MIME type without its parameters, in lower case. */
    public static String parseMimeType(String contentType) {
        if (contentType == null) {
            return null;
        }
        int semicolon = contentType.indexOf(';');
        return (semicolon >= 0 ? contentType.substring(0, semicolon) : contentType).trim().toLowerCase(Locale.ROOT);
    }

    public static long getHeaderLong(HttpURLConnection conn, String field, long defaultValue) {
        try {
            return Long.parseLong(conn.getHeaderField(field));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
