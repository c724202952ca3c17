package app.login.error;

/** A signed header that can't be made: why. */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
