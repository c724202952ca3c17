package analytics.upload;

/**
 * What one upload ended with: 0 when the server took the batch, else the server's or the failure's code.
 */
public class UploadResult {

    public final int code;

    public UploadResult(int code) {
        this.code = code;
    }
}
