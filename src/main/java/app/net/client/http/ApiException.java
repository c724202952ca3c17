package app.net.client.http;

/** An answer of the account server that reports an error: its code and message. */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
