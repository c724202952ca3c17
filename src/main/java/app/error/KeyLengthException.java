package app.error;

/**
 * Thrown when an event parameter's key is longer than the stats library accepts.
 */
public class KeyLengthException extends IllegalArgumentException {

    public KeyLengthException(String message) {
        super(message);
    }
}
