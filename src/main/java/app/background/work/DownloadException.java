package app.background.work;

/**
 * Stops a download with its status code (an HTTP status, or a 49x code of the download's own).
 */
public class DownloadException extends Exception {
    public final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DownloadException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** An HTTP answer the download doesn't handle: client and server errors keep their status. */
    public static void fail(int status, String message) throws DownloadException {
        if (status >= 400 && status < 600) {
            throw new DownloadException(status, message);
        } else if (status >= 300 && status < 400) {
            throw new DownloadException(493, message);
        }
        throw new DownloadException(494, message);
    }
}
