package app.task;

/**
 * One download as the download manager reports it to its listeners.
 */
public class SystemDownloadInfo {

    /** Download id. */
    public long status;

    /** Bytes downloaded so far. */
    public long currentSize;

    /** Total bytes (-1 while unknown). */
    public long progress;

    /** Local file of the download. */
    public String totalBytes;

    /** Download manager status of a stopped download. */
    public int detail;

    /** Why the download failed. */
    public String reason;
}
