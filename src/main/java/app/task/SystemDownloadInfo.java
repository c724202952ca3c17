package app.task;

/**
 * One download as the download manager reports it to its listeners.
 */
public class SystemDownloadInfo {

    /** Download id. */
    public long id;

    /** Bytes downloaded so far. */
    public long currentSize;

    /** Total bytes (-1 while unknown). */
    public long totalSize;

    /** Local file of the download. */
    public String localFile;

    /** Download manager status of a stopped download. */
    public int status;

    /** Why the download failed. */
    public String reason;
}
